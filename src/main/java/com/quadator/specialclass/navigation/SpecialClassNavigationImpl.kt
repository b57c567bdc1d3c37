/*
 * Every method targets SpecialClassActivity and chooses its mode with boolean extras: none for the
 * main screen, SHOULD_GO_TO_LIST_PAGE for a class list and SHOULD_GO_TO_EDUCATORS_LIST_PAGE for
 * educators. The class list uses the CLASS_LIST_PAGE_URL and CLASS_LIST_PAGE_TITLE keys, while the
 * educators list uses PAGE_URL and PAGE_TITLE, so the two sets of keys are not interchangeable.
 */
package com.quadator.specialclass.navigation

import android.content.Context
import android.content.Intent
import com.quadator.specialclass.data.SpecialClassListPageEventProps
import com.quadator.specialclass.ui.activity.SpecialClassActivity

class SpecialClassNavigationImpl : SpecialClassNavigation {
    override fun goToSpecialClassScreen(context: Context, goalUid: String, redirectToNewScreen: Boolean) {
        val intent = Intent(context, SpecialClassActivity::class.java)
        intent.putExtra("GOAL_UID", goalUid)
        intent.putExtra("REDIRECT_TO_NEW_SCREEN", redirectToNewScreen)
        context.startActivity(intent)
    }

    override fun goToSpecialClassScreenFromReact(
        context: Context,
        goalUid: String,
        shouldReinitReact: Boolean
    ) {
        val intent = Intent(context, SpecialClassActivity::class.java)
        intent.putExtra("GOAL_UID", goalUid)
        intent.putExtra("SHOULD_REINIT_REACT", shouldReinitReact)
        // Retries once with FLAG_ACTIVITY_NEW_TASK replacing the flags, for a context that cannot
        // start an activity outside a task. gotoSpecialClassListScreenFromReact has no such retry.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun goToSpecialClassListScreen(
        context: Context,
        pageUrl: String,
        pageTitle: String,
        specialClassListPageEventProps: SpecialClassListPageEventProps?
    ) {
        val intent = Intent(context, SpecialClassActivity::class.java)
        intent.putExtra("SHOULD_GO_TO_LIST_PAGE", true)
        intent.putExtra("CLASS_LIST_PAGE_URL", pageUrl)
        intent.putExtra("CLASS_LIST_PAGE_TITLE", pageTitle)
        // The event props extra is written even when it is null.
        intent.putExtra("CLASS_LIST_EVENT_PROPS", specialClassListPageEventProps)
        context.startActivity(intent)
    }

    override fun goToEducatorsListScreen(context: Context, pageUrl: String, pageTitle: String) {
        val intent = Intent(context, SpecialClassActivity::class.java)
        intent.putExtra("SHOULD_GO_TO_EDUCATORS_LIST_PAGE", true)
        intent.putExtra("PAGE_URL", pageUrl)
        intent.putExtra("PAGE_TITLE", pageTitle)
        context.startActivity(intent)
    }

    override fun gotoSpecialClassListScreenFromReact(
        context: Context,
        pageUrl: String,
        pageTitle: String,
        shouldReinitReact: Boolean
    ) {
        val intent = Intent(context, SpecialClassActivity::class.java)
        intent.putExtra("SHOULD_GO_TO_LIST_PAGE", true)
        intent.putExtra("CLASS_LIST_PAGE_URL", pageUrl)
        intent.putExtra("CLASS_LIST_PAGE_TITLE", pageTitle)
        // Unlike goToSpecialClassListScreen, this attaches no event props, only the reinit flag.
        intent.putExtra("SHOULD_REINIT_REACT", shouldReinitReact)
        context.startActivity(intent)
    }
}
