/*
 * Supplies the pages of a planner setup pager: each AddCoursePlannerPage becomes one fragment,
 * built once in init with its heading passed as an argument. The pager reads the count and the
 * items by position, and getPage maps a position back to its page.
 */
package com.quadator.planner.addcoursestoplanner.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter

class AddCoursePlannerAdapterV1 (
    activity: FragmentActivity,
    private val pages: List<AddCoursePlannerPage>
) : FragmentStatePagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Holds one fragment per entry of pages, in the same order, so a position means the same page
     * in getItem and in getPage.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    init {
        for (page in pages) {
            // Any page value not matched by the first three branches gets a time fragment.
            val fragment = when (page) {
                AddCoursePlannerPage.LEARNING_PREFERENCE -> AddCoursePlannerPreferenceFragment()
                AddCoursePlannerPage.PLANNER_DATE -> AddCoursePlannerDateFragment()
                AddCoursePlannerPage.PLANNER_DAYS -> AddCoursePlannerDaysFragment()
                else -> AddCoursePlannerTimeFragment()
            }
            val args = Bundle().apply {
                putInt("planner_page_heading", page.heading)
            }
            fragment.arguments = args
            fragments += fragment
        }
    }

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment {
        // Returns the instance built in init, so the pager gets the same fragment object for a
        // position each time it asks.
        return fragments[position]
    }

    fun getPage(position: Int): AddCoursePlannerPage {
        return pages[position]
    }

}
