/*
 * Backs a view pager whose pages live in the hosting fragment's child fragment manager, with only
 * the current page resumed. initializeFragments builds the pages and the two title lists from the
 * tab-order list, and getCount, getItem and getPageTitle then read pages and titles by position.
 */
package com.quadator.educatorprofile.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quadator.educatorprofile.api.models.EducatorProfileTabOrderResponse
import com.quadator.educatorprofile.utils.mapToTabList
import com.quadator.educatorprofile.utils.mapToTabTitles
import com.quadator.educatorprofile.utils.mapToTabTitlesType

class EducatorProfileTabAdapter(
    private val fragment: EducatorProfileTabFragment
) : FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment> = mutableListOf()
    val tabTitles: MutableList<String> = mutableListOf()
    val tabTitlesTypes: MutableList<String> = mutableListOf()

    fun initializeFragments(list: List<EducatorProfileTabOrderResponse.EducatorProfileTabsOrder>) {
        // Each list is filled only while empty, so a later call with another list leaves the
        // existing pages and titles as they were.
        if (fragments.isEmpty()) {
            fragments.addAll(list.mapToTabList())
        }
        if (tabTitles.isEmpty()) {
            tabTitles.addAll(list.mapToTabTitles())
            tabTitlesTypes.addAll(list.mapToTabTitlesType())
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }
}
