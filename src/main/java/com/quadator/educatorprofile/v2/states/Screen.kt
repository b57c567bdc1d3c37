/*
 * Fixed set of profile tabs, each with a route, title and order: Batches 0, Courses 1, FreeClasses
 * 2.
 */
package com.quadator.educatorprofile.v2.states

sealed class Screen(private val route: String, val title: String, private var order: Int) {
    object Courses : Screen("Courses", "Courses", 1)
    object Batches : Screen("batches", "Batches", 0)
    object FreeClasses : Screen("free_classes", "Free classes", 2)
}
