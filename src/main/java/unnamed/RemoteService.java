/*
 * Binder interface with a single call that sends a Bundle and returns a Bundle. Stub.asInterface
 * hands out either the local implementation or a Proxy2 that marshals the call across processes.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    Bundle sendBundle(Bundle bundle) throws RemoteException;





    public static abstract class Stub extends Binder implements RemoteService {

        public static RemoteService asInterface(IBinder obj) {
            // A null binder gives null rather than a proxy.
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(StringDecoder.decode(""));
                // queryLocalInterface returns the object itself when the binder lives in the same
                // process, so calls skip parceling; otherwise a proxy wraps the remote binder.
                return (RemoteService)(iin instanceof RemoteService ? (RemoteService)iin : new Proxy2(obj));
            }
        }

        public static class Proxy2 extends BinderProxy implements RemoteService {

            Proxy2(IBinder obj) {
                super(obj, StringDecoder.decode(""));
            }

            @Override
            public final Bundle sendBundle(Bundle bundle) throws RemoteException {
                // The bundle is written into the request parcel, the transaction runs, and the
                // reply is read back as a Bundle before the reply parcel is recycled.
                Parcel _data = obtainData();
                ParcelUtils.writeParcelable(_data, bundle);

                Parcel _reply = transactAndReadReply(_data);
                Bundle answer = ParcelUtils.createParcelable(_reply, Bundle.CREATOR);

                _reply.recycle();
                return answer;
            }
        }
    }
}
