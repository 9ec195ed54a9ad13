/*
 * Abstract base whose no-argument constructor passes null to its superclass constructor.
 */
package unnamed;

public abstract class RecyclerViewBase extends androidx.recyclerview.widget.u785 {

    protected RecyclerViewBase() {
        super(null);
    }
}
