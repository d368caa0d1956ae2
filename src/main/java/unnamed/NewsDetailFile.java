/*
 * Holds one url string that Gson reads from the url JSON field, with equality and hashing based on
 * that url alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailFile {
  @SerializedName("url")
  public final String url;

  public final String getUrl() {
    return this.url;
  }

  public NewsDetailFile(String url) {
    super();
    this.url = url;
  }

  // Bit 1 of mask replaces url with its default value.
  public NewsDetailFile(String url, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "" : url);
  }

  public NewsDetailFile() {
    // Mask 1 discards the null argument, so a default instance has an empty-string url rather than
    // null.
    this(null, 1, null);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof NewsDetailFile) {
        NewsDetailFile that = (NewsDetailFile) other;
        if (Intrinsics.areEqual(this.url, that.url)) {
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
    // A null url hashes to 0, which matches equals treating two null urls as equal.
    return this.url != null ? this.url.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "NewsDetailDataFile(url=" + this.url + ")";
  }
}
