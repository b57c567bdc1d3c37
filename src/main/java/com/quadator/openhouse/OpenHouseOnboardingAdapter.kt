/*
 * Supplies the onboarding pager with two pages, built fresh by position from fragment factory
 * methods.
 */
package com.quadator.openhouse

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quadator.openhouse.fragment.OpenHouseOnboard2Fragment
import com.quadator.openhouse.fragment.OpenHouseOnboard3Fragment
import com.quadator.openhouse.fragment.OpenHouseOnboard4Fragment

class OpenHouseOnboardingAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val PAGE_COUNT = 2

    override fun getItemCount(): Int = PAGE_COUNT

    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            return OpenHouseOnboard2Fragment.newInstance()
        } else if (position == 1) {
            return OpenHouseOnboard3Fragment.newInstance()
        }
        // Any position other than 0 or 1 falls through to the fourth onboarding fragment.
        return OpenHouseOnboard4Fragment.newInstance()
    }
}
