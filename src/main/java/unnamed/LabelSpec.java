/*
 * Immutable holder pairing a text string with two float size values, all fixed at construction.
 */
package unnamed;

public final class LabelSpec {
   public final String text;
   public final float sizeX;
   public final float sizeY;

   public LabelSpec(String text, float sizeX, float sizeY) {
      this.text = text;
      this.sizeX = sizeX;
      this.sizeY = sizeY;
   }
}
