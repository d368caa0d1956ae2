package unnamed

import android.widget.ImageView

/** A faculty's logo, with the default faculty logo while it loads or when there is none. */
fun ImageView.showFacultyImage(imageUrl: String): Unit = ViewExtensionsKt.showFacultyImage(this, imageUrl)
