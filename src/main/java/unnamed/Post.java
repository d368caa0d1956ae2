/*
 * A Gson-mapped, Parcelable post: id, author, attachments, creation and update dates, read and
 * like flags, a message and read, like and comment counts. The main constructor null-checks the
 * required fields, and a mask constructor fills defaults for the no-argument form. writeToParcel
 * and PostCreator.createFromParcel use the same field order, so a post can be written and read
 * back. The like state and two of the counts can change in place through setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class Post implements Parcelable {

    /**
     * id, author, createdAt, message and updatedAt are final and null-checked in the main
     * constructor; attachments is the only reference field allowed to be null there.
     */
    @SerializedName("id")
    public final String id;
    @SerializedName("author")
    public final Author author;
    @SerializedName("attachments")
    public final String attachments;
    @SerializedName("createdAt")
    public final Date createdAt;
    /**
     * The flags and counts are mutable, and equals and hashCode include them, so a setter call
     * changes both results.
     */
    @SerializedName("isRead")
    public boolean isRead;
    @SerializedName("isLike")
    public boolean isLike;
    @SerializedName("message")
    public final String message;
    @SerializedName("updatedAt")
    public final Date updatedAt;
    @SerializedName("readsCount")
    public int readsCount;
    @SerializedName("likesCount")
    public int likesCount;
    @SerializedName("commentsCount")
    public int commentsCount;

    public final String getAttachments() {
        String value = this.attachments;
        // A missing attachments value reads as "" rather than null.
        return value != null?value:"";
    }

    public final Author getAuthor() {
        return this.author;
    }

    public final int getCommentsCount() {
        return this.commentsCount;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final Object getResolvedId() {
        // Returns NumberParsingKt.parseNumberOrNull's result for id when it is non-null, otherwise
        // the id string, hence the Object return type.
        Object parsed = NumberParsingKt.parseNumberOrNull(this.id);
        return parsed != null?parsed: this.id;
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    public final int getLikesCount() {
        return this.likesCount;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getReadsCount() {
        return this.readsCount;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public final boolean isLike() {
        return this.isLike;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public final void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public final void setLike(boolean like) {
        this.isLike = like;
    }

    public final void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public Post(String id, Author author, String attachments, Date createdAt, boolean isRead, boolean isLike, String message, Date updatedAt, int readsCount, int likesCount, int commentsCount) {
        // The message label here is "_id", matching the _id label in toString rather than the
        // field name.
        Intrinsics.checkNotNullParameter(id, "_id");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.id = id;
        this.author = author;
        this.attachments = attachments;
        this.createdAt = createdAt;
        this.isRead = isRead;
        this.isLike = isLike;
        this.message = message;
        this.updatedAt = updatedAt;
        this.readsCount = readsCount;
        this.likesCount = likesCount;
        this.commentsCount = commentsCount;
    }

    public Post(String id, Author author, String postAttachment, Date createdAt, boolean isRead, boolean isLike, String message, Date updatedAt, int readsCount, int likesCount, int commentsCount, int mask, DefaultConstructorMarker marker) {
        // Bits follow the parameter order. 1 gives id "", and 2 gives a default Author whose mask
        // 131071 has its low 17 bits set, one per null before it. 4 gives null attachments, and 8
        // and 128 give dates taken now. 16 and 32 clear the flags, 64 gives message "", and 256,
        // 512 and 1024 zero the counts.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0
                ? new Author(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, 131071, null) : author,
                (mask & 4) != 0 ? null : postAttachment, (mask & 8) != 0 ? new Date() : createdAt, (mask & 16) != 0 ? false : isRead, (mask & 32) != 0 ? false : isLike, (mask & 64) != 0 ? "" : message, (mask & 128) != 0 ? new Date() : updatedAt, (mask & 256) != 0 ? 0 : readsCount, (mask & 512) != 0 ? 0 : likesCount, (mask & 1024) != 0 ? 0 : commentsCount);
    }

    public Post() {
        // 2047 sets all eleven bits, so no null argument here reaches the checks. Both dates are
        // the construction time.
        this(null, null, null, null, false, false, null, null, 0, 0, 0, 2047, null);
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof Post) {
                Post other = (Post) o;
                // Dates are compared through Date.equals inside Intrinsics.areEqual, so two posts
                // are equal only if their timestamps match to the millisecond.
                if(!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.author, other.author) || !Intrinsics.areEqual(this.attachments, other.attachments) || !Intrinsics.areEqual(this.createdAt, other.createdAt) || this.isRead != other.isRead || this.isLike != other.isLike || !Intrinsics.areEqual(this.message, other.message) || !Intrinsics.areEqual(this.updatedAt, other.updatedAt) || this.readsCount != other.readsCount || this.likesCount != other.likesCount || this.commentsCount != other.commentsCount) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Uses the same 31-multiplier scheme as the other records: flags count as 1 or 0, and
        // counts are added directly.
        int result = (id != null ? id.hashCode() : 0) * 31;
        Author author = this.author;
        result = (result + (author != null ? author.hashCode() : 0)) * 31;
        String attachments = this.attachments;
        result = (result + (attachments != null ? attachments.hashCode() : 0)) * 31;
        Date createdAt = this.createdAt;
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        result = (result + (this.isRead ? 1 : 0)) * 31;
        result = (result + (this.isLike ? 1 : 0)) * 31;
        String message = this.message;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        Date updatedAt = this.updatedAt;
        return (((result + (updatedAt != null ? updatedAt.hashCode() : 0)) * 31 + this.readsCount) * 31 + this.likesCount) * 31 + this.commentsCount;
    }

    @Override
    public String toString() {
        // Several labels differ from the field names: _attachments, readCount, likeCount and
        // commentCount.
        return "Post(_id=" + this.id + ", author=" + this.author + ", _attachments=" + this.attachments + ", createdAt=" + this.createdAt + ", isRead=" + this.isRead + ", isLike=" + this.isLike + ", message=" + this.message + ", updatedAt=" + this.updatedAt + ", readCount=" + this.readsCount + ", likeCount=" + this.likesCount + ", commentCount=" + this.commentsCount + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        // The author is written inline rather than as a Parcelable with its class name, so
        // createFromParcel must read it with Author.CREATOR at exactly this position.
        this.author.writeToParcel(parcel, 0);
        parcel.writeString(this.attachments);
        // Dates travel through Java serialization, and booleans as ints 1 or 0.
        parcel.writeSerializable(this.createdAt);
        parcel.writeInt(this.isRead ? 1 : 0);
        parcel.writeInt(this.isLike ? 1 : 0);
        parcel.writeString(this.message);
        parcel.writeSerializable(this.updatedAt);
        parcel.writeInt(this.readsCount);
        parcel.writeInt(this.likesCount);
        parcel.writeInt(this.commentsCount);
    }

    /**
     * CREATOR is the static field name Android's Parcelable machinery looks up to rebuild a Post.
     */
    public static final Creator<Post> CREATOR = new PostCreator();

    public final static class PostCreator implements Parcelable.Creator<Post> {

        @Override
        public final Post createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right in the write order: string, author, string,
            // date, two flag ints, string, date and three ints. Reordering either side misaligns
            // every field after the change.
            Post post = new Post(in.readString(), Author.CREATOR.createFromParcel(in), in.readString(), (Date)in.readSerializable(), in.readInt() != 0, in.readInt() != 0, in.readString(), (Date)in.readSerializable(), in.readInt(), in.readInt(), in.readInt());
            return post;
        }

        @Override
        public final Post[] newArray(int size) {
            // Returns an array of nulls of the requested length.
            return new Post[size];
        }
    }
}
