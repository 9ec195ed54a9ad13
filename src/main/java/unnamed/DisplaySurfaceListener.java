package unnamed;

/**
 * Told by DisplayView's renderer, on its render thread, when a surface exists and bitmaps can be
 * shown.
 */
public interface DisplaySurfaceListener {
    void onSurfaceCreated();
}
