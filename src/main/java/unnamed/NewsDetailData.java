/*
 * Immutable JSON-mapped content block with style, text, heading level, caption, three display
 * flags, a list of string items and an attached NewsDetailFile. The nine-argument constructor
 * rejects null for its five reference parameters. The mask constructor fills chosen arguments with
 * defaults, and the no-arg constructor requests all of them. equals, hashCode and toString cover
 * all nine fields in declaration order; style and the three flags have no getter and are read
 * through the public fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NewsDetailData {
    @SerializedName("style")
    public final String style;
    @SerializedName("text")
    public final String text;
    @SerializedName("level")
    public final int level;
    @SerializedName("caption")
    public final String caption;
    @SerializedName("withBorder")
    public final boolean withBorder;
    @SerializedName("stretched")
    public final boolean stretched;
    @SerializedName("withBackground")
    public final boolean withBackground;
    @SerializedName("items")
    public final List<String> items;
    @SerializedName("file")
    public final NewsDetailFile file;

    /**
     * level and the three booleans are primitives and take any value; items is stored as the same
     * list reference the caller passed.
     */
    public NewsDetailData(String style, String text, int level, String caption, boolean withBorder, boolean stretched, boolean withBackground, List<String> items, NewsDetailFile file) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(file, "file");
        this.style = style;
        this.text = text;
        this.level = level;
        this.caption = caption;
        this.withBorder = withBorder;
        this.stretched = stretched;
        this.withBackground = withBackground;
        this.items = items;
        this.file = file;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final NewsDetailFile getFile() {
        return this.file;
    }

    public final List<String> getItems() {
        return this.items;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getText() {
        return this.text;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public NewsDetailData(String style, String text, int level, String caption, boolean withBorder, boolean stretched, boolean withBackground, List items, NewsDetailFile file, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits run from 1 for style to 256 for file. Set bits give "" for strings, 1 for level,
        // false for the flags, CollectionsKt.emptyList() for items and new NewsDetailFile(null, 1,
        // null) for file. For example, mask 4 replaces only level, so a passed 0 becomes 1.
        this((defaultsMask & 1) != 0 ? "" : style, (defaultsMask & 2) != 0 ? "" : text, (defaultsMask & 4) != 0 ? 1 : level, (defaultsMask & 8) != 0 ? "" : caption, (defaultsMask & 16) != 0 ? false : withBorder, (defaultsMask & 32) != 0 ? false : stretched, (defaultsMask & 64) != 0 ? false : withBackground, (defaultsMask & 128) != 0 ? CollectionsKt.emptyList() : items, (defaultsMask & 256) != 0 ? new NewsDetailFile(null, 1, null) : file);
    }

    public NewsDetailData() {
        // Mask 511 sets all nine bits, so the 0 level passed here turns into 1 and the nulls never
        // reach the null checks.
        this(null, null, 0, null, false, false, false, null, null, 511, null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewsDetailData) {
                NewsDetailData newsDetailData = (NewsDetailData) obj;
                // items compare with the order-sensitive List.equals, and file uses
                // NewsDetailFile's own equals.
                if (!Intrinsics.areEqual(this.style, newsDetailData.style) || !Intrinsics.areEqual(this.text, newsDetailData.text) || this.level != newsDetailData.level || !Intrinsics.areEqual(this.caption, newsDetailData.caption) || this.withBorder != newsDetailData.withBorder || this.stretched != newsDetailData.stretched || this.withBackground != newsDetailData.withBackground || !Intrinsics.areEqual(this.items, newsDetailData.items) || !Intrinsics.areEqual(this.file, newsDetailData.file)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the nine hashes with multiplier 31, booleans counting as 1 or 0 and null as 0.
        // Style ends up weighted by 31^8, level joins as its raw int, and file is added last
        // without a multiply.
        String style = this.style;
        int fileHash = 0;
        int result = (style != null ? style.hashCode() : 0) * 31;
        String text = this.text;
        result = (((result + (text != null ? text.hashCode() : 0)) * 31) + this.level) * 31;
        String caption = this.caption;
        result = (result + (caption != null ? caption.hashCode() : 0)) * 31;
        result = (result + (this.withBorder ? 1 : 0)) * 31;
        result = (result + (this.stretched ? 1 : 0)) * 31;
        result = (result + (this.withBackground ? 1 : 0)) * 31;
        List<String> items = this.items;
        result = (result + (items != null ? items.hashCode() : 0)) * 31;
        NewsDetailFile file = this.file;
        if (file != null) {
            fileHash = file.hashCode();
        }
        return result + fileHash;
    }

    public String toString() {
        return "NewsDetailData(style=" + this.style + ", text=" + this.text + ", level=" + this.level + ", caption=" + this.caption + ", withBorder=" + this.withBorder + ", stretched=" + this.stretched + ", withBackground=" + this.withBackground + ", items=" + this.items + ", file=" + this.file + ')';
    }
}
