/*
 * Handles navigation for the recommendation flow. Screens inside RecommendationActivity are
 * swapped through the openFragment extension, which replaces the activity's container fragment.
 * Screens outside the activity are reached through the injected NavigationInterface. Only the
 * recommendation list is added to the back stack, so pressing back from it returns to the previous
 * fragment. The blocker and learning screens replace the container without a back-stack entry.
 */
package com.quadator.consumption.setup.recommendation

import android.content.Intent

import androidx.fragment.app.Fragment

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import javax.inject.Inject

class RecommendationNavigator @Inject constructor(private val activity: RecommendationActivity, private val navigator: NavigationInterface) {

    /**
     * If isFacultyFollowEnabled is true, CoursesFragment is shown; if false, BatchesFragment is
     * shown.
     */
    fun openRecommendationFragment(isFacultyFollowEnabled: Boolean) {
        activity.run {
            openFragment(
                if (isFacultyFollowEnabled) {
                    CoursesFragment.getInstance()
                } else {
                    BatchesFragment.getInstance()
                },
                true
            )
        }
    }

    fun clearContainer() {
        // Each fragment the manager holds is removed in its own transaction. commit is
        // asynchronous, so the container is not empty right after this returns.
        for (activeFragment in activity.supportFragmentManager.fragments) {
            activity.run {
                supportFragmentManager.beginTransaction()
                    .remove(activeFragment)
                    .commit()
            }
        }
    }

    fun openBlockerFragment() {
        activity.run {
            openFragment(BlockerFragment.newInstance())
        }
    }

    fun openLearningFragment() {
        activity.run {
            openFragment(LearningFragment.getInstance())
        }
    }

    fun openCourseDetailScreen(slug: String, uid: String) {
        navigator.apply {
            reactNativeNavigation.goToPlusCourseLandingScreen(activity, slug, uid)
        }
    }

    fun openHomeActivity() {
        navigator.apply {
            // clearTask and shouldReload are both passed as true.
            homeNavigation.gotoHome(activity, clearTask = true, shouldReload = true)
        }
    }

    /**
     * Builds the Intent and returns it without starting it, so the caller has to launch it.
     */
    fun gotoBatchDetailsScreen(uid: String): Intent {
        navigator.apply {
            return batchesNavigation.gotoBatchDetails(activity, uid, "on_boarding")
        }
    }
}

/**
 * replace removes whatever fragment is in getContainer(), and a back-stack entry with a null name
 * is added only when addToBackStack is true.
 */
fun RecommendationActivity.openFragment(fragment: Fragment, addToBackStack: Boolean = false) {
    supportFragmentManager.beginTransaction().replace(getContainer(), fragment).also {
        if (addToBackStack) {
            it.addToBackStack(null)
        }
    }.commit()
}
