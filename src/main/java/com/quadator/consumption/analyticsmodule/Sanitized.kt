package com.quadator.consumption.analyticsmodule

// The call form sanitized(value) of the NullSafetyExtensions: the same defaults for missing values.

fun sanitized(input: String?): String = input.sanitized()

fun sanitized(input: Int?): Int = input.sanitized()

fun sanitized(input: Long?): Long = input.sanitized()

fun sanitized(input: Boolean?): Boolean = input.sanitized()
