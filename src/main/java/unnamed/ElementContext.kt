package unnamed

interface ElementContext {
    interface ElementKey<E : ContextElement>

    // An element is itself a context that holds only this element
    interface ContextElement : ElementContext {
        /**
         * Returns this element when its key equals [key], otherwise null.
         */
        override fun <E : ContextElement> get(key: ElementKey<E>): E? {
            // Unchecked cast: a matching key is taken as proof that the element has type E.
            return if (this.key == key) this as E else null
        }

        val key: ElementKey<*>

        override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R {
            return operation(initial, this)
        }

        override fun minusKey(key: ElementKey<*>): ElementContext {
            // Removing its own key leaves nothing, so EmptyContext is returned.
            return if (this.key == key) EmptyContext else this
        }
    }

    fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R

    // Returns the element with the given key, or null
    operator fun <E : ContextElement> get(key: ElementKey<E>): E?

    fun minusKey(key: ElementKey<*>): ElementContext

    /**
     * Combines this context with [context]; elements of [context] replace elements with the same key,
     * and an interceptor is always kept as the last element.
     * acc is the context accumulated so far.
     */
    operator fun plus(context: ElementContext): ElementContext {
        // Adding the empty context changes nothing, so this context is returned as is.
        if (context === EmptyContext) return this
        // Folds the right-hand elements onto this context one at a time, so a later element
        // replaces any earlier one with the same key.
        return context.fold(this) { acc, element ->

            val leftRemoved = acc.minusKey(element.key)
            when {
                // When removing the key leaves nothing, the element stands alone instead of being
                // wrapped in a CombinedContext.
                leftRemoved === EmptyContext -> element
                else -> {
                    val interceptor = leftRemoved[ContextInterceptor]
                    when {
                        // if there is no interceptor, just add the element to the existing context
                        interceptor == null ->
                            CombinedContext(leftRemoved, element)
                        else -> {
                            // if there is an interceptor, take it out so it can be put back last
                            val left = leftRemoved.minusKey(ContextInterceptor)
                            when {
                                // nothing else is left: the element followed by the interceptor
                                left === EmptyContext -> CombinedContext(element, interceptor)

                                // otherwise combine the rest with the element first, then add the interceptor last
                                else -> CombinedContext(CombinedContext(left, element), interceptor)
                            }

                        }
                    }
                }
            }
        }
    }

}
