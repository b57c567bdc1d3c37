/*
 * Pages the child fragments of the syllabus tab screen: always a start-learning page, plus a
 * courses page when hasCourses is true, each with a matching tab title. initializeFragments must
 * run before the pager queries the adapter, because count, items and titles all come from lists
 * that start empty. Each list is filled only while it is empty, so repeat calls keep the first set
 * even if the arguments differ.
 */
package com.quadator.syllabus.ui.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quadator.syllabus.R

class SyllabusTabAdapter(private val fragment: SyllabusTabFragment) :
    FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment> = mutableListOf()
    private val tabTitles: MutableList<String> = mutableListOf()

    fun initializeFragments(hasCourses: Boolean, topicUid: String, topicName: String) {
        if (fragments.isEmpty()) {
            fragments.add(SyllabusStartLearningFragment.newInstance(topicUid, topicName, fragment))
            if (hasCourses)
                fragments.add(SyllabusCoursesFragment.newInstance(topicUid, topicName))
        }
        if (tabTitles.isEmpty()) {
            tabTitles.add(fragment.getString(R.string.start_learning))
            if (hasCourses)
                tabTitles.add(fragment.getString(R.string.courses))
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * With hasCourses true, position 0 is start-learning and position 1 is courses; a position
     * past the list size throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }
}
