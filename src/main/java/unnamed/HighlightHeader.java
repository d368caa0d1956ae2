/*
 * An immutable Gson-mapped header with an int type plus level and title strings. The main
 * constructor rejects null strings. A mask-driven constructor substitutes 0 or "" per bit, which
 * the no-argument constructor uses for every field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightHeader {

    @SerializedName("type")
    public final int type;
    @SerializedName("level")
    public final String level;
    @SerializedName("title")
    public final String title;

    public final String getLevel() {
        return level;
    }

    public final String getTitle() {
        return title;
    }

    public final int getType() {
        return type;
    }

    public HighlightHeader(int type, String level, String title) {
        // Intrinsics.checkNotNullParameter throws on a null argument, so level and title are
        // non-null for every instance built through this constructor.
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(title, "title");
        this.type = type;
        this.level = level;
        this.title = title;
    }

    public HighlightHeader(int type, String level, String title, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces type with 0, bit 2 level with "" and bit 4 title with "". Mask 6, for
        // example, keeps the given type and empties both strings.
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? "" : level, (mask & 4) != 0 ? "" : title);
    }

    public HighlightHeader() {
        // Mask 7 sets all three bits, so the null arguments are replaced before they reach the
        // null checks; the result is type 0 with "" for level and title.
        this(0, null, null, 7, null);
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof HighlightHeader) {
                HighlightHeader other = (HighlightHeader) o;
                if(this.type != other.type || !Intrinsics.areEqual(this.level, other.level) || !Intrinsics.areEqual(this.title, other.title)) {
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
        // For type 2 with empty level and title: 2*31 = 62, then (62 + 0)*31 = 1922, then 1922 + 0
        // = 1922.
        int result = this.type * 31;
        String value = this.level;
        int valueHash;
        if(value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        result = (result + valueHash) * 31;
        value = this.title;
        if(value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        return result + valueHash;
    }

    @Override
    public String toString() {
        return "HighlightHeader(type=" + this.type + ", level=" + this.level + ", title=" + this.title + ")";
    }

}
