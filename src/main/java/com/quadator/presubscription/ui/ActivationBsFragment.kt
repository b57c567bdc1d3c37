/*
 * Shows a bottom sheet asking the user to get a subscription, or to complete a pending payment,
 * for one goal. newInstance puts the goal id and the pending flag into the arguments, and the
 * fragment reads them lazily. A missing or empty goal id dismisses the sheet at once; otherwise
 * initUi sets the button text and listeners. Tapping the primary button opens plan selection, logs
 * a click and sets a flag that stops onDestroy from also logging a closed event.
 */
package com.quadator.presubscription.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ActivationBsBinding
import com.quadator.presubscription.events.CommonEvents
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.presubscription.viewModel.ActivationBsViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Focused activation bottom sheet that leads to the plan selection flow.
 */
class ActivationBsFragment : BaseBottomSheetDialogFragment() {

    /**
     * Backing field for binding, set in onCreateView and cleared in onDestroy, so reading binding
     * outside that span throws.
     */
    private var _binding: ActivationBsBinding? = null
    val binding: ActivationBsBinding
        get() = _binding!!

    val goalUid: String? by lazy {
        arguments?.getString(GOAL_UID)
    }

    /**
     * getBoolean returns false when the key is absent, so this is null only when the fragment has
     * no arguments at all.
     */
    val isPendingPayment: Boolean? by lazy {
        arguments?.getBoolean(IS_PENDING_PAYMENT)
    }

    @Inject
    lateinit var navigator: PreSubscriptionNavigator

    @Inject
    lateinit var viewModel: ActivationBsViewModel

    @Inject
    lateinit var commonEvents: CommonEvents

    @Inject
    lateinit var preSubEvents: PreSubscriptionEvents

    private var isGetSubClicked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivationBsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showFullBottomSheetContent()
        requireContext().let {
            when {
                goalUid.isNullOrEmpty() -> {
                    dismiss()
                }
                else -> {
                    initUi()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are ready before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // A dismissal through the subscription button has already logged a click event, so the
        // closed event is sent only for other exits, including Not now.
        if (!isGetSubClicked) {
            preSubEvents.sendFocusedActivationClosed(viewModel.currentGoal)
        }
        _binding = null
        super.onDestroy()
    }

    fun initUi() {
        when {
            isPendingPayment == true -> {
                binding.getSub.setText(getString(R.string.complete_payment))
            }
            else -> {
                binding.getSub.setText(getString(R.string.get_subscription_short))
            }
        }
        binding.getSub.setOnClickListener {
            // If goalUid is null, the tap does nothing; in that case onViewCreated has already
            // dismissed the sheet.
            goalUid?.let { uid ->
                navigator.gotoPlanSelectionScreen(uid, source = "Focussed Activation")
                commonEvents.getSubscriptionClicked(
                    viewModel.currentGoal,
                    viewModel.privateUserData,
                    false,
                    "Focussed Activation"
                )
                // Set before dismiss so that onDestroy sees it and skips the closed event.
                this.isGetSubClicked = true
                dismiss()
            }
        }
        binding.notNow.setOnClickListener {
            dismiss()
            preSubEvents.sendFocusedActivationNotNowClicked(viewModel.currentGoal)
        }
    }

    companion object {

        fun newInstance(goalUid: String, isPendingPayment: Boolean): ActivationBsFragment {
            return ActivationBsFragment().apply {
                arguments = Bundle().apply {
                    putString(GOAL_UID, goalUid)
                    putBoolean(IS_PENDING_PAYMENT, isPendingPayment)
                }
            }
        }

        const val GOAL_UID = "goal_uid"
        const val IS_PENDING_PAYMENT = "is_pending_payment"
    }
}
