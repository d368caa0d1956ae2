/*
 * Splits a list of attachments by kind: each method walks the given list in order and copies into
 * a new ArrayList every attachment whose getType() equals the type string of one AttachmentType
 * constant, FILE or IMAGE. The input list is not changed, and the matches keep their order. An
 * empty list, or one with no match, gives an empty result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AttachmentFilters {
    public static final List<Attachment> filterFiles(List<Attachment> $this$toAttachmentFiles) {
        // A null list is rejected here with an exception before any iteration starts.
        Intrinsics.checkNotNullParameter($this$toAttachmentFiles, "$this$toAttachmentFiles");
        List<Attachment> destination = new ArrayList<>();
        Iterator<Attachment> iterator = $this$toAttachmentFiles.iterator();

        while (iterator.hasNext()) {
            Attachment element = iterator.next();
            // Intrinsics.areEqual compares with equals and treats two nulls as equal.
            if (Intrinsics.areEqual(element.getType(), AttachmentType.FILE.getType())) {
                destination.add(element);
            }
        }

        return destination;
    }

    public static final List<Attachment> filterImages(List<Attachment> $this$toAttachmentImages) {
        Intrinsics.checkNotNullParameter($this$toAttachmentImages, "$this$toAttachmentImages");
        List<Attachment> destination = new ArrayList<>();
        Iterator<Attachment> iterator = $this$toAttachmentImages.iterator();

        while (iterator.hasNext()) {
            Attachment element = iterator.next();
            if (Intrinsics.areEqual(element.getType(), AttachmentType.IMAGE.getType())) {
                destination.add(element);
            }
        }

        return destination;
    }

}
