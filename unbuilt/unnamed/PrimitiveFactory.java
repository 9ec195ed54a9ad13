package unnamed;

import java.security.GeneralSecurityException;

/** Creates a primitive from the given key parameters. */
public interface PrimitiveFactory {
  /**
   * Throws GeneralSecurityException when the key parameters cannot produce a primitive.
   */
  Primitive createPrimitive(KeyParams keyData) throws GeneralSecurityException;
}
