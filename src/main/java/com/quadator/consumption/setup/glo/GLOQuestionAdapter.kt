/*
 * Keeps the ordered pages of a FragmentStateAdapter in gloFragments, which alone decides count,
 * content and item ids. The usual order is an optional loader page first, then offline pages, then
 * either one simplification page or one question page per preference.
 * addOfflineAndPreferenceGloFragments removes the loader, inserts offline pages and then adds
 * preference pages through addPreferenceFragments. Both of these run in the activity's
 * lifecycleScope and return the launched Job. The position checks let callers find which kind of
 * page sits at a position.
 */
package com.quadator.consumption.setup.glo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOCityListFragment
import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOLearningModeFragment
import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOLoaderFragment
import com.quadator.setup.api.glo.models.Language
import com.quadator.setup.api.glo.models.Preference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GLOQuestionAdapter(
    private val activity: FragmentActivity,
    private val flow: Int,
    showOfflineLoader: Boolean,
    private val isOfflineGloLearningModePending: Boolean,
    private val isOfflineGloCityPending: Boolean
) : FragmentStateAdapter(activity) {

    /**
     * Page order is list order, and every method here reads or edits this same list.
     */
    val gloFragments: MutableList<Fragment> by lazy { mutableListOf() }

    override fun getItemCount(): Int = gloFragments.size

    /**
     * Returns the instance already held at that position rather than creating a new one.
     */
    override fun createFragment(position: Int): Fragment = gloFragments[position]

    init {
        if (showOfflineLoader)
            gloFragments.add(OfflineCentreGLOLoaderFragment())
    }

    /**
     * The id comes from the fragment instance's hash, so a page keeps its id when its position
     * shifts, and containsItem must use the same derivation.
     */
    override fun getItemId(position: Int): Long {
        return gloFragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return gloFragments.any { it.hashCode().toLong() == itemId }
    }

    /**
     * Removes every loader page, wherever it sits in the list.
     */
    fun removeLoaderFragment() {
        gloFragments.removeAll {
            it is OfflineCentreGLOLoaderFragment
        }
    }

    fun addLanguageFragment(languages: ArrayList<Language>?) {
        gloFragments.add(GLOQuestionFragment.newInstance(preference = null, flow = flow, languages = languages))
        // The new page was appended, so its position is the last index.
        notifyItemInserted(gloFragments.size - 1)
    }

    fun addPreferenceFragments(
        preferences: List<Preference>,
        gloSimplificationExperimentVariant: String?
    ): Job = activity.lifecycleScope.launch {

        removeLoaderFragment()
        // Only the exact string "Test1" adds the single simplification page, while any other
        // value, null included, adds one question page per preference in list order.
        if (gloSimplificationExperimentVariant == "Test1") {
            gloFragments.add(GloSimplificationComposeFragment.newInstance())
        } else {
            preferences.forEach { preference ->
                gloFragments.add(GLOQuestionFragment.newInstance(preference, flow))
            }
        }
    }

    fun addOfflineAndPreferenceGloFragments(
        offlineGloExperimentVariant: String?,
        preferences: List<Preference>,
        gloSimplificationExperimentVariant: String?
    ): Job = activity.lifecycleScope.launch {
        removeLoaderFragment()
        // "Test1" puts the learning-mode page at the front only if it is pending, and "Test2" puts
        // learning mode at 0 and the city list at 1 if either is pending, so with only the city
        // pending both pages are still added.
        if (offlineGloExperimentVariant == "Test1") {
            if (isOfflineGloLearningModePending) gloFragments.add(0, OfflineCentreGLOLearningModeFragment())
        } else if (offlineGloExperimentVariant == "Test2") {
            if (isOfflineGloLearningModePending || isOfflineGloCityPending) {
                gloFragments.add(0, OfflineCentreGLOLearningModeFragment())
                gloFragments.add(1, OfflineCentreGLOCityListFragment())
            }
        }
        // Preference pages land after the offline pages, and the loader is already gone by this
        // point.
        addPreferenceFragments(preferences, gloSimplificationExperimentVariant)
    }

    fun removeOfflineGloCityListFragment() {
        val index =
            gloFragments.indexOfFirst { it is OfflineCentreGLOCityListFragment }
        // An index of -1 means there is no city list page, so the list and adapter stay unchanged.
        if (index > -1) {
            gloFragments.removeAt(index)
            notifyItemRemoved(index)
            // Pages after the removed one move down by one, so positions from index onward are
            // refreshed.
            notifyItemRangeChanged(index, gloFragments.size)
        }
    }

    /**
     * Positions at or past the end return false instead of throwing.
     */
    fun isOfflineLearningModeFragment(position: Int) =
        position < gloFragments.size && gloFragments[position] is OfflineCentreGLOLearningModeFragment

    fun isOfflineCityListFragment(position: Int) =
        position < gloFragments.size && gloFragments[position] is OfflineCentreGLOCityListFragment

    fun isGloSimplificationFragment(position: Int) =
        position < gloFragments.size && gloFragments[position] is GloSimplificationComposeFragment

    /**
     * Counts both offline page kinds, for example 2 after a "Test2" insertion and 1 once the city
     * list is removed.
     */
    val offlineFragmentsCount get() =
        gloFragments.count { it is OfflineCentreGLOCityListFragment || it is OfflineCentreGLOLearningModeFragment }
}
