/*
 * Sealed pair of intro kinds, Group and WeeklyCompetition, each fixing the string resource ids of
 * its intro title and description.
 */
package com.quadator.unacademyhome.groups.models

import com.quadator.unacademyhome.R

sealed class IntroType(val title: Int, val description: Int) {

  class Group : IntroType(
    title = R.string.group_intro_title,
    description = R.string.group_intro_desc,
  )

  class WeeklyCompetition : IntroType(
    title = R.string.weekly_comp_intro_title,
    description = R.string.weekly_comp_intro_desc,
  )
}
