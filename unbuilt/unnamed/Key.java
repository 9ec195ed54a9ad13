/*
 * Wraps one nullable string as an Options key compared by string value; EMPTY holds null and, via
 * Arrays.hashCode on a one-element array, hashes to 31.
 */
package unnamed;

import java.util.Arrays;

public final class Key implements Options {
  public static final Key EMPTY = new Key(null);

  public final String value;

  public Key(String value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof Key)) {
      return false;
    } else {
      Key other = (Key) obj;
      return ViewDragCallback.objectsEqual(this.value, other.value);
    }
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {this.value});
  }
}
