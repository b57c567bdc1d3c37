/*
 * Feeds ViewPager2 one CrashCourseTabFragment per crash course tab. setTabData must run before
 * pages are built, since it fills the tab list and the ids each fragment gets. The tab list is
 * loaded only once, while the ids are replaced on every call.
 */
package com.quadator.crashcourse.ui.adapter

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quadator.crashcourse.data.remote.CrashCourseContent
import com.quadator.crashcourse.ui.fragments.CrashCourseHostFragment
import com.quadator.crashcourse.ui.fragments.CrashCourseTabFragment

class CrashCourseHostAdapter(
    fragment: CrashCourseHostFragment,
    private val listener: CrashCourseAdapterInterface
) : FragmentStateAdapter(fragment) {

    /**
     * Empty until setTabData runs; createFragment passes whatever value these hold.
     */
    private var goalUid: String = ""
    private var entityType: String = ""
    private var entityUid: String = ""
    private val tabList = ArrayList<CrashCourseContent.Tab>()

    override fun getItemCount(): Int {
        return tabList.size
    }

    /**
     * Null tab uid or name reaches the fragment as an empty string.
     */
    override fun createFragment(position: Int): CrashCourseTabFragment {
        return CrashCourseTabFragment.newInstance(goalUid,entityType,entityUid, tabList[position].uid ?: "",tabList[position].name ?: "")
    }

    fun setTabData(
        list: List<CrashCourseContent.Tab?>?,
        goalUid: String,
        entityType: String,
        entityUid: String
    ) {
        // Tabs load only on the first call; later lists are ignored, and null entries are dropped.
        if (tabList.isEmpty()) {
            list?.forEach { tab ->
                tab?.let {
                    tabList.add(it)
                }
            }
            // Listener gets the original list, nulls included, so its indices can differ from the
            // adapter's.
            listener.onTabDataSet(list)
        }
        this.goalUid = goalUid
        this.entityType = entityType
        this.entityUid = entityUid
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getTab(position: Int): CrashCourseContent.Tab? {
        return tabList.getOrNull(position)
    }
}
