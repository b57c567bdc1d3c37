/*
 * Pager adapter for the browse home tabs: courses, an optional batches tab, and educators.
 * initializeFragments fills two parallel lists, one of pages and one of titles. getCount, getItem
 * and getPageTitle read both lists by the same position, so the lists must match in length and
 * order. Each call to initializeFragments appends another full set of pages.
 */
package com.quadator.browse.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quadator.browse.R
import com.quadator.browse.ui.fragments.BrowseHomeFragment
import com.quadator.browse.ui.fragments.HomeBatchesFragment
import com.quadator.browse.ui.fragments.HomeCoursesFragment
import com.quadator.browse.ui.fragments.HomeEducatorsFragment
import javax.inject.Inject

class BrowseHomeV1Adapter @Inject constructor(private val fragment: BrowseHomeFragment) : FragmentStatePagerAdapter(
    fragment.childFragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    fun initializeFragments(showBatch:Boolean,batchesFirst: Boolean) {
        fragments.add(HomeCoursesFragment())
        if(showBatch) {
            // Batches go in at index 0 when batchesFirst is true, giving Batches, Courses,
            // Educators. Otherwise they go in at index 1, giving Courses, Batches, Educators.
            fragments.add(if(batchesFirst) 0 else 1,HomeBatchesFragment())
        }
        fragments.add(HomeEducatorsFragment())
        titles.add(fragment.getString(R.string.browse_courses))
        if(showBatch) {
            // This uses the same index as the page insert, so each title lines up with its page.
            titles.add(if(batchesFirst) 0 else 1,fragment.getString(R.string.batches))
        }
        titles.add(fragment.getString(R.string.educators))
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
