/*
 * Declares a Binder interface with four calls and a Stub that turns incoming transactions into
 * calls on them. For codes 1 to 4, onTransact checks the interface token, reads the arguments in
 * the order the sender wrote them, calls the matching abstract method and writes a no-exception
 * reply. Code 1 sends back a binder, code 2 passes a callback, a string and an optional Account
 * and Bundle, code 3 passes a callback and code 4 passes a listener.
 */
package unnamed;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountService extends IInterface {

    public abstract IBinder getSessionBinder();
    public abstract void requestAccess(SyncCallback param1, String param2, Account param3, Bundle param4) throws RemoteException;
    public abstract void registerListener(IToggleService listener);
    public abstract void unregisterCallback(SyncCallback param1);

    abstract class Stub extends Binder implements AccountService {

        private static final String DESCRIPTOR = f9Y.k2d9M96(StringHelper.decode(""));

        public Stub() {
            // Registering this object under the token lets queryLocalInterface in the same process
            // return it directly instead of a proxy.
            this.attachInterface(this, f9Y.k2d9M96(StringHelper.decode("")));
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // This descriptor query is answered without enforceInterface, because the caller
                // is asking for the token itself.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case 1:
                    data.enforceInterface(descriptor);
                    IBinder binder = this.getSessionBinder();
                    reply.writeNoException();
                    reply.writeStrongBinder(binder);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    SyncCallback p1;
                    p1 = SyncCallback.Stub.asInterface(data.readStrongBinder());
                    String p2 = data.readString();
                    Account p3;
                    // An int flag comes before each optional parcelable, and zero means null with
                    // nothing more read, so the sender must use the same flag-then-object layout
                    // or every later field shifts.
                    if (0 != data.readInt()) {
                        p3 = Account.CREATOR.createFromParcel(data);
                    } else {
                        p3 = null;
                    }
                    Bundle p4;
                    if (0 != data.readInt()) {
                        p4 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        p4 = null;
                    }

                    this.requestAccess(p1, p2, p3, p4);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    p1 = SyncCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(p1);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    IToggleService listener = IToggleService.Stub.asInterface(data.readStrongBinder());
                    this.registerListener(listener);
                    reply.writeNoException();
                    return true;
            }
            // Any other code goes to Binder's default handling, which covers its own system codes
            // and returns false otherwise.
            return super.onTransact(code, data, reply, flags);
        }
    }

}
