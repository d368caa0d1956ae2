/*
 * No-op (position, plan) callback for plan list actions that need no handling.
 */
package edu.au.auspark.presentation.planner.list

import unnamed.Plan

object NoOpPlanListener : (Int, Plan) -> Unit {
    override fun invoke(position: Int, plan: Plan) { }
}
