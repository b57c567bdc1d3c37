/*
 * Content of one preference row: a Boolean type, a title, a subtitle and an icon resource.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.model

data class Preference(
    val type: Boolean,
    val title: String,
    val subTitle: String,
    val icon : Int
) {

}
