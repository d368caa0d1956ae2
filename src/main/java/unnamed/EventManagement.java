/*
 * Immutable JSON-mapped description of an event: name, start and end strings, venue, texts, a
 * publisher id, and lists of audience group ids, contacts and ticket types. The ten-argument
 * constructor requires its seven String arguments to be non-null but accepts null lists. The mask
 * constructor substitutes defaults, and the no-arg constructor requests every default. equals,
 * hashCode and toString each walk all ten fields in declaration order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EventManagement {
    @SerializedName("name")
    public final String name;
    /**
     * Start and end are kept as raw strings; no parsing or ordering check between them happens
     * here.
     */
    @SerializedName("startedAt")
    public final String startedAt;
    @SerializedName("endedAt")
    public final String endedAt;
    @SerializedName("venue")
    public final String venue;
    @SerializedName("description")
    public final String description;
    @SerializedName("termAndCondition")
    public final String termAndCondition;
    @SerializedName("publisherId")
    public final String publisherId;
    /**
     * The three lists may be null, both when passed in and by default, so readers need to check
     * before iterating.
     */
    @SerializedName("audienceGroupIds")
    public final List<String> audienceGroupIds;
    @SerializedName("contacts")
    public final List<Contact> contacts;
    @SerializedName("tickets")
    public final List<TicketType> tickets;

    /**
     * Only the String parameters go through Intrinsics.checkNotNullParameter, which throws on
     * null. The lists are stored by reference as passed, so later changes made through the
     * caller's list show up in this object.
     */
    public EventManagement(String name, String startedAt, String endedAt, String venue, String description, String termAndCondition, String publisherId, List<String> audienceGroupIds, List<Contact> contacts, List<TicketType> tickets) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(startedAt, "startedAt");
        Intrinsics.checkNotNullParameter(endedAt, "endedAt");
        Intrinsics.checkNotNullParameter(venue, "venue");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(termAndCondition, "termAndCondition");
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        this.name = name;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.venue = venue;
        this.description = description;
        this.termAndCondition = termAndCondition;
        this.publisherId = publisherId;
        this.audienceGroupIds = audienceGroupIds;
        this.contacts = contacts;
        this.tickets = tickets;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public EventManagement(String name, String startedAt, String endedAt, String venue, String description, String termAndCondition, String publisherId, List audienceGroupIds, List contacts, List tickets, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 maps to name, through bit 512 for tickets; set string bits give "" and set list
        // bits give null. For example, mask 384 (128 + 256) nulls audienceGroupIds and contacts
        // while keeping the other eight arguments.
        this((defaultsMask & 1) != 0 ? "" : name, (defaultsMask & 2) != 0 ? "" : startedAt, (defaultsMask & 4) != 0 ? "" : endedAt, (defaultsMask & 8) != 0 ? "" : venue, (defaultsMask & 16) != 0 ? "" : description, (defaultsMask & 32) != 0 ? "" : termAndCondition, (defaultsMask & 64) != 0 ? "" : publisherId, (defaultsMask & 128) != 0 ? null : audienceGroupIds, (defaultsMask & 256) != 0 ? null : contacts, (defaultsMask & 512) != 0 ? null : tickets);
    }

    public EventManagement() {
        // Mask 1023 sets all ten bits, giving seven empty strings and three null lists; the null
        // string arguments here never reach the null checks.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public boolean equals(Object obj) {
        // Lists compare with List.equals, which is order-sensitive and relies on the element
        // types' equals, so the same contacts in another order make two events unequal.
        if (this != obj) {
            if (obj instanceof EventManagement) {
                EventManagement eventManagement = (EventManagement) obj;
                if (!Intrinsics.areEqual(this.name, eventManagement.name) || !Intrinsics.areEqual(this.startedAt, eventManagement.startedAt) || !Intrinsics.areEqual(this.endedAt, eventManagement.endedAt) || !Intrinsics.areEqual(this.venue, eventManagement.venue) || !Intrinsics.areEqual(this.description, eventManagement.description) || !Intrinsics.areEqual(this.termAndCondition, eventManagement.termAndCondition) || !Intrinsics.areEqual(this.publisherId, eventManagement.publisherId) || !Intrinsics.areEqual(this.audienceGroupIds, eventManagement.audienceGroupIds) || !Intrinsics.areEqual(this.contacts, eventManagement.contacts) || !Intrinsics.areEqual(this.tickets, eventManagement.tickets)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the ten field hashes with multiplier 31, null counting as 0, weighting name by
        // 31^9 and adding tickets last without a multiply. Equal lists hash equally, since
        // List.hashCode is defined on the elements.
        String name = this.name;
        int ticketsHash = 0;
        int result = (name != null ? name.hashCode() : 0) * 31;
        String startedAt = this.startedAt;
        result = (result + (startedAt != null ? startedAt.hashCode() : 0)) * 31;
        String endedAt = this.endedAt;
        result = (result + (endedAt != null ? endedAt.hashCode() : 0)) * 31;
        String venue = this.venue;
        result = (result + (venue != null ? venue.hashCode() : 0)) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        String termAndCondition = this.termAndCondition;
        result = (result + (termAndCondition != null ? termAndCondition.hashCode() : 0)) * 31;
        String publisherId = this.publisherId;
        result = (result + (publisherId != null ? publisherId.hashCode() : 0)) * 31;
        List<String> audienceGroupIds = this.audienceGroupIds;
        result = (result + (audienceGroupIds != null ? audienceGroupIds.hashCode() : 0)) * 31;
        List<Contact> contacts = this.contacts;
        result = (result + (contacts != null ? contacts.hashCode() : 0)) * 31;
        List<TicketType> tickets = this.tickets;
        if (tickets != null) {
            ticketsHash = tickets.hashCode();
        }
        return result + ticketsHash;
    }

    public String toString() {
        return "EventManagement(name=" + this.name + ", startedAt=" + this.startedAt + ", endedAt=" + this.endedAt + ", venue=" + this.venue + ", description=" + this.description + ", termAndCondition=" + this.termAndCondition + ", publisherId=" + this.publisherId + ", audienceGroupIds=" + this.audienceGroupIds + ", contacts=" + this.contacts + ", tickets=" + this.tickets + ')';
    }
}
