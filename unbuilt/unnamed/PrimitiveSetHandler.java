/*
 * Wraps a PrimitiveSet whose input and output primitive type is KeyPrimitive. It first checks that
 * the set has a primary and that its entries hold that type.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** PrimitiveWrapper for the {@link KeyPrimitive} primitive. */
public final class PrimitiveSetHandler implements PrimitiveWrapper {
  /**
   * Single shared instance; the class has no fields of its own to vary.
   */
  public static final PrimitiveSetHandler instance = new PrimitiveSetHandler();

  @Override
  public final Class getPrimitiveClass() {
    return KeyPrimitive.class;
  }

  @Override
  public final Class getInputPrimitiveClass() {
    return KeyPrimitive.class;
  }

  @Override
  public final Object wrap(final PrimitiveSet primitives) throws GeneralSecurityException {
    // A set without a primary is rejected with a GeneralSecurityException before any entry is
    // inspected.
    if (primitives.primary == null) {
      throw new GeneralSecurityException("no primary in primitive set");
    }
    // every entry must hold a KeyPrimitive; the cast fails otherwise
    Iterator iterator = ((Map) primitives.entries).values().iterator();
    while (iterator.hasNext()) {
      for (PrimitiveEntry entry : (List<PrimitiveEntry>) iterator.next()) {
        KeyPrimitive keyPrimitive = (KeyPrimitive) entry.primitive;
      }
    }
    return new WrappedPrimitive();
  }
}
