/*
 * Holds one academic calendar entry as an immutable value, with its JSON keys fixed by Gson
 * SerializedName annotations so renaming a field does not change the wire format. The full
 * constructor rejects null for every reference argument. The mask constructor fills chosen
 * arguments with defaults before delegating to it, and the no-argument constructor defaults all
 * twelve. Equality, hashing and the string form cover all twelve fields in declaration order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class AcademicCalendarEvent {
    @SerializedName("viewLevel")
    public final String viewLevel;
    @SerializedName("isAllDay")
    public final boolean isAllDay;
    @SerializedName("type")
    public final String type;

    /**
     * Both dates are required by the full constructor; when defaulted, each gets its own fresh
     * Date, which is the time of construction rather than a calendar value.
     */
    @SerializedName("startedAt")
    public final Date startedAt;
    @SerializedName("endedAt")
    public final Date endedAt;
    @SerializedName("titleEn")
    public final String titleEn;
    @SerializedName("titleTh")
    public final String titleTh;
    @SerializedName("titleCn")
    public final String titleCn;
    @SerializedName("descriptionEn")
    public final String descriptionEn;
    @SerializedName("descriptionTh")
    public final String descriptionTh;
    @SerializedName("descriptionCn")
    public final String descriptionCn;
    /**
     * Becomes "#000000" when defaulted through the mask constructor.
     */
    @SerializedName("colorCode")
    public final String colorCode;

    public final String getColorCode() {
        return colorCode;
    }

    public final Date getEndedAt() {
        return endedAt;
    }

    public final Date getStartedAt() {
        return startedAt;
    }

    // Picks the title text matching the current language
    public final String getTitle() {
        // Passes the titles in English, Thai, Chinese order; no method here reads the three
        // description fields.
        return LocalizedTextKt.localized(titleEn, titleTh, titleCn, false, 8, null);
    }

    public final String getType() {
        return type;
    }

    /**
     * Each reference argument goes through checkNotNullParameter, which throws a
     * NullPointerException naming the parameter. The title and description checks report names
     * with a leading underscore, the same labels toString prints. isAllDay is a primitive, so it
     * needs no check.
     */
    public AcademicCalendarEvent(String viewLevel, boolean isAllDay, String type, Date startedAt, Date endedAt,
        String titleEn, String titleTh, String titleCn, String descriptionEn, String descriptionTh, String descriptionCn, String colorCode) {
        Intrinsics.checkNotNullParameter(viewLevel, "viewLevel");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(startedAt, "startedAt");
        Intrinsics.checkNotNullParameter(endedAt, "endedAt");
        Intrinsics.checkNotNullParameter(titleEn, "_titleEn");
        Intrinsics.checkNotNullParameter(titleTh, "_titleTh");
        Intrinsics.checkNotNullParameter(titleCn, "_titleCn");
        Intrinsics.checkNotNullParameter(descriptionEn, "_descriptionEn");
        Intrinsics.checkNotNullParameter(descriptionTh, "_descriptionTh");
        Intrinsics.checkNotNullParameter(descriptionCn, "_descriptionCn");
        Intrinsics.checkNotNullParameter(colorCode, "colorCode");
        this.viewLevel = viewLevel;
        this.isAllDay = isAllDay;
        this.type = type;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.titleEn = titleEn;
        this.titleTh = titleTh;
        this.titleCn = titleCn;
        this.descriptionEn = descriptionEn;
        this.descriptionTh = descriptionTh;
        this.descriptionCn = descriptionCn;
        this.colorCode = colorCode;
    }

    // Each set bit of the mask replaces the matching argument with its default value
    public AcademicCalendarEvent(String viewLevel, boolean isAllDay, String type, Date startedAt, Date endedAt, String titleEn, String titleTh, String titleCn, String descriptionEn, String descriptionTh, String descriptionCn, String colorCode, int mask, DefaultConstructorMarker marker) {
        // Each bit of the mask stands for one parameter in order, from 1 for viewLevel up to 2048
        // for colorCode. For example, mask 24 (8 plus 16) replaces both dates with new Date
        // objects and keeps the rest. Because the substitution happens before the null checks,
        // passing null for a masked argument is allowed.
        this((mask & 1) != 0 ? "" : viewLevel, (mask & 2) != 0 ? false : isAllDay, (mask & 4) != 0 ? "" : type, (mask & 8) != 0 ? new Date() : startedAt, (mask & 16) != 0 ? new Date() : endedAt, (mask & 32) != 0 ? "" : titleEn, (mask & 64) != 0 ? "" : titleTh, (mask & 128) != 0 ? "" : titleCn, (mask & 256) != 0 ? "" : descriptionEn, (mask & 512) != 0 ? "" : descriptionTh, (mask & 1024) != 0 ? "" : descriptionCn, (mask & 2048) != 0 ? "#000000" : colorCode);
    }

    public AcademicCalendarEvent() {
        // 4095 has all twelve low bits set, so every null here is swapped for its default: empty
        // strings, false, the current time for both dates, and "#000000" for colorCode. Gson uses
        // a no-argument constructor when one exists, so keys absent from the JSON keep these
        // defaults.
        this((String) null, false, (String) null, (Date) null, (Date) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 4095, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be an
        // AcademicCalendarEvent whose twelve fields all match, with areEqual treating two nulls as
        // equal.
        if (this != obj) {
            if (obj instanceof AcademicCalendarEvent) {
                AcademicCalendarEvent academicCalendarEvent = (AcademicCalendarEvent) obj;
                if (Intrinsics.areEqual(this.viewLevel, academicCalendarEvent.viewLevel) && this.isAllDay == academicCalendarEvent.isAllDay && Intrinsics.areEqual(this.type, academicCalendarEvent.type) && Intrinsics.areEqual(this.startedAt, academicCalendarEvent.startedAt) && Intrinsics.areEqual(this.endedAt, academicCalendarEvent.endedAt) && Intrinsics.areEqual(this.titleEn, academicCalendarEvent.titleEn) && Intrinsics.areEqual(this.titleTh, academicCalendarEvent.titleTh) && Intrinsics.areEqual(this.titleCn, academicCalendarEvent.titleCn) && Intrinsics.areEqual(this.descriptionEn, academicCalendarEvent.descriptionEn) && Intrinsics.areEqual(this.descriptionTh, academicCalendarEvent.descriptionTh) && Intrinsics.areEqual(this.descriptionCn, academicCalendarEvent.descriptionCn) && Intrinsics.areEqual(this.colorCode, academicCalendarEvent.colorCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String viewLevel = this.viewLevel;
        int colorCodeHash = 0;
        // Folds the fields in the same order as equals, multiplying the running value by 31 before
        // the next field is added. A null contributes 0 and isAllDay contributes 1 or 0. colorCode
        // is added last without a final multiply, and int overflow simply wraps.
        int result = (viewLevel != null ? viewLevel.hashCode() : 0) * 31;
        int allDay = this.isAllDay ? 1 : 0;
        result = (result + allDay) * 31;
        String type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        Date startedAt = this.startedAt;
        result = (result + (startedAt != null ? startedAt.hashCode() : 0)) * 31;
        Date endedAt = this.endedAt;
        result = (result + (endedAt != null ? endedAt.hashCode() : 0)) * 31;
        String titleEn = this.titleEn;
        result = (result + (titleEn != null ? titleEn.hashCode() : 0)) * 31;
        String titleTh = this.titleTh;
        result = (result + (titleTh != null ? titleTh.hashCode() : 0)) * 31;
        String titleCn = this.titleCn;
        result = (result + (titleCn != null ? titleCn.hashCode() : 0)) * 31;
        String descriptionEn = this.descriptionEn;
        result = (result + (descriptionEn != null ? descriptionEn.hashCode() : 0)) * 31;
        String descriptionTh = this.descriptionTh;
        result = (result + (descriptionTh != null ? descriptionTh.hashCode() : 0)) * 31;
        String descriptionCn = this.descriptionCn;
        result = (result + (descriptionCn != null ? descriptionCn.hashCode() : 0)) * 31;
        String colorCode = this.colorCode;
        if (colorCode != null) {
            colorCodeHash = colorCode.hashCode();
        }
        return result + colorCodeHash;
    }

    @Override
    public String toString() {
        // Labels the title and description fields with a leading underscore, unlike the other
        // fields.
        return "AcademicCalendarEvent(viewLevel=" + this.viewLevel + ", isAllDay=" + this.isAllDay + ", type=" + this.type + ", startedAt=" + this.startedAt + ", endedAt=" + this.endedAt + ", _titleEn=" + this.titleEn + ", _titleTh=" + this.titleTh + ", _titleCn=" + this.titleCn + ", _descriptionEn=" + this.descriptionEn + ", _descriptionTh=" + this.descriptionTh + ", _descriptionCn=" + this.descriptionCn + ", colorCode=" + this.colorCode + ")";
    }

}
