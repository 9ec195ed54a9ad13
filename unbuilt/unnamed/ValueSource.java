/*
 * Something that resolves against an Input and can also yield a Double, Boolean or Value.
 */
package unnamed;

public interface ValueSource {
   Object resolve(Input context);

   Double getDouble();

   Boolean getBoolean();

   Value getValue();
}
