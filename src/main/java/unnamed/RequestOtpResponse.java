/*
 * Holds the two values Gson reads from an OTP request's answer.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The answer to an OTP request for a TrueMoney wallet: the code and reference the OTP check needs. */
public final class RequestOtpResponse {
    /**
     * A key missing from the JSON leaves the empty string in place.
     */
    @SerializedName("authCode")
    public String authCode = "";
    @SerializedName("otpRef")
    public String otpRef = "";

    public String authCode() {
        return authCode;
    }

    public String otpRef() {
        return otpRef;
    }
}
