/*
 * Supplies getSessionBinder for AccountService implementations by returning this stub's own
 * binder, or null if asBinder throws.
 */
package unnamed;

import android.os.IBinder;

/**
 * 接口桩，用于实现服务端Binder对象
 */
public abstract class BinderStub extends AccountService.Stub {

    @Override
    public IBinder getSessionBinder() {
        try {
            return this.asBinder();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
