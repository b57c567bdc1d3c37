/*
 * Declares test-series navigation: two calls take a nullable Context and an optional Bundle, and
 * openTestBottomSheet returns an UnBaseBottomSheetFragment, with testParamCount defaulting to -1.
 */
package com.quadator.consumption.basestylemodule.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment

interface TestSeriesNavigationInterface {

    fun goToTestHomeScreen(context: Context?, arguments: Bundle? = null)
    fun goToTestDetailScreen(context: Context?, testId: String, arguments: Bundle? = null)
    fun openTestBottomSheet(fragmentManager: FragmentManager, testId: String, testParamCount: Int? = -1, onBottomSheetDismiss: (() -> Unit)? = null): UnBaseBottomSheetFragment
}
