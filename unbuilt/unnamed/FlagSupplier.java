/*
 * Supplies a flag as a long: touches FlagStore.supplier, then unboxes FlagValues.flag.
 */
package unnamed;

public final class FlagSupplier implements LongProvider {
	public static final FlagSupplier INSTANCE = new FlagSupplier();

	@Override
	public final Object getValue() {
		FlagStore.supplier.get();
		return ((Long) FlagValues.flag.get()).longValue();
	}
}
