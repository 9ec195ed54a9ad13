/*
 * Immutable list base marked RandomAccess that constructs its parent with false.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomAccessList extends ImmutableList implements RandomAccess, ListContract {
  protected ImmutableRandomAccessList() {
    super(false);
  }
}
