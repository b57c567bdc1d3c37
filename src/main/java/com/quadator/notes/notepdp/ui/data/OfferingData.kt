/*
 * Value holder for an offering's heading, image, title, value propositions and footer text.
 */
package com.quadator.notes.notepdp.ui.data

data class OfferingData(
    val heading: String,
    val imageUrl: String,
    val title: String,
    val valueProps: List<String>,
    val footerText: String,
    val subHeading: String = "",
)
