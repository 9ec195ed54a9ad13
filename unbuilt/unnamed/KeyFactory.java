package unnamed;

import java.security.GeneralSecurityException;

/** Creates a key for the given key format. */
public interface KeyFactory {
  /**
   * Throws GeneralSecurityException when the format cannot produce a key.
   */
  MessageType createKey(KeyFormat format) throws GeneralSecurityException;
}
