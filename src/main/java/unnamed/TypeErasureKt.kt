/*
 * Computes the JVM erasure of a Kotlin classifier or type. A class erases to itself, and a type
 * parameter to the erasure of its first class-kind bound, else its first bound, else Any. A type
 * delegates to its classifier and throws when that is null.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

val KClassifier.jvmErasure: KClass<*>
    get() =
        when (this) {
            is KClass<*> -> this
            is KTypeParameter -> {
                val upperBounds = this.upperBounds
                // Prefer the first bound that is a class, not an interface or annotation
                val bound = upperBounds.firstOrNull {
                    val descriptor =
                            (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                    descriptor != null && descriptor.kind != ClassKind.INTERFACE && descriptor.kind != ClassKind.ANNOTATION_CLASS
                } ?: upperBounds.firstOrNull()
                // Recursive, so a bound that is another type parameter resolves through that
                // parameter's own bounds.
                bound?.jvmErasure ?: Any::class
            }
            else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
        }

val KType.jvmErasure: KClass<*>
    get() = classifier?.jvmErasure ?: throw KotlinReflectionInternalError(
            "Cannot calculate JVM erasure for type: $this")
