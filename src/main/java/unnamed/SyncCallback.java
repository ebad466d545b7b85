/*
 * Binder interface that delivers a SyncResult across processes. asInterface returns the caller's
 * own implementation when the binder is in the same process. Otherwise it wraps the binder in a
 * Proxy, which marshals each call into a Parcel and sends it as transaction 2.
 */
package unnamed;

import android.content.SyncResult;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SyncCallback extends IInterface {
  void onSyncResult(SyncResult result) throws RemoteException;

  public abstract static class Stub extends Binder implements SyncCallback {
    private static final String descriptor = f9Y.k2d9M96(StringHelper.decode(""));

    public static SyncCallback asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      } else {
        // Looks the binder up under the descriptor; for a binder in another process this returns
        // null.
        IInterface iin = obj.queryLocalInterface(descriptor);
        return (iin != null && iin instanceof SyncCallback) ? (SyncCallback) iin : new Stub.Proxy(obj);
      }
    }

    public static SyncCallback getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }

    private static class Proxy implements SyncCallback {
      public static SyncCallback sDefaultImpl;
      private IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public void onSyncResult(SyncResult syncResult) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(f9Y.k2d9M96(StringHelper.decode("")));
          // A leading int marks presence: 1 followed by the fields, or 0 for null. The receiving
          // side must read them in this order.
          if (syncResult != null) {
            _data.writeInt(1);
            syncResult.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }

          // If the remote side does not handle the transaction and a default implementation is
          // set, the call goes to that implementation instead.
          if (!remote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
            SyncCallback.Stub.getDefaultImpl().onSyncResult(syncResult);
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }
    }
  }
}
