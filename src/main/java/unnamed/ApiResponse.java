/*
 * Immutable value holding a response's data string, numeric status code and optional ApiError. The
 * SerializedName keys let Gson map JSON fields of the same names onto it. Equality, hashing and
 * toString cover all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse {
   @SerializedName("data")
   public final String data;
   @SerializedName("statusCode")
   public final int statusCode;
   @SerializedName("error")
   public final ApiError error;

   public ApiResponse(String data, int statusCode, ApiError error) {
      this.data = data;
      this.statusCode = statusCode;
      this.error = error;
   }

   public final String getData() {
      return this.data;
   }

   public final ApiError getError() {
      return this.error;
   }

   public final int getStatusCode() {
      return this.statusCode;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ApiResponse) {
            ApiResponse response = (ApiResponse)other;
            // Intrinsics.areEqual is null-safe, so two responses with null data and null error
            // match whenever their status codes match.
            if (Intrinsics.areEqual(this.data, response.data) && this.statusCode == response.statusCode && Intrinsics.areEqual(this.error, response.error)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String data = this.data;
      int errorHash = 0;
      int dataHash;
      if (data != null) {
         dataHash = data.hashCode();
      } else {
         dataHash = 0;
      }

      Object error = this.error;
      if (error != null) {
         errorHash = error.hashCode();
      }

      // Null fields contribute 0; for example null data, status 200 and null error hash to
      // (0*31+200)*31+0 = 6200.
      return (dataHash * 31 + this.statusCode) * 31 + errorHash;
   }

   @Override
   public String toString() {
      return "ApiResponse(data=" + this.data + ", statusCode=" + this.statusCode + ", error=" + this.error + ")";
   }
}
