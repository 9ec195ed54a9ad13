/*
 * Holds an image's url, content type, file size, width and height.
 */
package remove.bg.eraser.ui.enhancement

data class ImageData(val url: String, val content_type: String, val file_size: Int, val width: Int, val height: Int)
