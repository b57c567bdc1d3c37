package com.quadator.consumption.analyticsmodule

// The call form sanitized(value) of the NullSafetyExtensions: the same defaults for missing values.

fun sanitized(value: String?): String = value.sanitized()

fun sanitized(value: Int?): Int = value.sanitized()

fun sanitized(value: Long?): Long = value.sanitized()

fun sanitized(value: Boolean?): Boolean = value.sanitized()
