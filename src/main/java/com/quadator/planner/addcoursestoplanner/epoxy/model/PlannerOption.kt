/*
 * Pairs an option's display text with its Long value.
 */
package com.quadator.planner.addcoursestoplanner.epoxy.model

data class PlannerOption(
  val displayText: String,
  val option: Long
)
