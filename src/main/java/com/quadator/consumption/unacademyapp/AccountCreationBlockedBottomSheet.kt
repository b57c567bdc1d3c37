/*
 * Shows a bottom sheet whose description comes from an optional reason string, and whose primary
 * button only dismisses it. newInstance stores the reason in the fragment's arguments bundle,
 * which Android restores when the fragment is recreated. onViewCreated then reads the reason back
 * into the description view and wires the button. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.quadator.consumption.unacademyapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.unacademyapp.databinding.FragmentAccountCreationBlockedBinding
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull

class AccountCreationBlockedBottomSheet : BaseBottomSheetDialogFragment() {
    private var _binding: FragmentAccountCreationBlockedBinding? = null
    /**
     * Reading binding before onCreateView or after onDestroyView throws a NullPointerException,
     * because _binding is null then.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAccountCreationBlockedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        setUpClickListeners()
    }

    fun initUi() {
        binding.tvDescription.setTextIfNotEmptyOrNull(arguments?.getString(ACCOUNT_CREATION_BLOCKED_REASON))
    }

    fun setUpClickListeners() {
        binding.btnPrimary.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Clearing the binding drops references to the view hierarchy, since the fragment can
        // outlive its view.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(reason: String?): AccountCreationBlockedBottomSheet =
            AccountCreationBlockedBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ACCOUNT_CREATION_BLOCKED_REASON, reason)
                }
            }

        private const val ACCOUNT_CREATION_BLOCKED_REASON = "account_creation_blocked_reason"
    }
}
