/*
 * Gson sets token from the answer's token key; when the key is missing, it stays empty.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The TrueMoney wallet of a verified payer: the payment code a payment is made with. */
public final class ProfileResponse {
    @SerializedName("token")
    public String token = "";
}
