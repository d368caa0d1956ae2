/*
 * Describes a ticket type that Gson reads from JSON: a numeric id, name, description, price,
 * quantity and a validity end date. All fields are final, so an instance never changes after
 * construction. equals and hashCode compare all six fields, and the masked constructor fills in
 * defaults for fields left out.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class TicketType {
  public final String getDescription() {
    return this.description;
  }

  public final long getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final long getQuantity() {
    return this.quantity;
  }

  public final Date getValidUntil() {
    return this.validUntil;
  }

  @SerializedName("validUntil")
  public final Date validUntil;
  @SerializedName("quantity")
  public final long quantity;
  @SerializedName("price")
  public final double price;
  @SerializedName("description")
  public final String description;
  @SerializedName("name")
  public final String name;
  @SerializedName("id")
  public final long id;

  public TicketType(long id, String name, String description, double price, long quantity, Date validUntil) {
    super()
    ;this.id = id;
    this.name = name;
    this.description = description;
    this.price = price;
    this.quantity = quantity;
    this.validUntil = validUntil;
  }

  /** The event form counts the quantity in an Int. */
  public TicketType(long id, String name, String description, double price, int quantity, Date validUntil) {
    // Widens the int quantity to long, so 5 becomes 5L, and the long constructor does the rest.
    this(id, name, description, price, (long) quantity, validUntil);
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public TicketType(long id, String name, String description, double price, long quantity, Date validUntil, int mask, DefaultConstructorMarker marker) {
    // Mask 63 sets all six bits. Bit 32 gives validUntil the current time through new Date(), so
    // two default instances created in different milliseconds are not equal.
    this((mask & 1) != 0 ? 0L : id,
        (mask & 2) != 0 ? "" : name,
        (mask & 4) != 0 ? "" : description,
        (mask & 8) != 0 ? 0.0D : price,
        (mask & 16) != 0 ? 0L : quantity,
        (mask & 32) != 0 ? new Date() : validUntil);
  }

  public TicketType() {
    this(0L, null, null, 0.0D, 0L, null, 63, null);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TicketType) {
        TicketType that = (TicketType) other;
        // Prices are compared with Double.compare, so two NaN prices count as equal while 0.0 and
        // -0.0 do not.
        if (this.id == that.id &&
            Intrinsics.areEqual(this.name, that.name) &&
            Intrinsics.areEqual(this.description, that.description) &&
            Double.compare(this.price, that.price) == 0 &&
            this.quantity == that.quantity &&
            Intrinsics.areEqual(this.validUntil, that.validUntil)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the six field hashes together with multiplier 31, with nulls counting as 0.
    // Long.hashCode and Double.hashCode agree with the == and Double.compare checks in equals.
    return ((((Long.hashCode(this.id) * 31 + (this.name != null ? this.name.hashCode() : 0)) * 31 + (this.description != null ? this.description.hashCode() : 0)) * 31 + Double.hashCode(this.price)) * 31 + Long.hashCode(this.quantity)) * 31 + (this.validUntil != null ? this.validUntil.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "EventManagementTicketType(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", price=" + this.price + ", quantity=" + this.quantity + ", validUntil=" + this.validUntil + ")";
  }
}
