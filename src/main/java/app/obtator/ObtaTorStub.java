/*
 * Handles binder transactions under the unused-app-restrictions backport service descriptor. Code
 * 1 reads a callback binder, turns it into a local callback or a proxy, and when one is present
 * passes it on to the permission-revocation query. Code 1598968902 is answered by writing the
 * descriptor into the reply, and every other code goes to the default Binder handling.
 */
package app.obtator;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;
import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService;

public abstract class ObtaTorStub extends Binder implements IInterface {
    public ObtaTorStub() {
        // Registering this object under the descriptor makes same-process queryLocalInterface
        // lookups return it directly.
        attachInterface(this, "androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        ObtaTorCallback callback;
        if (code == 1) {
            // enforceInterface throws if the parcel's interface token does not match this
            // descriptor, so mismatched callers stop here.
            data.enforceInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
            IBinder binder = data.readStrongBinder();
            if (binder == null) {
                callback = null;
            } else {
                // A callback in the same process is used as its local object; a remote one is
                // wrapped in ObtaTorCallbackProxy.
                IInterface queryLocalInterface = binder.queryLocalInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
                if (queryLocalInterface != null && (queryLocalInterface instanceof ObtaTorCallback)) {
                    callback = (ObtaTorCallback) queryLocalInterface;
                } else {
                    callback = new ObtaTorCallbackProxy(binder);
                }
            }
            // The service is only notified when a callback was supplied
            if (callback != null) {
                ((IUnusedAppRestrictionsBackportService) this).isPermissionRevocationEnabledForApp(IUnusedAppRestrictionsBackportCallback.Stub.asInterface(binder));
            }
            // Code 1 is reported as handled even when no callback was passed, and nothing is
            // written to the reply.
            return true;
        }
        if (code != 1598968902) {
            return super.onTransact(code, data, reply, flags);
        }
        // The reply carries only the descriptor string.
        reply.writeString("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
        return true;
    }
}
