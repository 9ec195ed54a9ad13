package unnamed;

/**
 * Accepted by MaskViewT.setMatrixListener, which keeps no listener.
 */
public interface MatrixListener {
}
