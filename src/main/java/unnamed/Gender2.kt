/*
 * Maps each gender to the one-letter code held in value.
 */
package unnamed

enum class Gender2 (val value:String) {
    Male("M"),
    Female("F")
}
