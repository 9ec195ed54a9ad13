package unnamed;

/**
 * Posted by DisplayView.setCutOutSelectArea: sets the renderer's flag on the render thread, in
 * order with the other tasks. kind is the index the view passes with it.
 */
public class RendererFlagTask implements Runnable {
    public final int kind;
    public final DisplayRenderer renderer;
    public final boolean select;

    public RendererFlagTask(int kind, DisplayRenderer renderer, boolean select) {
        this.kind = kind;
        this.renderer = renderer;
        this.select = select;
    }

    @Override
    public void run() {
        renderer.cutOutSelectArea = select;
    }
}
