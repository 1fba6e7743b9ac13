package app.obtator;

import android.os.IBinder;

/**
 * Proxy for a callback binder that lives in another process.
 */
public final class ObtaTorCallbackProxy implements ObtaTorCallback {
    public final IBinder binder;

    public ObtaTorCallbackProxy(IBinder binder) {
        this.binder = binder;
    }

    /**
     * Returns the wrapped remote binder unchanged, so parcelling this proxy sends the original
     * object.
     */
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
