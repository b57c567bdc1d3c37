/*
 * Carries one private Boolean flag, isClicked, with no other behaviour.
 */
package com.quadator.search.event

class RefineSearchClickedEvent(private val isClicked: Boolean) {
}
