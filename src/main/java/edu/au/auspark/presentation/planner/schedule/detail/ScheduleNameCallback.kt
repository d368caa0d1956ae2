/*
 * A callback taking a position, schedule and name that does nothing when invoked.
 */
package edu.au.auspark.presentation.planner.schedule.detail

import unnamed.Schedule

internal object ScheduleNameCallback : (Int, Schedule, String) -> Unit {
    override operator fun invoke(position: Int, schedule: Schedule, name: String) {}
}
