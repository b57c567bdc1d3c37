/*
 * titleCase makes the first character uppercase and the rest lowercase, so "hINDI" becomes
 * "Hindi". Null or blank input gives "".
 */
package com.quadator.syllabus.extensions

fun String?.titleCase() = if (this.isNullOrBlank()) "" else this[0].uppercase() + this.substring(1)
	.lowercase()
