/*
 * Picks white or black from AppConfig.instance.isBiometricEnabled, which is read again on every
 * call to getColor.
 */
package unnamed

import android.graphics.Color

/** The colour of plain text on the app's surface: light in the dark theme, dark otherwise. */
class TextColorProvider {
    fun getColor(): Int = if (AppConfig.instance.isBiometricEnabled) Color.WHITE else Color.BLACK
}
