/*
 * One selectable filter option, with its label and selection flag, tied to a Screen.
 */
package com.quadator.educatorprofile.v2.components

import com.quadator.educatorprofile.v2.states.Screen

data class FilterData(
    val id: String,
    val text: String,
    val isSelected: Boolean,
    val screen: Screen
)
