/*
 * Builds the pages and tab titles for a ViewPager2 tab strip from a list of fragment instances and
 * a separate list of titles. initiateHomeFragment puts the doubts page and its title at index 0.
 * initializeFragments appends the text book and past exam pages once per adapter. Item ids come
 * from each fragment's hashCode and are recorded in fragmentIds, which backs containsItem.
 * Fragments and titles are added in separate steps, so getTabTitleAtPos depends on both lists
 * receiving matching entries in the same order.
 */
package com.quadator.askadoubt.ui.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quadator.askadoubt.R
import com.quadator.askadoubt.ui.fragments.AadHomeFragment
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetsFragment
import com.quadator.askadoubt.ui.fragments.textbook.TextBooksFragment

class AadHomeTabAdapter(fragment: Fragment, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragment.childFragmentManager, lifecycle) {

    /**
     * Holds the hashCode id of every fragment added and is never pruned, so once an id is added
     * containsItem keeps returning true for it.
     */
    private val fragmentIds: MutableSet<Long> = mutableSetOf()

    /**
     * Set at the end of initializeFragments so only its first call adds anything; for example,
     * (true, false) followed by (true, true) leaves the past exams page out.
     */
    private var isFragmentAdded : Boolean = false

    private val _fragment : Fragment = fragment
    private val _fragments : MutableList<Fragment> = mutableListOf()
    private val _tabTitles : MutableList<String> = mutableListOf()

    override fun getItemCount() = _fragments.size
    fun getTabTitleAtPos(pos : Int) = _tabTitles[pos]

    fun initiateHomeFragment(){

        val isHomeTabFragExists = _fragments.any {
            it is AadHomeFragment
        }

        if(!isHomeTabFragExists){
            val homeFragment = AadHomeFragment.newInstance()

            // Index 0 keeps the home page first even when initializeFragments has already appended
            // other pages.
            _fragments.add(0, homeFragment)
            fragmentIds.add(homeFragment.hashCode().toLong())
        }
        val tabDoubt = _fragment.getString(R.string.doubts)

        val isTabAlreadyExits = _tabTitles.any {
            // The check ignores case, so a title already present in different casing is not added
            // again.
            it.equals(tabDoubt,true)
        }

        if(!isTabAlreadyExits){
            _tabTitles.add(0, tabDoubt)
        }
    }

    fun initializeFragments(shouldShowTextBooks: Boolean, shouldShowPaperSetTab: Boolean) {
        if (!isFragmentAdded) {
            if (shouldShowTextBooks) {
                val isTextBookExists = _fragments.any {
                    it is TextBooksFragment
                }
                if (!isTextBookExists) {
                    val textBooksFragment = TextBooksFragment.newInstance()
                    _fragments.add(textBooksFragment)
                    fragmentIds.add(textBooksFragment.hashCode().toLong())
                }
            }
            if (shouldShowPaperSetTab) {
                val isHomePaperSetExists = _fragments.any {
                    it is PaperSetsFragment
                }
                if (!isHomePaperSetExists) {
                    val paperSetsFragment = PaperSetsFragment.newInstance()
                    _fragments.add(paperSetsFragment)
                    fragmentIds.add(paperSetsFragment.hashCode().toLong())
                }
            }

            // These titles are appended in the same order as the fragments above, text books
            // before past exams, so each title's index matches its page.
            val tabAskTA = _fragment.getString(R.string.textbooks)
            val tabPapers = _fragment.getString(R.string.past_exams)

            if (shouldShowTextBooks){
                val isTabAlreadyExits = _tabTitles.any {
                    it.equals(tabAskTA, true)
                }

                if (!isTabAlreadyExits) {
                    _tabTitles.add(tabAskTA)
                }
            }

            if (shouldShowPaperSetTab) {
                val isTabAlreadyExits = _tabTitles.any {
                    it.equals(tabPapers, true)
                }

                if (!isTabAlreadyExits) {
                    _tabTitles.add(tabPapers)
                }
            }
            isFragmentAdded = true
        }
    }

    /**
     * Returns the stored instance rather than a new one, so each call for a position yields the
     * same fragment object.
     */
    override fun createFragment(position: Int): Fragment {
        return _fragments[position]
    }

    /**
     * The hash of the fragment instance, matching the values stored in fragmentIds.
     */
    override fun getItemId(position: Int): Long {
        return _fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragmentIds.contains(itemId)
    }

}
