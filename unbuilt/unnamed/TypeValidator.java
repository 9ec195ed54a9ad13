/*
 * A stateless validator shared through INSTANCE that accepts only the integers 0 through 3.
 */
package unnamed;

public final class TypeValidator implements ValueValidator {
   public static final TypeValidator INSTANCE = new TypeValidator();

   @Override
   public final boolean isValid(int value) {
      return value == 0 || value == 1 || value == 2 || value == 3;
   }
}
