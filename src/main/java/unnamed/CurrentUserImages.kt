/*
 * Gets the student through the view's context; with no student stored, a null URL and gender are
 * passed on.
 */
package unnamed

import android.widget.ImageView

/** The logged-in student's photo in a circle, with the placeholder of the student's gender. */
fun showCurrentUserProfileCircle(imageView: ImageView) {
    val student = imageView.context.getStudent()
    imageView.showProfileCircle(student?.profileImageUrl, student?.gender)
}
