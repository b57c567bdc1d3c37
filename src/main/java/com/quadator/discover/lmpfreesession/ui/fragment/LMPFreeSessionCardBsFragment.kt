/*
 * Shows a bottom sheet with a title and one button that closes the sheet and then runs a
 * caller-supplied action. getInstance() stores the title and action on the new instance before it
 * is shown. The view binding is created in onCreateView and released in onDestroyView.
 * onViewCreated fills in the title and wires the button only when an action is present.
 */
package com.quadator.discover.lmpfreesession.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.discover.databinding.FreeMentorshipCardBsBinding

class LMPFreeSessionCardBsFragment(
) : UnBaseBottomSheetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so getRoot() returns null outside that
     * span.
     */
    private var binding: FreeMentorshipCardBsBinding? = null
    private var cardTitle: String? = null
    private var claimSessionButtonCallback: (() -> Unit)? = null

    companion object {
        const val TAG = "LMPFreeSessionCardBsFragment"
        fun getInstance(
            title: String,
            callback: () -> Unit,
        ) = LMPFreeSessionCardBsFragment().apply {
            setCardTitle(title)
            this.claimSessionButtonCallback = callback
        }
    }

    /**
     * Takes effect only if called before onViewCreated, because setupUI() reads the title once.
     */
    fun setCardTitle(cardTitle: String?) {
        this.cardTitle = cardTitle
    }

    override fun getRoot(): UnBottomSheetLayout? {
        return binding?.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FreeMentorshipCardBsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An instance the system recreates (after a rotation, say) has none of getInstance()'s
        // title and callback and closes itself.
        if (claimSessionButtonCallback == null) {
            dismiss()
            return
        }
        setupUI()
        addClickListeners()
    }

    fun setupUI() {
        binding?.tvIconicSelected?.text = cardTitle
    }

    fun addClickListeners() {
        binding?.btnIconicSubscription?.setOnClickListener {
            // The sheet is dismissed before the action runs, so the action is invoked even though
            // this sheet is already closing.
            dismiss()
            claimSessionButtonCallback?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy; the
        // safe calls in setupUI() and addClickListeners() then do nothing.
        binding = null
    }
}
