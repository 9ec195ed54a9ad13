package unnamed;

/**
 * Set on DisplayView with setViewPortListener. DisplayView reads the screen from it
 * (ViewPortListenerImpl) and fits that screen's mask view to each new viewport.
 */
public interface ViewPortListener {
}
