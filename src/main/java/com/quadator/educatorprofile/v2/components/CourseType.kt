/*
 * Fixed set of four course states, matched exhaustively without an else branch.
 */
package com.quadator.educatorprofile.v2.components

sealed class CourseType {
    object COMPLETED : CourseType()
    object LIVE : CourseType()
    object ONGOING : CourseType()
    object UPCOMING : CourseType()
}
