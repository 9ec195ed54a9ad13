package unnamed;

/**
 * A TypeValue that wraps a String and reports the same fixed type code for every instance.
 */
public final class StringTypeValue implements TypeValue {
   public final String value;

   public StringTypeValue(String value) {
      this.value = value;
   }

   @Override
   public final int getTypeCode() {
      return 1852994675;
   }
}
