/*
 * Supplies the home screen's pager with one fragment per tab type through the navigation object,
 * and keeps the last profile, planner and store fragments it created.
 */
package com.quadator.unacademyhome

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quadator.home.api.data.TabItemType

class HomePagerAdapter(
    activity: HomeActivity,
    private val homeNavigation: HomeNavigation
) : FragmentStateAdapter(activity) {

    /**
     * Stays empty until setTabData is called, so the pager shows no pages before then.
     */
    private var tabList: List<TabItemType> = emptyList()
    /**
     * The requests the pager was created for; the first one says where the tabs were opened from.
     */
    val initialTabData: MutableList<TabCreationData> = mutableListOf()
    var profileFragment: Fragment? = null
    var plannerFragment: Fragment? = null
    var storeFragment: Fragment? = null
        private set

    fun setTabData(value: List<TabItemType>) {
        this.tabList = value
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Whatever mapToTabFragment returns goes into the matching field below, replacing any
        // earlier one; fragments for other tab types are not kept.
        val fragment = homeNavigation.mapToTabFragment(tabList[position])
        when (tabList[position]) {
            TabItemType.PROFILE -> profileFragment = fragment
            TabItemType.PLANNER -> plannerFragment = fragment
            TabItemType.STORE -> storeFragment = fragment
            else -> {}
        }
        return fragment
    }
}
