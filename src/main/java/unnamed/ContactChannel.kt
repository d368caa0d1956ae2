/*
 * Pairs each contact channel with the fixed string identifier in id.
 */
package unnamed

enum class ContactChannel(val id: String) {
    FACEBOOK("FBPage"), LINE("LineId"), CALL("PhoneNum")
}
