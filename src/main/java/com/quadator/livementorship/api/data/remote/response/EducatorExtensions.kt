/*
 * Joins first and last names with one space; a null name counts as empty.
 */
@file:JvmName("EducatorKt")

package com.quadator.livementorship.api.data.remote.response

fun Educator.getFullName(): String {
    val firstName = this.firstName ?: ""
    val lastName = this.lastName ?: ""
    return "${firstName} ${lastName}"
}
