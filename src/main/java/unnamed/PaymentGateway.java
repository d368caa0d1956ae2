/*
 * Holds one payment gateway's display and request data, filled from JSON keys named by
 * @SerializedName, and carried between Android components through Parcel. writeToParcel and
 * PaymentGatewayCreator must read and write the twelve fields in the same order and types. equals
 * and hashCode compare all twelve fields, treating null strings as equal and giving them hash 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class PaymentGateway implements android.os.Parcelable {
    /**
     * Parcelable classes expose their creator in a public static field named CREATOR, which
     * Android uses to rebuild instances.
     */
    public static final Parcelable.Creator<PaymentGateway> CREATOR = new PaymentGatewayCreator();
    @SerializedName("gatewaytitle")
    public final String gatewayTitle;
    @SerializedName("nameEn")
    public final String nameEn;
    @SerializedName("nameTh")
    public final String nameTh;
    @SerializedName("isRequestAllowed")
    public final boolean isRequestAllowed;
    @SerializedName("gatewayPictureURL")
    public final String gatewayPictureUrl;
    @SerializedName("logoUrl")
    public final String logoUrl;
    @SerializedName("buttonDisplayTitle")
    public final String buttonDisplayTitle;
    @SerializedName("requestURL")
    public final String requestUrl;
    @SerializedName("isRequestAvailable")
    public final boolean isRequestAvailable;
    @SerializedName("reasonIfRequestNotAvailable")
    public final String reasonIfRequestNotAvailable;
    @SerializedName("requestConfirmMessage")
    public final String requestConfirmMessage;
    @SerializedName("code")
    public final String code;

    public PaymentGateway(String gatewayTitle, final String nameEn, final String nameTh,
                          final boolean isRequestAllowed, final String gatewayPictureUrl, final String logoUrl,
                          final String buttonDisplayTitle,
                          final String requestUrl, final boolean isRequestAvailable,
                          final String reasonIfRequestNotAvailable,
                          final String requestConfirmationMessage, final String code) {
        this.gatewayTitle = gatewayTitle;
        this.nameEn = nameEn;
        this.nameTh = nameTh;
        this.isRequestAllowed = isRequestAllowed;
        this.gatewayPictureUrl = gatewayPictureUrl;
        this.logoUrl = logoUrl;
        this.buttonDisplayTitle = buttonDisplayTitle;
        this.requestUrl = requestUrl;
        this.isRequestAvailable = isRequestAvailable;
        this.reasonIfRequestNotAvailable = reasonIfRequestNotAvailable;
        this.requestConfirmMessage = requestConfirmationMessage;
        this.code = code;
    }

    /**
     * Gives every string an empty value and both flags false.
     */
    public PaymentGateway() {
        this("", "", "", false, "", "", "", "", false, "", "", "");
    }

    public final String getButtonDisplayTitle() {
        return this.buttonDisplayTitle;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getGatewayPictureUrl() {
        return this.gatewayPictureUrl;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getDisplayName() {
        String nameEn = this.nameEn;
        // Passes the English name both first and third, with the Thai name second and false as the
        // last argument.
        return LocalizedTextKt.localized(nameEn, this.nameTh, nameEn, false);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "PaymentGateway(gatewayTitle=" + this.gatewayTitle + ", nameEn=" + this.nameEn + ", nameTh="
                + this.nameTh + ", isRequestAllowed=" + this.isRequestAllowed + ", gatewayPictureUrl="
                + this.gatewayPictureUrl
                + ", logoUrl=" + this.logoUrl + ", buttonDisplayTitle=" + this.buttonDisplayTitle
                + ", requestUrl="
                + this.requestUrl + ", isRequestAvailable=" + this.isRequestAvailable
                + ", reasonIfRequestNotAvailable="
                + this.reasonIfRequestNotAvailable + ", requestConfirmationMessage="
                + this.requestConfirmMessage
                + ", code=" + this.code + ")";
    }

    @Override
    public int hashCode() {
        int result = gatewayTitle != null ? gatewayTitle.hashCode() : 0;
        // Folds the twelve fields in declaration order with multiplier 31. Booleans add 1 or 0,
        // and null strings add 0. It must use the same fields as equals.
        return ((((((((((((((((((((result * 31) + (nameEn != null ? nameEn.hashCode() : 0)) * 31)
                + (nameTh != null ? nameTh.hashCode() : 0)) *
                31) + (this.isRequestAllowed ? 1 : 0)) * 31)
                + (gatewayPictureUrl != null ? gatewayPictureUrl.hashCode() : 0)) * 31)
                + (logoUrl != null ? logoUrl.hashCode() : 0)) * 31)
                + (buttonDisplayTitle != null ? buttonDisplayTitle.hashCode() : 0)) * 31)
                + (requestUrl != null ? requestUrl.hashCode() : 0)) *
                31) + (this.isRequestAvailable ? 1 : 0)) * 31) +
                (reasonIfRequestNotAvailable != null ? reasonIfRequestNotAvailable.hashCode() : 0)) * 31)
                + (requestConfirmMessage != null ? requestConfirmMessage.hashCode() : 0)) * 31
                + (this.code != null ? this.code.hashCode() : 0);
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PaymentGateway) {
                PaymentGateway other = (PaymentGateway) o;
                // Every field must match, and Objects.equals makes two null strings equal.
                if (Objects.equals(gatewayTitle, other.gatewayTitle) &&
                        Objects.equals(nameEn, other.nameEn) && Objects.equals(nameTh,
                                other.nameTh) && this.isRequestAllowed == other.isRequestAllowed && Objects.equals(
                                this.gatewayPictureUrl, other.gatewayPictureUrl) &&
                        Objects.equals(this.logoUrl, other.logoUrl) && Objects.equals(buttonDisplayTitle,
                                other.buttonDisplayTitle) &&
                        Objects.equals(requestUrl, other.requestUrl) &&
                        this.isRequestAvailable == other.isRequestAvailable
                        && Objects.equals(this.reasonIfRequestNotAvailable, other.reasonIfRequestNotAvailable) &&
                        Objects.equals(this.requestConfirmMessage, other.requestConfirmMessage) &&
                        Objects.equals(this.code, other.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.gatewayTitle);
        parcel.writeString(this.nameEn);
        parcel.writeString(this.nameTh);
        // Booleans go in as int 1 or 0 and are read back as != 0. Changing this order or these
        // types breaks createFromParcel.
        parcel.writeInt(this.isRequestAllowed ? 1 : 0);
        parcel.writeString(this.gatewayPictureUrl);
        parcel.writeString(this.logoUrl);
        parcel.writeString(this.buttonDisplayTitle);
        parcel.writeString(this.requestUrl);
        parcel.writeInt(this.isRequestAvailable ? 1 : 0);
        parcel.writeString(this.reasonIfRequestNotAvailable);
        parcel.writeString(this.requestConfirmMessage);
        parcel.writeString(this.code);
    }
}
