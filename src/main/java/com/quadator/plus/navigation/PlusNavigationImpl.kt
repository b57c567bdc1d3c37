/*
 * Implements PlusNavigation by returning a new PlusFragment on every getPlusFragment call.
 */
package com.quadator.plus.navigation

import androidx.fragment.app.Fragment
import com.quadator.plus.api.navigation.PlusNavigation
import com.quadator.plus.ui.PlusFragment

class PlusNavigationImpl : PlusNavigation {
    override fun getPlusFragment(): Fragment {
        return PlusFragment.getInstance()
    }
}
