/*
 * Routes to one screen and shows nothing of its own. Once its view is created, it reads flags from
 * the injected AadViewModel and navigates to a single destination. The if/else chain runs in a
 * fixed order, so the first matching flag wins and later flags are ignored. Every navigation
 * carries NavOptions that pop this loader off the back stack, so pressing Back from the
 * destination does not return here. When no flag or tab type is set, the user goes to the welcome
 * screen.
 */
package com.quadator.askadoubt.ui.fragments

import javax.inject.Inject
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragmentAadLoaderBinding
import com.quadator.askadoubt.event.DOUBTSOURCE
import com.quadator.askadoubt.ui.fragments.base.AadBaseAnalyticsFragment
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

class AadLoaderFragment : AadBaseAnalyticsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; nothing else reads it.
     */
    private var binding: FragmentAadLoaderBinding? = null
    /**
     * Injected on attach, before onViewCreated routes on it.
     */
    @Inject
    lateinit var aadViewModel: AadViewModel
    override fun getLPSForFragment(): String {
        return "Ask A Doubt"
    }

    override fun getScreenNameForFragment(): String {
        return "Ask a Doubt - Loader"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAadLoaderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigateToAppropriateScreen()
    }

    fun navigateToAppropriateScreen() {
        // popUpTo this fragment with inclusive = true removes the loader itself along with
        // anything above it, before the destination is pushed.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.aad_loader_fragment, true).build()
        // The order of the checks is their priority: if isAIAad and gotoSummeryScreen are both
        // true, only the AI doubt screen opens.
        if (aadViewModel.isAIAad) {
            findNavController().safeNavigate(
                AadLoaderFragmentDirections.actionLoaderToAiDoubt(DOUBTSOURCE.ASK_AI_FLOATER.value),
                navOptions
            )
        } else if (aadViewModel.gotoSummeryScreen) {
            val isClassRatingEligible = aadViewModel.isClassRatingEligible()
            // A null currentUser gives a null subscriptionType, which is not FREE, so the rating
            // graph still opens when the user is missing but rating is eligible.
            val subscriptionType = aadViewModel.currentUser?.getSubscriptionType(aadViewModel.goalUid)
            if (subscriptionType != SubscriptionType.FREE && isClassRatingEligible) {
                findNavController().safeNavigate(
                    AadLoaderFragmentDirections.actionAadLoaderFragmentToClassRatingNavGraph(),
                    navOptions
                )
            } else {
                findNavController().safeNavigate(
                    AadLoaderFragmentDirections.actionLoaderToClassSummary(),
                    navOptions
                )
            }
        } else if (aadViewModel.goToDoubtCameraScreen) {
            findNavController().safeNavigate(AadLoaderFragmentDirections.actionLoaderToDoubtCamera(), navOptions)
        } else if (aadViewModel.goToDoubtDetailsScreen || aadViewModel.goToDoubtSolutionScreen) {
            findNavController().safeNavigate(
                AadLoaderFragmentDirections.actionLoaderToDoubtSolution(aadViewModel.doubtUid),
                navOptions
            )
        } else if (aadViewModel.goToCuratedSolutionsByEducatorScreen && !aadViewModel.curatedDeepLinkData?.bookUid.isNullOrEmpty()) {
            val curatedDeepLinkData = aadViewModel.curatedDeepLinkData
            // bookUid is already known to be non-empty here, so the empty-string defaults only
            // take effect for educatorName and subjectName.
            findNavController().safeNavigate(
                AadLoaderFragmentDirections.actionLoaderToCuratedSolutionsByEducator(
                    "Deeplink",
                    curatedDeepLinkData?.bookUid ?: "",
                    curatedDeepLinkData?.educatorName ?: "",
                    curatedDeepLinkData?.subjectName ?: ""
                ),
                navOptions
            )
        } else if (aadViewModel.goToTopEducatorListScreen) {
            findNavController().safeNavigate(
                AadLoaderFragmentDirections.actionLoaderToEducatorListScreen(
                    analyticsFlowName = "Deeplink",
                    title = getString(R.string.top_questions_for, aadViewModel.goalName),
                    goalUid = aadViewModel.goalUid
                ),
                navOptions
            )
        } else if (aadViewModel.goToMyDoubtsScreen) {
            findNavController().safeNavigate(AadLoaderFragmentDirections.actionLoaderToMyDoubts(), navOptions)
        } else if (!aadViewModel.tabType.isNullOrEmpty()) {
            findNavController().safeNavigate(AadLoaderFragmentDirections.actionLoaderToHome(), navOptions)
        } else if (aadViewModel.hasExploredAad) {
            findNavController().safeNavigate(AadLoaderFragmentDirections.actionLoaderToHome(), navOptions)
        } else {
            findNavController().safeNavigate(AadLoaderFragmentDirections.actionLoaderToWelcome(), navOptions)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so it does not outlive the view.
        binding = null
    }
}
