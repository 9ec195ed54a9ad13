package unnamed;

/**
 * Accepted by MaskView.setMatrixListener, which keeps no listener.
 */
public interface MatrixListener2 {
}
