/*
 * Starts the test-series feature. The detail and list methods each fill a Bundle under
 * string-resource keys and pass it to goToTestHomeScreen, which attaches it as a single extra to
 * an Intent for TestSeriesActivity. openTestBottomSheet instead shows TestDetailsBottomSheet
 * through the given FragmentManager. When the context is null, the activity methods do nothing.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.quadator.consumption.basestylemodule.navigation.TestSeriesNavigationInterface
import com.quadator.consumption.unacademyapp.R
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.testfeature.ui.TestSeriesActivity
import com.quadator.testfeature.ui.bottomsheet.TestDetailsBottomSheet

class TestSeriesNavigation: TestSeriesNavigationInterface {

    /**
     * The whole bundle travels as one nested extra under the activity-bundle key, not as separate
     * extras; a null bundle starts the activity with no extra.
     */
    override fun goToTestHomeScreen(context: Context?, bundle: Bundle?) {
        context?.let {
            val testIntent = Intent(it, TestSeriesActivity::class.java).also { intent ->
                bundle?.let { bundle ->
                    intent.putExtra(it.getString(R.string.test_feature_key_activity_bundle), bundle)
                }
                // Starting an activity from a non-Activity Context, such as the application,
                // requires FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(testIntent)
        }
    }

    override fun goToTestDetailScreen(context: Context?, quizId: String, bundle: Bundle?) {
        context?.let {
            // A caller-supplied bundle is written into in place, so the caller sees the added
            // keys; only a null bundle gets a fresh one.
            val testBundle = bundle ?: bundleOf()
            testBundle.putString(it.getString(R.string.test_feature_key_test_id), quizId)
            // The open-screen value marks this as a detail request; goToTestListScreen puts "Test
            // Series List" under the same key.
            testBundle.putString(it.getString(R.string.test_feature_key_open_screen), "Test Details")
            goToTestHomeScreen(it, testBundle)
        }
    }

    override fun goToTestListScreen(
        context: Context?,
        bundle: Bundle?,
        filterComponentId: String?,
        selectedFilterItemId: String?,
        comingFromSection: String?,
        showDefaultTestLanguageResults: Boolean
    ) {
        context?.let {
            val testBundle = bundle ?: bundleOf()
            testBundle.putString(it.getString(R.string.test_feature_key_open_screen), "Test Series List")
            // A null argument is still stored, as a null value, so these keys are present even
            // when the caller passes null.
            testBundle.putString(it.getString(R.string.test_feature_key_filter_component_id), filterComponentId)
            testBundle.putString(it.getString(R.string.test_feature_key_selected_filter_item_id), selectedFilterItemId)
            testBundle.putString(it.getString(R.string.test_feature_key_coming_from_section), comingFromSection)
            testBundle.putBoolean(it.getString(R.string.test_feature_key_show_default_language_results), showDefaultTestLanguageResults)
            goToTestHomeScreen(it, testBundle)
        }
    }

    override fun openTestBottomSheet(fragmentManager: FragmentManager, id: String, testStatus: Int?, bookmarkAction: (() -> Unit)?): UnBaseBottomSheetFragment? {
        // Unlike the other methods, these keys are literal strings rather than string resources.
        // The returned fragment has already been shown under the "TestDetailsBottomSheet" tag.
        return TestDetailsBottomSheet.make(bundleOf("TEST_ID" to id, "TEST_STATUS" to testStatus), bookmarkAction).also {
            it.show(fragmentManager, "TestDetailsBottomSheet")
        }
    }

}
