/*
 * Immutable value of three required strings (title, icon URL, navigation URL), compared field by
 * field.
 */
package com.quadator.specialclass.viewmodel

data class SeeAllSpecialClassItemData(
    val title: String,
    val iconUrl: String,
    val navigationUrl: String,
)
