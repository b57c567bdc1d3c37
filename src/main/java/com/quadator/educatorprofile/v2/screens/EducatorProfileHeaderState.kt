/*
 * Holds the values an educator profile header shows, counts included, all as plain strings.
 */
package com.quadator.educatorprofile.v2.screens

data class EducatorProfileHeaderState(
    val name : String,
    val designation : String,
    val followersCount : String,
    val watchMins : String,
    val description : String,
    val dedicationCount : String,
    val profileImageUrl : String,
    private val userName : String
)
