/*
 * Shows one image, whose address comes from the "image" intent extra, in a zoomable photo view;
 * the return button acts like the back key.
 */
package edu.au.auspark.presentation.class_detail

import android.os.Bundle
import edu.au.auspark.R
import kotlinx.android.synthetic.main.activity_image.*
import unnamed.PinLockActivity
import unnamed.showPostImage

class ImageActivity : PinLockActivity() {
    private val imageUrl by lazy {
        // A missing extra yields an empty string, which is still passed to showPostImage.
        intent?.getStringExtra("image") ?: ""
    }
    private val minScale = 0.5f
    private val mediumScale = 0.8f
    private val maxScale = 5.75f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image)
        iv_return.setOnClickListener {
            onBackPressed()
        }
        photo_view.apply {
            setMinimumScale(minScale)
            setMediumScale(mediumScale)
            setMaximumScale(maxScale)
            showPostImage(imageUrl)
            // Runs after the zoom limits are set, so the first view opens at 0.8, between 0.5 and
            // 5.75.
            setScale(mediumScale)
        }
    }
}
