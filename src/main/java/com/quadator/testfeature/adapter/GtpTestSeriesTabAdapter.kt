/*
 * Provides a single "all tests" tab to a pager hosted by GtpTestSeriesHomeFragment, using its
 * child fragment manager so the page follows the host's lifecycle. Call initializeFragments before
 * the pager asks for pages, because count, items and titles all read lists that start empty.
 */
package com.quadator.testfeature.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quadator.testfeature.R
import com.quadator.testfeature.ui.GtpAllTestTabFragment
import com.quadator.testfeature.ui.GtpTestSeriesHomeFragment

class GtpTestSeriesTabAdapter(private val fragment: GtpTestSeriesHomeFragment) :
    FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments: MutableList<Fragment> = ArrayList()
    private val tabTitles: MutableList<String> = ArrayList()

    fun initializeFragments(bundle: Bundle?) {
        // Each list is filled only when it is empty, so repeated calls keep the first fragment and
        // ignore any later bundle.
        if (fragments.isEmpty()) {
            fragments.add(GtpAllTestTabFragment.newInstance(bundle))
        }
        if (tabTitles.isEmpty()) {
            tabTitles.add(fragment.getString(R.string.test_feature_all_test))
        }
    }

    /**
     * The count comes from fragments while titles come from tabTitles; the two stay the same
     * length only because initializeFragments fills both together.
     */
    override fun getCount(): Int = fragments.size
    override fun getItem(position: Int): Fragment = fragments[position]
    override fun getPageTitle(position: Int): CharSequence = tabTitles[position]

}
