/*
 * Shows a bottom sheet explaining why account creation is blocked, with one button that closes it.
 * newInstance stores the optional reason in the fragment arguments, and onViewCreated reads it
 * back into the description text before wiring the button to dismiss. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.quadator.auth.login.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.auth.databinding.AccountCreationBlockedBottomSheetBinding
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull

class AccountCreationBlockedBottomSheet : BaseBottomSheetDialogFragment() {

    private var _binding: AccountCreationBlockedBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it, so use
     * it only while the view exists.
     */
    val binding: AccountCreationBlockedBottomSheetBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the fragment's own layoutInflater and no parent; the root is returned as
        // the sheet's content.
        _binding = AccountCreationBlockedBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        setUpClickListeners()
    }

    fun initUi() {
        // Null when no arguments are set or when newInstance was given a null reason.
        val accountCreationBlockedReason =
            arguments?.getString(ACCOUNT_CREATION_BLOCKED_REASON)
        binding.tvDescription.setTextIfNotEmptyOrNull(accountCreationBlockedReason)
    }

    fun setUpClickListeners() {
        binding.btnPrimary.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy
        // reachable.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ACCOUNT_CREATION_BLOCKED_REASON = "account_creation_blocked_reason"

        fun newInstance(
            accountCreationBlockedReason: String?
        ) = AccountCreationBlockedBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ACCOUNT_CREATION_BLOCKED_REASON, accountCreationBlockedReason)
            }
        }
    }
}
