/*
 * Binder-capable callback with one error-message method and one dismissal method.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback3 extends IInterface {
  void onError(String error);

  void onDismiss();
}
