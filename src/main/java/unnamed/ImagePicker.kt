/*
 * Launches the cropper library's CropImageActivity for result. A Builder gathers CropImageOptions,
 * start sends them with request code 203, and getResult reads the cropped image back from the
 * answer's intent.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

/**
 * Picks an image (camera or gallery) and crops it in the cropper's activity, started for result
 * with [REQUEST_CODE]; a failed crop answers [RESULT_ERROR].
 */
object ImagePicker {
    const val REQUEST_CODE = 203
    /**
     * The cropper's own error code, so a resultCode can be compared against it directly.
     */
    const val RESULT_ERROR = CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE

    fun builder(): Builder = Builder()

    /** The cropped image of a result, or null when there is none. */
    @Suppress("DEPRECATION")
    fun getResult(data: Intent?): CropImage.ActivityResult? = data?.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT)

    class Builder {
        // One options object per builder; setters change it and return the builder so calls chain.
        private val options = CropImageOptions()

        fun setGuidelines(guidelines: CropImageView.Guidelines): Builder {
            options.guidelines = guidelines
            return this
        }

        fun start(activity: Activity) {
            // The options are nested in a bundle under CROP_IMAGE_EXTRA_BUNDLE rather than put on
            // the intent directly.
            val extras = Bundle().apply { putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options) }
            activity.startActivityForResult(
                Intent(activity, CropImageActivity::class.java).putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, extras),
                REQUEST_CODE
            )
        }
    }
}
