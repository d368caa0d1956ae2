/*
 * Gson-mapped response carrying a single "url" string. Equality, hash code and text form all use
 * that value, and the no-argument constructor yields an empty url.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUrlResponse {
    @SerializedName("url")
    public final String url;

    public ImageUrlResponse() {
        this(null, 1, null);
    }

    public ImageUrlResponse(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ImageUrlResponse) && Intrinsics.areEqual(this.url, ((ImageUrlResponse) obj).url);
        }
        return true;
    }

    /**
     * A null url hashes to 0.
     */
    public int hashCode() {
        String str = this.url;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "ImageUrlResponse(url=" + this.url + ")";
    }

    /**
     * Bit 0 of the mask replaces str with the empty string; this is how the no-argument
     * constructor supplies its default.
     */
    public ImageUrlResponse(String str, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? "" : str);
    }
}
