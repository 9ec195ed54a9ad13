/*
 * Builds sorted TreeMap instances ordered by the comparator given at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.u797;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class ComparatorMapFactory extends MapFactory {

  public final Comparator comparator;

  public ComparatorMapFactory(u797 comparator) {
    super(4);
    this.comparator = comparator;
  }

  @Override
  public final Map createMap() {
    // Each call returns a new, empty map that shares the same comparator.
    return new TreeMap(comparator);
  }
}
