package unnamed;

/**
 * Implemented by the screen that owns an aspect-ratio list (AlbumFolderAdapter); RatioClickListener
 * hands the chosen ratio back to it.
 */
public interface ActivityCallbacks {
}
