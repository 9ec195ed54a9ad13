/*
 * Holds one shared Placeholder instance, which is implicitly public, static and final.
 */
package unnamed;

public interface Constants {
    Placeholder EMPTY = new Placeholder();
}
