/*
 * Describes one topology entry: its name, child count, clickability, duration and permalink.
 */
package com.quadator.notes.notepdp.ui.data

/**
 * Callers may omit durationInMinutes and permalink, because both have defaults.
 */
data class TopologyItem(
    val uid: String,
    val topologyName: String,
    val childCount: Int,
    val isClickable: Boolean,
    val durationInMinutes: Long = 0,
    val permalink: String = ""
)
