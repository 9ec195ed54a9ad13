/*
 * Shared supplier whose get() queries FlagChecks.supplier, then returns the current boolean in
 * FlagHolder.flag, boxed as an Object.
 */
package unnamed;

import java.util.List;

public final class BooleanFlagSupplier implements LongProvider {
  public static final BooleanFlagSupplier instance = new BooleanFlagSupplier();

  @Override
  public final Object get() {
    List list = FlagRegistry.flags;
    ((FlagHolder) (FlagSource) FlagChecks.supplier.get()).getClass();
    return ((Boolean) FlagHolder.flag.get()).booleanValue();
  }
}
