/*
 * Counterpart to SelfStudyOpenGetUseCase: a single Boolean setter for the menu-open state.
 */
package com.quadator.selfstudy.api

interface SelfStudyOpenSetUseCase {
    fun setMenuOpen(value: Boolean)
}
