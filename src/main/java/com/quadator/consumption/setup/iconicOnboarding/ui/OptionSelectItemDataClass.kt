/*
 * Holds one selectable option: its id, label and whether it is selected.
 */
package com.quadator.consumption.setup.iconicOnboarding.ui

data class OptionSelectItemDataClass(val id: Int, val name: String, val selected: Boolean = false)
