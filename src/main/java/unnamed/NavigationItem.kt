package unnamed

import androidx.annotation.DrawableRes

/**
 * One item of the bottom navigation bar. [iconType] is an IconType id: ICON shows [iconResId],
 * PROFILE and BANK load [imageUrl].
 */
data class NavigationItem(
    val id: Int,
    val label: String,
    val iconType: Int,
    @DrawableRes val iconResId: Int = 0,
    val imageUrl: String = ""
)
