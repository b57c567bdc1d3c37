/*
 * Routes to a destination as soon as it is created, choosing by the screenName navigation
 * argument. Known names go to the attempt, subject selection, see-all or result screen and pass
 * along the matching arguments. Any other name, null included, goes to the welcome screen or to
 * practice home, depending on whether the view model reports practice onboarding as done. When an
 * argument the chosen route needs is null, it shows an error toast and navigates back. The
 * injected view model has to be set before onCreate runs, because routing starts there.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.core.util.orZero
import com.quadator.practice.R
import com.quadator.practice.viewmodels.PracticeViewModel
import javax.inject.Inject

class PracticeNavFragment : UnAnalyticsFragment() {
    @Inject lateinit var viewModel: PracticeViewModel
    val args: PracticeNavFragmentArgs by navArgs()
    @Inject lateinit var appSharedPreference: AppSharedPreference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Routing happens in onCreate, so the navigation call is made before this fragment's view
        // is created.
        navigateToScreen()
    }

    fun navigateToScreen() {
        when (args.screenName) {
            "Practice question" -> {
                // A null session detail cannot build the attempt action, so this route falls to
                // the error path.
                args.intentSessionDetail?.let { request ->
                    findNavController().safeNavigate(PracticeNavFragmentDirections.actionNavToAttemptPracticeFragment(
                            request
                        )
                    )
                } ?: kotlin.run {
                    handleErrorWithToast()
                }

            }
            "Subject Selection Screen" -> {
                 // The user preference comes from the view model's current language data; a null
                 // value there or in its preference is passed through orZero.
                 findNavController().safeNavigate(PracticeNavFragmentDirections.actionPracticeNavFragmentToSubjectSelectionFragment(
                        viewModel.practiceLanguageData.value?.userPreference.orZero()))

            }
            "See all practice" -> {
                // The educator and goal values are passed as they stand, nulls included, so the
                // destination must accept missing values.
                findNavController().safeNavigate(
                    PracticeNavFragmentDirections.actionNavToSeeAllPractice(
                           args.educatorUid,
                            args.educatorName,
                            args.goalUid
                    )
                )
            }
            "Practice result" -> {
                args.sessionUid?.let { sessionUid ->
                    findNavController().safeNavigate(
                        PracticeNavFragmentDirections.actionNavToStoryFragment(sessionUid)
                    )
                } ?: kotlin.run {
                    handleErrorWithToast()
                }
            }
            else -> checkExploredAndNavigateToPracticeHome()
        }

    }

    fun handleErrorWithToast() {
        showToast(R.string.something_went_wrong)
        // Leaves this routing screen after the toast, because it has no valid target to move on
        // to.
        requireActivity().onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_practice_nav, container, false)
    }

    fun checkExploredAndNavigateToPracticeHome() {
        // A user who is not onboarded sees the welcome flow first; otherwise this goes straight to
        // practice home.
        if (!viewModel.isPracticeOnBoarded())
            navigateToWelcomeScreen()
        else
            navigateToPracticeHome()
    }

    fun navigateToPracticeHome() {
       findNavController().safeNavigate(R.id.action_practice_nav_fragment_to_practiceHomeFragment)
    }

    fun navigateToWelcomeScreen() {
      findNavController().safeNavigate(R.id.action_practice_nav_fragment_to_practiceWelcomeFragment)
    }

    override fun getScreenNameForFragment(): String {
     return "Practice"
    }



}
