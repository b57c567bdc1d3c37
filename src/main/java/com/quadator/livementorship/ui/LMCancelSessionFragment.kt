package com.quadator.livementorship.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Reason
import com.quadator.livementorship.databinding.FragmentLmCancelSessionBinding
import com.quadator.livementorship.epoxy_models.CancelSessionController
import com.quadator.livementorship.viewmodels.LMViewModel
import javax.inject.Inject

/**
 * Asks why a booked session is being cancelled: the reasons come from the session's cancel-reasons
 * call, a reason that allows an explanation takes the learner's own text, and a successful cancel
 * moves on to the confirmation screen.
 */
class LMCancelSessionFragment : UnAnalyticsFragment() {

    @Inject lateinit var lmViewModel: LMViewModel
    @Inject lateinit var navigationInterface: NavigationInterface
    @Inject lateinit var cancelSessionController: CancelSessionController
    private var binding: FragmentLmCancelSessionBinding? = null
    private var sessionUid: String = ""

    override fun getLPSForFragment(): String {
        return "LMP"
    }

    override fun getScreenNameForFragment(): String {
        return "LMP Cancel Session Fragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLmCancelSessionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader and the session screens pass the uid as "session_uid"; the activity's own
        // value is the fallback.
        sessionUid = arguments?.getString("session_uid") ?: lmViewModel.sessionUid
        setupUI()
        addObservers()
        lmViewModel.fetchSessionCancel(sessionUid)
        trackScreenAsLoaded()
    }

    fun setupUI() {
        binding?.toolbar?.setNavigationOnClickListener { handleBackClick() }
        cancelSessionController.onCancelReasonSelected = ::handleReasonClick
        binding?.recyclerView?.setController(cancelSessionController)
        binding?.cancelButton?.setText(getString(R.string.cancel_session))
        binding?.cancelButton?.setOnClickListener { handleCancelClick() }
    }

    fun addObservers() {
        lmViewModel.sessionCancelLiveData.observe(viewLifecycleOwner) {
            it ?: return@observe
            cancelSessionController.setIsSessionRefund(it)
        }
        lmViewModel.sessionCancelLiveDataError.observe(viewLifecycleOwner) {
            if (it == true) {
                ErrorBottomSheet.show(
                    fm = childFragmentManager,
                    tryAgainCallback = { lmViewModel.fetchSessionCancel(sessionUid) }
                )
            }
        }
        lmViewModel.cancelSessionLoadingLiveData.observe(viewLifecycleOwner) {
            binding?.cancelButton?.setLoading(it == true)
        }
        lmViewModel.cancelSessionLiveData.observe(viewLifecycleOwner) {
            // Null is posted when a request starts, so only a true or false result is handled.
            it ?: return@observe
            if (it) {
                findNavController().safeNavigate(R.id.action_cancel_session_to_cancel_session_confirm)
            } else {
                Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_LONG).show()
            }
        }
    }

    fun handleReasonClick(reason: Reason) {
        cancelSessionController.errorInReasonSelection = false
        cancelSessionController.selectedReasonID(reason)
    }

    fun handleCancelClick() {
        val reason = cancelSessionController.selectedCancelReason
        if (reason == null) {
            // No reason picked yet: the header shows its error state and nothing is sent.
            cancelSessionController.errorInReasonSelection = true
            cancelSessionController.requestModelBuild()
            return
        }
        // A reason that allows an explanation sends the learner's text, any other its own label.
        val text = if (cancelSessionController.isOtherCase()) {
            cancelSessionController.feedBackEditText?.text?.toString().orEmpty()
        } else {
            reason.text
        }
        lmViewModel.cancelSession(
            sessionUid,
            mapOf("reasons" to listOf(mapOf("uid" to reason.uid, "text" to text)))
        )
    }

    fun handleBackClick() {
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
