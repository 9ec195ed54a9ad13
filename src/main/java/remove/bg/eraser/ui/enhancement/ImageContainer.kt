/*
 * Wraps one ImageData under the property image.
 */
package remove.bg.eraser.ui.enhancement

data class ImageContainer(val image: ImageData)
