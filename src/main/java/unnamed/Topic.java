/*
 * Gson model of an announcement topic with four text fields. The plain constructor stores its
 * arguments as given; the mask constructor first swaps the chosen arguments for empty text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The topic an announcement is filed under. The mask constructor leaves the fields whose bit is
 * set at their default, an empty text.
 */
public final class Topic {
    @SerializedName("id")
    public final String id;
    @SerializedName("name")
    public final String name;
    @SerializedName("colorCode")
    public final String colorCode;
    @SerializedName("iconUrl")
    public final String iconUrl;

    public Topic(String id, String name, String colorCode, String iconUrl) {
        this.id = id;
        this.name = name;
        this.colorCode = colorCode;
        this.iconUrl = iconUrl;
    }

    /**
     * Bits 1, 2, 4 and 8 stand for id, name, colorCode and iconUrl. For example, mask 6 keeps the
     * given id and iconUrl and sets name and colorCode to empty text; the marker argument is
     * ignored.
     */
    public Topic(String id, String name, String colorCode, String iconUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : colorCode,
                (mask & 8) != 0 ? "" : iconUrl);
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getColorCode() {
        return colorCode;
    }

    public final String getIconUrl() {
        return iconUrl;
    }
}
