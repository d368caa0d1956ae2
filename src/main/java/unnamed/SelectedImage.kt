package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/**
 * An image picked for an event: its file, its type (an AttachmentType) and whether it is to be
 * uploaded. As an Attachment it gives the file's bytes.
 */
data class SelectedImage(
    val fileName: String,
    private val type: String,
    val file: File?,
    val isSelected: Boolean,
) : Attachment {
    override fun getBytes(): ByteArray = file?.readBytes() ?: ByteArray(0)

    override fun getName(): String = fileName

    override fun getType(): String = type
}

/** Shows the image an attachment holds. */
fun ImageView.showAttachmentImage(attachment: Attachment) {
    Glide.with(this).load(attachment.bytes).into(this)
}
