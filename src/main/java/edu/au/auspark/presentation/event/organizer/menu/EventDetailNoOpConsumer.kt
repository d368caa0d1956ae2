/*
 * Supplies an item callback that ignores every item passed to it.
 */
package edu.au.auspark.presentation.event.organizer.menu

import unnamed.ItemDto

// No Operation
object EventDetailNoOpConsumer : (ItemDto) -> Unit {
    override fun invoke(item: ItemDto) {
    }
}
