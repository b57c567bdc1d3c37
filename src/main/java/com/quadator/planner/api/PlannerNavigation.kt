/*
 * Collects the planner's entry points for other screens. It hands out the planner fragment and
 * opens session and test bottom sheets on a given FragmentManager. Its practice reminder methods
 * take a Context, and it builds an Intent for adding a course plan.
 */
package com.quadator.planner.api

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.planner.api.data.local.InitialTestItemDetails

interface PlannerNavigation {
    fun getPlannerFragment(enablePlannerWithGreetings: PlannerVersionUseCase): Fragment

    /**
     * Returns a nullable dialog fragment. The optional callback receives a String and a Boolean,
     * while the test sheet's callback takes no arguments.
     */
    fun openSessionBottomSheet(
        supportFragmentManager: FragmentManager,
        sessionDetails: InitialSessionItemDetails,
        bottomSheetDismissCallback: ((String, Boolean) -> Unit)? = null
    ): AppCompatDialogFragment?


    fun openTestBottomSheet(
        supportFragmentManager: FragmentManager,
        sessionDetails: InitialTestItemDetails,
        bottomSheetDismissCallback: (() -> Unit)? = null
    ): AppCompatDialogFragment?

    fun gotoRemovePracticeReminderScreen(context: Context, popActivity: Boolean)
    fun gotoPracticeEmptyScreen(context: Context)
    /**
     * Only context is required; the other four arguments default to null.
     */
    fun gotoPracticeReminderScreen(context: Context, popActivity: Boolean? = null, bannerIdentifier: String? = null, cardType: String? = null, featureName: String? = null)
    fun getAddCoursePlannerIntent(
        context: Context,
        fromCatalogue: String,
        flavorValue: String,
        freeCatalogue: Boolean,
        isProContent: Boolean,
        seriesOrContestList: List<Long>?,
        contestOrCourseId: Long?,
        fragmentContentType: Long?,
        findKOLContentListener: Boolean?,
        announceFreeTrial: Boolean?,
        coursePlansPlanUid: String?
    ) : Intent

}
