/*
 * Immutable holder for one announcement, with each field bound to a JSON key by Gson's
 * SerializedName annotation. The primary constructor requires every string and date to be non-null
 * but lets topic be null. The mask-taking constructor fills in defaults before it delegates, and
 * the no-argument constructor uses that path to default everything. equals and hashCode both cover
 * all thirteen fields, and getTopic puts a freshly built Topic in place of a null one.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Announcement {

    @SerializedName("id")
    public final long identifier;

    @SerializedName("title")
    public final String title;

    @SerializedName("description")
    public final String description;

    @SerializedName("coverImage")
    public final String coverImage;

    @SerializedName("htmlBody")
    public final String htmlBody;

    @SerializedName("detailWebUrl")
    public final String detailWebUrl;

    @SerializedName("isFlagged")
    public final boolean isFlagged;

    /**
     * The JSON key ends in upper-case URL while the field ends in Url, so the annotation string,
     * not the field name, decides what is read and written.
     */
    @SerializedName("widgetOnClickedURL")
    public final String widgetOnClickedUrl;

    @SerializedName("createdBy")
    public final String createdBy;

    @SerializedName("createdAt")
    public final Date createdAt;

    @SerializedName("startedAt")
    public final Date startedAt;

    @SerializedName("expiredAt")
    public final Date expiredAt;

    /**
     * This is the only field the primary constructor accepts as null; read it through getTopic to
     * always get a non-null value.
     */
    @SerializedName("topic")
    public final Topic topic;

    /**
     * Every string and date is checked before any field is assigned, so a null among them makes
     * Intrinsics throw before a partly built object exists; identifier and isFlagged are
     * primitives, and topic is never checked.
     */
    public Announcement(long identifier, String title, String description, String coverImage, String htmlBody, String detailWebUrl, boolean isFlagged, String widgetOnClickedUrl, String createdBy, Date createdAt, Date startedAt, Date expiredAt, Topic topic) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(coverImage, "coverImage");
        Intrinsics.checkNotNullParameter(htmlBody, "htmlBody");
        Intrinsics.checkNotNullParameter(detailWebUrl, "detailWebUrl");
        Intrinsics.checkNotNullParameter(widgetOnClickedUrl, "widgetOnClickedUrl");
        Intrinsics.checkNotNullParameter(createdBy, "createdBy");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(startedAt, "startedAt");
        Intrinsics.checkNotNullParameter(expiredAt, "expiredAt");
        this.identifier = identifier;
        this.title = title;
        this.description = description;
        this.coverImage = coverImage;
        this.htmlBody = htmlBody;
        this.detailWebUrl = detailWebUrl;
        this.isFlagged = isFlagged;
        this.widgetOnClickedUrl = widgetOnClickedUrl;
        this.createdBy = createdBy;
        this.createdAt = createdAt;
        this.startedAt = startedAt;
        this.expiredAt = expiredAt;
        this.topic = topic;
    }

    /**
     * Defaults are substituted before delegating, so nulls in masked positions never reach the
     * non-null checks. Masked dates become the current time, and a masked topic becomes a new
     * Topic rather than null. Example: mask 0x3 turns identifier into 0L and title into "" and
     * keeps every other argument.
     */
    public Announcement(long identifier, String title, String description, String coverImage, String htmlBody, String detailWebUrl, boolean isFlagged, String widgetOnClickedUrl, String createdBy, Date createdAt, Date startedAt, Date expiredAt, Topic topic, int defaultsMask, DefaultConstructorMarker marker) {
        // Each set bit of defaultsMask replaces the matching argument with its default value
        this((defaultsMask & 1) != 0 ? 0L : identifier, (defaultsMask & 2) != 0 ? "" : title, (defaultsMask & 4) != 0 ? "" : description, (defaultsMask & 8) != 0 ? "" : coverImage,
                (defaultsMask & 0x10) != 0 ? "" : htmlBody, (defaultsMask & 0x20) != 0 ? "" : detailWebUrl, (defaultsMask & 0x40) != 0 ? false : isFlagged,
                (defaultsMask & 0x80) != 0 ? "" : widgetOnClickedUrl, (defaultsMask & 0x100) == 0 ? createdBy : "", (defaultsMask & 0x200) != 0 ? new Date() : createdAt,
                (defaultsMask & 0x400) != 0 ? new Date() : startedAt, (defaultsMask & 0x800) != 0 ? new Date() : expiredAt,
                (defaultsMask & 0x1000) != 0 ? new Topic(null, null, null, null, 15, null) : topic);
    }

    /**
     * 8191 is 0x1FFF, the thirteen low bits, one per parameter, so every argument is replaced. The
     * result has id 0, all strings empty, isFlagged false, all three dates equal to the
     * construction time and a new Topic, and the nulls passed here are never checked.
     */
    public Announcement() {
        this(0L, null, null, null, null, null, false, null, null, null, null, null, null, 8191, null);
    }

    @Override
    public String toString() {
        // Fields appear in declaration order; identifier is labelled id and topic _topic, and the
        // raw topic field is printed, so a null topic shows as null.
        StringBuilder sb = new StringBuilder();
        sb.append("Announcement(id=");
        sb.append(this.identifier);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", coverImage=");
        sb.append(this.coverImage);
        sb.append(", htmlBody=");
        sb.append(this.htmlBody);
        sb.append(", detailWebUrl=");
        sb.append(this.detailWebUrl);
        sb.append(", isFlagged=");
        sb.append(this.isFlagged);
        sb.append(", widgetOnClickedUrl=");
        sb.append(this.widgetOnClickedUrl);
        sb.append(", createdBy=");
        sb.append(this.createdBy);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", expiredAt=");
        sb.append(this.expiredAt);
        sb.append(", _topic=");
        sb.append(this.topic);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // A fold with multiplier 31 over the same fields equals compares, in declaration order and
        // starting from Long.hashCode of the identifier, so equal instances hash alike; a null
        // field adds 0 and isFlagged adds 1 or 0.
        int result = Long.hashCode(this.identifier);
        int hashCode = this.title != null ? this.title.hashCode() : 0;
        int hashCode2 = this.description != null ? this.description.hashCode() : 0;
        int hashCode3 = this.coverImage != null ? this.coverImage.hashCode() : 0;
        int hashCode4 = this.htmlBody != null ? this.htmlBody.hashCode() : 0;
        int hashCode5 = this.detailWebUrl != null ? this.detailWebUrl.hashCode() : 0;
        int hashCode6 = this.isFlagged ? 1 : 0;
        int hashCode7 = this.widgetOnClickedUrl != null ? this.widgetOnClickedUrl.hashCode() : 0;
        int hashCode8 = this.createdBy != null ? this.createdBy.hashCode() : 0;
        int hashCode9 = this.createdAt != null ? this.createdAt.hashCode() : 0;
        int hashCode10 = this.startedAt != null ? this.startedAt.hashCode() : 0;
        int hashCode11 = this.expiredAt != null ? this.expiredAt.hashCode() : 0;
        int hashCode12 = this.topic != null ? this.topic.hashCode() : 0;
        return (((((((((((((((((((((((result * 31) + hashCode) * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + hashCode10) * 31) + hashCode11) * 31) + hashCode12;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once; otherwise every field must match, and
        // Intrinsics.areEqual counts two nulls as equal. The stored topic is compared rather than
        // getTopic(), so a null topic never equals a non-null one.
        if (this != other) {
            if ((other instanceof Announcement) && this.identifier == ((Announcement) other).identifier && Intrinsics.areEqual(this.title, ((Announcement) other).title) && Intrinsics.areEqual(this.description, ((Announcement) other).description) && Intrinsics.areEqual(this.coverImage, ((Announcement) other).coverImage) && Intrinsics.areEqual(this.htmlBody, ((Announcement) other).htmlBody) && Intrinsics.areEqual(this.detailWebUrl, ((Announcement) other).detailWebUrl) && this.isFlagged == ((Announcement) other).isFlagged && Intrinsics.areEqual(this.widgetOnClickedUrl, ((Announcement) other).widgetOnClickedUrl) && Intrinsics.areEqual(this.createdBy, ((Announcement) other).createdBy) && Intrinsics.areEqual(this.createdAt, ((Announcement) other).createdAt) && Intrinsics.areEqual(this.startedAt, ((Announcement) other).startedAt) && Intrinsics.areEqual(this.expiredAt, ((Announcement) other).expiredAt) && Intrinsics.areEqual(this.topic, ((Announcement) other).topic)) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    public final String getCoverImage() {
        return this.coverImage;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getHtmlBody() {
        return this.htmlBody;
    }

    public final Date getStartedAt() {
        return this.startedAt;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Topic getTopic() {
        // A null topic yields a new Topic on every call, so two calls never return the same
        // instance in that case.
        Topic topic = this.topic;
        if (topic == null) {
            return new Topic(null, null, null, null, 15, null);
        }
        return topic;
    }

}
