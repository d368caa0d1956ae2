/*
 * Lists settings rows, each tagged with a string code from "0" to "7" in declaration order.
 */
package unnamed

enum class SettingsType(val type: String) {
    GENERAL_LANGUAGE_TITLE("0"),
    GENERAL_ENGLISH_LANGUAGE("1"),
    GENERAL_THAI_LANGUAGE("2"),
    GENERAL_CHINESE_LANGUAGE("3"),
    SECURITY_CHANGE_PASSWORD("4"),
    SECURITY_PIN_CODE("5"),
    SECURITY_PIN_CODE_REQUEST_DURATION("6"),
    SECURITY_BIOMETRIC_AUTHENTICATION("7")
}
