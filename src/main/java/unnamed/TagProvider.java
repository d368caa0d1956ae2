package unnamed;

import java.util.Set;

/**
 * Represents an attachment that contains
 * tags.
 */
public interface TagProvider extends Attachment {
    
    /**
     * Returns the tags held by this attachment, as a set without duplicates.
     */
    Set<Tag> getTags();
}
