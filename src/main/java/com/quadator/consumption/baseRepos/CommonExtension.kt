/*
 * Null Booleans become false. The variation checks are exact, case-sensitive string matches.
 */
package com.quadator.consumption.baseRepos

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

fun String.isControlVariation(): Boolean {
    return this == "Control"
}
fun String.isTest1Variation(): Boolean {
    return this == "Test1"
}
