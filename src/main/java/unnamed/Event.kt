/*
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson fills that from JSON, and keys that are absent keep their defaults. The alias properties
 * and name and venue compute their values on each read. Only name and venue choose between
 * languages.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Locale

/**
 * An event as the v3 event endpoints give it. The screens read some fields under other names
 * (title, place, organizer, startTime ...); those are the same values read through properties.
 * An event built from the English and Thai names alone (as the staff screens build it from their
 * extras) shows the one of the app's language as its name and venue.
 */
data class Event(
    val id: Long = 0,
    @SerializedName("name") private val givenName: String = "",
    val nameEn: String = "",
    val nameTh: String = "",
    @SerializedName("venue") private val givenVenue: String = "",
    val venueEn: String = "",
    val venueTh: String = "",
    val description: String = "",
    val description2: String = "",
    val imageUrl: String = "",
    val coverImageUrl: String = "",
    val organizedBy: String = "",
    val organizedBy2: String = "",
    val termAndCondition: String = "",
    val termAndCondition2: String = "",
    val startedAt: Date = Date(),
    val endedAt: Date = Date(),
    val contacts: List<Contact> = listOf(),
    val tickets: List<TicketType>? = null,
    val ticketTypes: List<TicketOption>? = null,
    val audienceGroups: List<Audience>? = null,
) {
    /**
     * The serialized name wins, and the language pick applies only when it is empty. For example,
     * name "", nameEn "Fair" and nameTh "" on a Thai device give "Fair".
     */
    val name: String get() = givenName.ifEmpty { inAppLanguage(nameEn, nameTh) }
    val venue: String get() = givenVenue.ifEmpty { inAppLanguage(venueEn, venueTh) }
    val eventId: Long get() = id
    val title: String? get() = name
    val place: String get() = venue
    val organizer: String get() = organizedBy
    val termsAndConditions: String get() = termAndCondition
    val startTime: Date get() = startedAt
    val endTime: Date get() = endedAt
    val startDate: Date get() = startedAt
    val endDate: Date get() = endedAt

    /**
     * The app language's text comes first and the other is the fallback, so a value given in only
     * one language is still shown.
     */
    private fun inAppLanguage(english: String, thai: String): String =
        if (Locale.getDefault().language == "th") thai.ifEmpty { english } else english.ifEmpty { thai }
}

/** The event views and the home feed name the event ItemDto. */
typealias ItemDto = Event
