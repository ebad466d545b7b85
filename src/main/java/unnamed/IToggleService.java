/*
 * Binder interface with a single call, setEnabled. Stub is the receiving side: it registers itself
 * under DESCRIPTOR and in onTransact decodes transaction code 1 into setEnabled. asInterface
 * returns the local object when the binder is in the same process. Otherwise it wraps the binder
 * in Proxy2, which writes the interface token and the boolean as an int, sends transaction 1, and
 * rethrows any exception the reply carries.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IToggleService extends IInterface {
    void setEnabled(boolean value) throws RemoteException;

    abstract class Stub extends Binder implements IToggleService {
        /**
         * Proxy2 writes its interface token from this same expression, and enforceInterface in
         * onTransact checks incoming tokens against this value.
         */
        private static final String DESCRIPTOR = f9Y.k2d9M96(StringCodec.decode(""));

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers an interface query with the descriptor so a caller can tell which
                // interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int reads as true, which matches the proxy's encoding of 1 and
                    // 0.
                    this.setEnabled(0 != data.readInt());
                    reply.writeNoException();
                    return true;
            }
            // Codes other than these two fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static IToggleService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process this finds the Stub itself, so calls go straight to it without
            // parcels.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IToggleService) {
                return (IToggleService) iin;
            }
            return new Proxy2(obj);
        }


        private static class Proxy2 implements IToggleService {
            private IBinder mRemote;

            Proxy2(IBinder binder) {
                mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void setEnabled(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(f9Y.k2d9M96(StringCodec.decode("")));
                    _data.writeInt(((enabled) ? (1) : (0)));
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if sDefaultImpl is set, does the call go to that object
                    // instead. The finally block recycles both parcels on every path, including
                    // that early return and any thrown exception.
                    boolean _status = mRemote.transact(1, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setEnabled(enabled);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Stays null until assigned. While it is null, a failed transact falls through to
             * readException.
             */
            public static IToggleService sDefaultImpl;
        }

        public static IToggleService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }
    }
}
