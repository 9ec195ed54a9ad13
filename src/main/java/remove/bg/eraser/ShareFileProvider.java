/*
 * A FileProvider under its own class name, adding no code of its own.
 */
package remove.bg.eraser;

import androidx.core.content.FileProvider;

public final class ShareFileProvider extends FileProvider {
}
