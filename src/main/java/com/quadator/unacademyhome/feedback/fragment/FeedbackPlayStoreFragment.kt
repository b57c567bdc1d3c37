/*
 * Shows a prompt that asks the user to rate the app on the store, with a button to rate now and
 * one to postpone. Rating now logs an analytics event with the view model's current goal and
 * records the store feedback in the view model. It then opens the store page for the app's own
 * package and finishes the host activity. Postponing only finishes the activity. The view binding
 * exists only between onCreateView and onDestroyView, and the injected view model and events
 * object must be set before either button is clicked.
 */
package com.quadator.unacademyhome.feedback.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.unacademyhome.databinding.FragmentFeedbackPlaystoreBinding
import com.quadator.unacademyhome.feedback.FeedbackEvents
import com.quadator.unacademyhome.feedback.FeedbackViewModel
import javax.inject.Inject

class FeedbackPlayStoreFragment : UnAnalyticsFragment() {

    override fun getScreenNameForFragment(): String = "Feedback Playstore"

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentFeedbackPlaystoreBinding? = null
    val binding get() = _binding!!
    @Inject
    lateinit var viewModel: FeedbackViewModel
    @Inject
    lateinit var feedbackEvents: FeedbackEvents

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeedbackPlaystoreBinding.inflate(inflater, container, false)
        val root = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rateNow.setOnClickListener {
            // The whole rate-now flow runs only when the fragment is attached to an activity whose
            // application has a package name; otherwise the click does nothing.
            activity?.application?.packageName?.let {
                feedbackEvents.sendPlayStoreRatingClicked(viewModel.currentGoal.value)
                viewModel.setPlayStoreFeedback(true)
                openPlaystore(it)
                activity?.finish()
            }
        }
        binding.doItLater.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * First tries the market scheme, which an installed store app handles. If no activity can
     * handle that intent, it falls back to the web store page for the same package id.
     */
    fun openPlaystore(packageName: String) {
        val uri = Uri.parse("market://details?id=$packageName")
        val openPlaystore = Intent(Intent.ACTION_VIEW, uri)
        // The store activity is kept out of the history stack and opened as a separate document in
        // its own task.
        openPlaystore.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        try {
            startActivity(openPlaystore)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep a reference to the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        fun newInstance(): FeedbackPlayStoreFragment = FeedbackPlayStoreFragment()
    }
}
