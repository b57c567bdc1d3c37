/*
 * Holds two separate GenericPlannerItem lists, named onApiItem and onDbItem.
 */
package com.quadator.planner.workers.data

import com.quadator.planner.api.data.local.GenericPlannerItem

data class TransformationList(
  val onApiItem:List<GenericPlannerItem>,
  val onDbItem:List<GenericPlannerItem>
)
