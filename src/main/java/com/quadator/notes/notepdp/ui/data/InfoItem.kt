/*
 * Icon and title pair, listed by ComboDetailsData as value propositions.
 */
package com.quadator.notes.notepdp.ui.data

data class InfoItem(
    val icon: String,
    val title: String
)
