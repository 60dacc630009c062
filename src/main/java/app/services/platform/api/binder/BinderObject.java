/*
 * Defines a binder interface whose Stub turns an IBinder into a BinderObject, preferring the
 * object registered in this process under DESCRIPTOR.
 */
package app.services.platform.api.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A remote object read from a parcel.
 */
public interface BinderObject extends IInterface {

    abstract class Stub extends Binder implements BinderObject {
        public static final String DESCRIPTOR = "app.services.platform.api.binder.BinderObject";

        /**
         * The local object when the binder lives in this process, otherwise a proxy for it; null
         * for a null binder.
         */
        public static BinderObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof BinderObject) {
                return (BinderObject) local;
            }
            // The lambda supplies asBinder, the only abstract method of IInterface, so the wrapper
            // just hands back the binder it was given.
            return () -> binder;
        }
    }
}
