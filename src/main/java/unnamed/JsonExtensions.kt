/*
 * Lets Kotlin call GsonExtensionsKt's toJson and toNullableJson on the value itself.
 */
@file:JvmName("JsonExtensions")

package unnamed

// The JSON helpers of GsonExtensionsKt, called on the value.

fun Any.toJson(): String = GsonExtensionsKt.toJson(this)

fun Any.toNullableJson(): String = GsonExtensionsKt.toNullableJson(this)
