package edu.au.auspark.presentation.planner

import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import device.Phone

/** The popup menus of the planner's more buttons, which the phone stand-in does not list. */
object PopupMenus {
    /** Chooses the item with this title in the popup menu that is showing. */
    fun choose(phone: Phone, title: String) {
        val popup = WindowManagerGlobal.getInstance().windowViews.last()
        val list = generateSequence(listOf(popup)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null } }
            .flatten().filterIsInstance<ListView>().first()
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(null, position, list.adapter.getItemId(position))
        phone.settle()
    }
}
