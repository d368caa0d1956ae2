/*
 * Carries an access token in the Gson field "accessToken", with Kotlin-style defaults and value
 * equality. The no-argument constructor passes mask 1, so the token becomes "" and never fails the
 * null check. equals, hashCode and toString all depend only on the token.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrueMoneyPaymentVerification {
    @SerializedName("accessToken")
    public final String accessToken;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public TrueMoneyPaymentVerification(String accessToken) {
        // The token must not be null.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.accessToken = accessToken;
    }

    public TrueMoneyPaymentVerification(String accessToken, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : accessToken);
    }

    public TrueMoneyPaymentVerification() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TrueMoneyPaymentVerification) {
                TrueMoneyPaymentVerification verification = (TrueMoneyPaymentVerification) other;
                if (Intrinsics.areEqual(this.accessToken, verification.accessToken)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String token = this.accessToken;
        return token != null ? token.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TrueMoneyPaymentVerification(accessToken=" + this.accessToken + ")";
    }
}
