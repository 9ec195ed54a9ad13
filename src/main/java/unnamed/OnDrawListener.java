package unnamed;

/**
 * Set on MaskView with setOnDrawListener. MaskView reacts to a release outside eraser mode by
 * showing the remove button of the screen the listener names (see EraseObjectDrawListener).
 */
public interface OnDrawListener {
}
