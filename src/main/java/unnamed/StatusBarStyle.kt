package unnamed

import android.graphics.Color

/**
 * How MiscUtils.statusBar / MiscUtils.navigationBar style a system bar: [fitWindow] keeps the
 * content out from under the bars, [light] asks for dark icons on a light bar, [colors] is the
 * bar's background.
 */
class StatusBarStyle {
    @JvmField
    var fitWindow: Boolean = true

    @JvmField
    var light: Boolean = false

    @JvmField
    val colors: ThemeColors = ThemeColors()
}

/** A bar background: a drawable or colour resource when above 0, else the plain [color]. */
class ThemeColors {
    @JvmField
    var drawableRes: Int = -1

    @JvmField
    var colorRes: Int = -1

    @JvmField
    var color: Int = Color.TRANSPARENT
}

/** Each call gives a fresh style, for the caller's block to change. */
object StatusBarStyles {
    @JvmStatic
    fun defaultStyle(): StatusBarStyle = StatusBarStyle()
}
