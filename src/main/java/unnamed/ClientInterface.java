/*
 * Marker interface that declares no methods and only inherits IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface ClientInterface extends IInterface {}
