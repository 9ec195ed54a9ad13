/*
 * A Kotlin extension that makes any view visible.
 */
package unnamed

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}
