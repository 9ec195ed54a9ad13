package unnamed;

// a marker interface
public interface MarkerInterface {
}
