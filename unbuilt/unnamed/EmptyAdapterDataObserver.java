/*
 * Adds nothing to BaseObserver and takes all of its behaviour from it.
 */
package unnamed;

public final class EmptyAdapterDataObserver extends BaseObserver {
}
