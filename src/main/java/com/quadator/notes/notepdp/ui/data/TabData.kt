/*
 * Pairs a tab's displayed title with its uid.
 */
package com.quadator.notes.notepdp.ui.data

data class TabData(
    val title: String,
    val uid: String,
)
