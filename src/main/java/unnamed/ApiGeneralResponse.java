/*
 * Holds a status code and a description that Gson reads from the JSON keys named in its
 * annotations, and gives value equality, hashing and a readable string over both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ApiGeneralResponse {
  
  @SerializedName("statusCode")
  public int statusCode;
  
  @SerializedName("description")
  public String description;
  
  public final String getDescription() {
    return this.description;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ApiGeneralResponse)) {
      return false;
    }
    ApiGeneralResponse o = (ApiGeneralResponse)other;
    if (this.statusCode != o.statusCode) {
      return false;
    }
    
    if (!Intrinsics.areEqual(this.description, o.description)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    int result = statusCode;
    // A null description adds 0, so equal objects hash alike; for example, statusCode 200 with a
    // null description gives 200 * 31 = 6200.
    result = result * 31 + ((description != null) ? description.hashCode() : 0);
    return result;
  }
  @Override
  public String toString() {
    return "ApiGeneralResponse(statusCode=" + statusCode + ", description=" + this.description + ')';
  }
}
