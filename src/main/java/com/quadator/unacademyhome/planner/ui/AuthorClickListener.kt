/*
 * Callback the author list invokes with a tapped row's username, which may be null.
 */
package com.quadator.unacademyhome.planner.ui

interface AuthorClickListener {
    fun onAuthorClick(username: String?)
}
