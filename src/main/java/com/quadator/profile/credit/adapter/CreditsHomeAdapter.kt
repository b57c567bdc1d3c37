/*
 * Gives the pager one fragment per tab, choosing the reward or history fragment by the tab item at
 * each position.
 */
package com.quadator.profile.credit.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quadator.profile.credit.fragments.CreditsHistoryFragment
import com.quadator.profile.credit.fragments.CreditsHomeFragment
import com.quadator.profile.credit.fragments.CreditsRewardFragment

/**
 * The adapter is tied to the home fragment's lifecycle and child fragment manager.
 */
class CreditsHomeAdapter(private val tabs:List<CreditsHomeTabItem>, creditsHomeFragment: CreditsHomeFragment)
    :FragmentStateAdapter(creditsHomeFragment){
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // The when has no else branch, so it must cover every CreditsHomeTabItem, and a new tab
        // type will not compile until it is handled here.
        return when(tabs[position]){
            CreditsHomeTabItem.CreditsReward -> CreditsRewardFragment()
            CreditsHomeTabItem.CreditsHistory -> CreditsHistoryFragment()
        }
    }
}
