/*
 * Acts as a routing screen: when created, it reads a screen name and an optional quiz id from its
 * navigation arguments and forwards to the matching destination. When the name is not recognised,
 * it shows an error toast and goes back instead. navigateToScreen chooses the action, and
 * handleErrorWithToast covers the fallback.
 */
package com.quadator.compete.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.quadator.compete.R
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showToast

class CompeteNavFragment : UnAnalyticsFragment() {

    val args by navArgs<CompeteNavFragmentArgs>()

    override fun getScreenNameForFragment(): String {
        return "Compete"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_compete_nav, container, false)
    }

    /**
     * The redirect is issued from onCreate, before onCreateView inflates this fragment's own
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateToScreen()
    }

    fun navigateToScreen() {
        // Names must match exactly, including case: "Compete - Find Match screen" ends in
        // lowercase "screen", while the gameplay and result names use "Screen". A null name falls
        // through to else.
        when(args.screenName) {
            "Compete - Find Match screen" -> findNavController().safeNavigate(
                direction = CompeteNavFragmentDirections.actionCompeteNavScreenToCompeteFindMatchScreen()
            )
            "Compete - Gameplay Screen" -> {
                // With no quiz id this returns without a toast or a back press. For example, name
                // "Compete - Result Screen" with a null competeQuizId does nothing.
                val quizId = args.competeQuizId ?: return
                findNavController().safeNavigate(
                    direction = CompeteNavFragmentDirections.actionCompeteNavScreenToCompeteGamePlayScreen(
                        quizId
                    )
                )
            }
            "Compete - Result Screen" -> {
                val quizId = args.competeQuizId ?: return
                findNavController().safeNavigate(
                    direction = CompeteNavFragmentDirections.actionCompeteNavScreenToCompeteResultScreen(
                        quizId
                    )
                )
            }
            "Compete - Splash screen" -> findNavController().safeNavigate(
                direction = CompeteNavFragmentDirections.actionCompeteNavScreenToCompeteSplashScreen()
            )
            else -> handleErrorWithToast()
        }
    }

    /**
     * Shared fallback for names that are unknown or null. The toast is shown first, then the
     * activity's back handling runs.
     */
    fun handleErrorWithToast() {
        showToast(R.string.something_went_wrong)
        requireActivity().onBackPressed()
    }

    companion object
}
