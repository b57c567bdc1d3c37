/*
 * Feeds a two-page pager with a screenshots page and a saved-notes page. Each fragment is paired
 * with a tab title by its index.
 */
package com.quadator.saved.notebook

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.quadator.saved.R
import com.quadator.saved.notebook.ui.fragment.SavedNotesFragment
import com.quadator.saved.notebook.ui.fragment.ScreenshotsFragment

class NotebookAdapter(
    fragmentManager: FragmentManager,
    context: Context?
) : FragmentStatePagerAdapter(
    fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    /**
     * Both fragments are created once per adapter, so getItem returns the same instances each
     * time. This order must match the order of titles.
     */
    private val fragments: List<Fragment> = mutableListOf(ScreenshotsFragment(), SavedNotesFragment())
    private val titles: List<String>? = context?.let { mutableListOf(it.getString(R.string.screenshots), it.getString(R.string.notes)) }
    override fun getCount(): Int = fragments.size
    override fun getItem(position: Int): Fragment = fragments[position]
    /**
     * With a null context, titles is null and every page title is empty.
     */
    override fun getPageTitle(position: Int): CharSequence = titles?.get(position) ?: ""
}
