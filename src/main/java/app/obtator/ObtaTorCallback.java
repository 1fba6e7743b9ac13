/*
 * An IInterface marker that declares no methods of its own.
 */
package app.obtator;

import android.os.IInterface;

public interface ObtaTorCallback extends IInterface {
}
