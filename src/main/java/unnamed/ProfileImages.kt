package unnamed

import android.widget.ImageView

// A person's photo in a circle, with the placeholder of the person's gender while it loads or
// when there is none.

/** [gender] is the backend's gender value ("M", "F" ...). */
fun ImageView.showProfileCircle(profileImageUrl: String?, gender: String?): Unit =
    showUserProfileCircle(profileImageUrl ?: "", MenuTypeResolver.resolve(gender).type)

/** [genderType] is a [Gender] code. */
fun ImageView.showProfileCircular(profileImageUrl: String?, genderType: Long): Unit =
    showUserProfileCircle(profileImageUrl ?: "", genderType)
