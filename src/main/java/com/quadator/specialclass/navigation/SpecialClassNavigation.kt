/*
 * Declares how to open SpecialClassActivity as its main screen, a class list or an educators list.
 * The FromReact variants also carry shouldReinitReact.
 */
package com.quadator.specialclass.navigation

import android.content.Context
import com.quadator.specialclass.data.SpecialClassListPageEventProps

interface SpecialClassNavigation {
    fun goToSpecialClassScreen(context: Context, goalUid: String, redirectToNewScreen: Boolean = false)
    fun goToSpecialClassScreenFromReact(context: Context, goalUid: String, shouldReinitReact: Boolean)
    fun goToSpecialClassListScreen(context: Context, pageUrl: String, pageTitle: String, specialClassListPageEventProps: SpecialClassListPageEventProps? = null)
    fun goToEducatorsListScreen(context: Context, pageUrl: String, pageTitle: String)
    fun gotoSpecialClassListScreenFromReact(context: Context, pageUrl: String, pageTitle: String, shouldReinitReact: Boolean)
}
