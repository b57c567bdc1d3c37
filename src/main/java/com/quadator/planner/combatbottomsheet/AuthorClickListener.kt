/*
 * Callback for a tap on an author row, given that row's username, which may be null.
 */
package com.quadator.planner.combatbottomsheet

interface AuthorClickListener {
  fun onAuthorClick(username: String?)
}
