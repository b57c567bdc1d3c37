/*
 * Feeds a two-tab pager on TestSeriesHomeFragment: all tests at position 0 and my tests at
 * position 1, both built from the same bundle. Pages are child fragments of the host. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 */
package com.quadator.testfeature.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quadator.testfeature.R
import com.quadator.testfeature.ui.AllTestTabFragment
import com.quadator.testfeature.ui.MyTestTabFragment
import com.quadator.testfeature.ui.TestSeriesHomeFragment

class TestSeriesTabAdapter(private val fragment: TestSeriesHomeFragment) :
    FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments: MutableList<Fragment> = ArrayList()
    private val tabTitles: MutableList<String> = ArrayList()

    fun initializeFragments(bundle: Bundle?) {
        // The emptiness guards make repeat calls do nothing. Call this before attaching the
        // adapter, since getCount returns 0 until then.
        if (fragments.isEmpty()) {
            fragments.add(AllTestTabFragment.newInstance(bundle))
            fragments.add(MyTestTabFragment.newInstance(bundle))
        }
        if (tabTitles.isEmpty()) {
            tabTitles.add(fragment.getString(R.string.test_feature_all_test))
            tabTitles.add(fragment.getString(R.string.test_feature_my_test))
        }
    }

    override fun getCount(): Int = fragments.size
    override fun getItem(position: Int): Fragment = fragments[position]
    override fun getPageTitle(position: Int): CharSequence = tabTitles[position]

}
