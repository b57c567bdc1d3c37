/*
 * Holds one contact entry. numbers and whatsappNumber can be reassigned and start empty.
 */
package com.quadator.referral.epoxy

data class Contact(
    val id: String,
    val name: String,
    val lowercaseName: String,
    val image: Int,
    var numbers: List<String> = emptyList(),
    var whatsappNumber: String = "",
)
