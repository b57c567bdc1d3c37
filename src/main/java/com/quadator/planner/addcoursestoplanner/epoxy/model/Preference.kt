/*
 * Card content: title, subtitle, icon drawable and a Boolean type flag.
 */
package com.quadator.planner.addcoursestoplanner.epoxy.model

import androidx.annotation.DrawableRes

data class Preference(
  val type: Boolean,
  val title: String,
  val subTitle: String,
  @DrawableRes val icon: Int
)
