/*
 * Gson-mapped error body with an id, a numeric status code and a description, exposed through
 * getters and compared by value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorResponse implements ApiError {
    @SerializedName("id")
    public String id;
    @SerializedName("statusCode")
    public int statusCode;
    @SerializedName("description")
    public String description;

    public final String getId() {
        return this.id;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal when their ids and descriptions match, with null matching null,
        // and their status codes are the same.
        if (this != other) {
            if (other instanceof ApiErrorResponse) {
                ApiErrorResponse o = (ApiErrorResponse) other;
                if (Intrinsics.areEqual(this.id, o.id) && this.statusCode == o.statusCode && Intrinsics.areEqual(this.description, o.description)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int result = 0;
        // Combines the fields as (idHash * 31 + statusCode) * 31 + descriptionHash, using 0 for a
        // null string; for example, a null id, status 404 and a null description give 404 * 31 =
        // 12524.
        int result2 = ((str != null ? str.hashCode() : 0) * 31 + this.statusCode) * 31;
        String str2 = this.description;
        if (str2 != null) {
            result = str2.hashCode();
        }
        return result2 + result;
    }

    @Override
    public String toString() {
        return "ApiErrorResponse(id=" + this.id + ", statusCode=" + this.statusCode + ", description=" + this.description + ")";
    }
}
