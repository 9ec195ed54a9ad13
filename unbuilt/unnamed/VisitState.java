/*
 * Holds the caller's own selected array plus new visited and marked arrays, each sized to the
 * descriptor's count and starting all false.
 */
package unnamed;

public final class VisitState {
    public final StateDescriptor descriptor;
    public final boolean[] marked;
    public final boolean[] selected;
    public final boolean[] visited;

    public VisitState(StateDescriptor descriptor, boolean[] selected) {
        super();
        this.descriptor = descriptor;
        this.selected = selected;
        int count = descriptor.count;
        this.visited = new boolean[count];
        this.marked = new boolean[count];
    }
}
