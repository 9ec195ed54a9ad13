package unnamed;

/**
 * The ViewPortListener that DisplayView.showBitmap reads: kind 5 is the erase-object screen, any
 * other kind the remove-background screen; owner is that screen's activity and binding its view
 * binding.
 */
public class ViewPortListenerImpl implements ViewPortListener {
    public final int kind;
    public final Object owner;
    public final Object binding;

    public ViewPortListenerImpl(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }
}
