/*
 * Gives callers the Fragment that hosts the Plus screen.
 */
package com.quadator.plus.api.navigation

import androidx.fragment.app.Fragment

interface PlusNavigation {
    fun getPlusFragment(): Fragment
}
