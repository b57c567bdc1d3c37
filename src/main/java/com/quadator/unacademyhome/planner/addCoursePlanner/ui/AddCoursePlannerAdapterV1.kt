/*
 * Builds the pager's pages for the add-course planner flow. Every fragment is created once in
 * init, in the same order as pages, and each gets its page's heading resource id in its arguments.
 * After that, getItem only hands out those prebuilt instances, getCount follows the size of pages,
 * and getPage maps a pager position back to its page.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter

class AddCoursePlannerAdapterV1(
    activity: FragmentActivity,
    private val pages: List<AddCoursePlannerPage>
) : FragmentStatePagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Kept parallel to pages: index i holds the fragment built for pages[i], and the list is
     * filled only in init.
     */
    private val fragments = ArrayList<Fragment>()

    init {
        pages.forEach {
            // Any page other than the first three, which among the sealed objects can only be
            // PLANNER_TIMES, gets the time fragment.
            val currentPage = when (it) {
                AddCoursePlannerPage.LEARNING_PREFERENCE -> AddCoursePlannerPreferenceFragment()
                AddCoursePlannerPage.PLANNER_DATE -> AddCoursePlannerDateFragment()
                AddCoursePlannerPage.PLANNER_DAYS -> AddCoursePlannerDaysFragment()
                else -> AddCoursePlannerTimeFragment()
            }
            val pageArguments = Bundle()
            // Both fragments shown here read this exact key back, with 0 as the default, so the
            // string must match on both sides.
            pageArguments.putInt("planner_page_heading", it.heading)
            currentPage.arguments = pageArguments
            fragments.add(currentPage)
        }
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getItem(position: Int): Fragment {
        // Returns the instance built in init, so repeated calls for the same position give back
        // the same fragment object.
        return fragments[position]
    }

    /**
     * Example: with pages [LEARNING_PREFERENCE, PLANNER_DATE], position 1 gives PLANNER_DATE.
     */
    fun getPage(page: Int): AddCoursePlannerPage {
        return pages[page]
    }

}
