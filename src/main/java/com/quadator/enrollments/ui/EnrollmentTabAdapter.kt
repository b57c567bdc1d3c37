/*
 * Supplies a two-tab pager whose pages are a courses fragment and a batches fragment, with their
 * titles read from the host fragment's string resources. The lists stay empty until
 * initializeFragments fills them, so the adapter reports zero pages before that call.
 */
package com.quadator.enrollments.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quadator.enrollments.R

class EnrollmentTabAdapter(private val fragment: EnrollmentTabFragment) : FragmentStatePagerAdapter(
    fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val tabTitles: MutableList<String> = mutableListOf()

    /**
     * The emptiness checks make repeat calls harmless, so the same fragment instances and titles
     * survive each time the host's view is rebuilt.
     */
    fun initializeFragments() {
        if(fragments.isEmpty()) {
            fragments.add(EnrollmentsHomeFragment.newInstance())
            fragments.add(EnrollmentsBatchFragment.newInstance())
        }
        if(tabTitles.isEmpty()) {
            tabTitles.add(fragment.getString(R.string.courses))
            tabTitles.add(fragment.getString(R.string.enrollment_batches))
        }
    }
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Returns the stored instance, not a new one. Position 0 is home and 1 is batches, matching
     * the title order.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }
}
