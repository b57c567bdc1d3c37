/*
 * Serves a fixed list of fragments as ViewPager2 pages: the page count is the list size, and each
 * position returns the fragment at that index, so a position outside the list throws.
 */
package com.quadator.practice.ui.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

private class StoryAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val listFragment: List<Fragment>) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int  = listFragment.size

    override fun createFragment(position: Int): Fragment = listFragment[position]
}
