/*
 * Routes to test-series screens. Both screen methods start TestSeriesActivity, and a null context
 * makes either do nothing. The detail method writes the quiz id and an open-screen value into the
 * bundle, then delegates to the home method. The bottom sheet method builds, shows and returns
 * TestDetailsBottomSheet.
 */
package com.quadator.app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.quadator.consumption.basestylemodule.navigation.TestSeriesNavigationInterface
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.testfeature.ui.TestSeriesActivity
import com.quadator.testfeature.ui.bottomsheet.TestDetailsBottomSheet

class TestSeriesNavigation : TestSeriesNavigationInterface {

    override fun goToTestHomeScreen(context: Context?, bundle: Bundle?) {
        context?.let {
            val intent =
                TestSeriesActivity
                    .createIntent(
                        it,
                        bundle,
                    ).apply {
                        // Assigning flags replaces any flags createIntent set; NEW_TASK lets
                        // startActivity succeed when the context is not an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
            it.startActivity(intent)
        }
    }

    override fun goToTestDetailScreen(
        context: Context?,
        quizId: String,
        bundle: Bundle?,
    ) {
        context?.let {
            val key = "key_quiz_id"
            val keyName = "key_scholarship_test_open_screen"

            // A passed-in bundle is changed in place, because also returns the same object, and
            // any earlier value under either key is overwritten.
            val updatedBundle = (bundle ?: bundleOf()).also { updatedBundle ->
                updatedBundle.putString(key, quizId)
                updatedBundle.putString(keyName, "Test Details")
            }
            goToTestHomeScreen(it, updatedBundle)
        }
    }

    override fun openTestBottomSheet(
        fragmentManager: FragmentManager,
        id: String,
        testStatus: Int?,
        callback: (() -> Unit)?,
    ): UnBaseBottomSheetFragment {
        // testStatus may be null and is then stored as null under TEST_STATUS.
        val bottomSheet =
            TestDetailsBottomSheet.make(bundleOf("TEST_ID" to id, "TEST_STATUS" to testStatus), callback)
        // The sheet is shown before it is returned, so the caller receives a sheet already added
        // under this tag.
        bottomSheet.show(fragmentManager, "TestDetailsBottomSheet")
        return bottomSheet
    }
}
