package com.quadator.core.util

/**
 * Receiver forms of parseDate, isActive and isExpired, for ISO date strings held in nullable
 * fields.
 */
fun String.parseDate(): Long? = parseDate(this)

fun String?.isActive(): Boolean = isActive(this)

fun String?.isExpired(): Boolean = isExpired(this)
