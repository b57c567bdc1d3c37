/*
 * Shows the continue-watching list in a bottom sheet and routes taps. An item tap opens the class
 * through the ViewModel and closes the sheet, while a more tap hides this sheet behind a
 * session-details sheet and restores it when that sheet calls back. Items flow from the
 * ViewModel's StateFlow into the injected controller, seeded once in setupUi and then updated by
 * an observer. The shared tag string ties onMoreClick to onStart, which hides this dialog again
 * while the session sheet is present.
 */
package com.quadator.planner.continuewatchingbottomsheet

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.asLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.planner.R
import com.quadator.planner.data.remote.continueWatchingModel.ContinueWatchingItemModelItem
import com.quadator.planner.databinding.FragmentContinueWatchingBottomSheetBinding
import com.quadator.planner.sessionbottomsheet.SessionBottomSheetFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ContinueWatchingBottomSheetFragment() : UnBaseBottomSheetFragment(),
    ContinueWatchingListCallback {

    companion object {
        const val TAG = "ContinueWatchingBottomSheetFragment"
        const val GOAL_UID = "goal_uid"
        /**
         * The goal uid travels in the arguments bundle so it survives fragment recreation;
         * onItemClick reads it back and uses an empty string if it is absent.
         */
        fun newInstance(goalUid: String) = ContinueWatchingBottomSheetFragment().apply {
            arguments = bundleOf(GOAL_UID to goalUid)
        }
    }

    private lateinit var binding: FragmentContinueWatchingBottomSheetBinding

    @Inject
    lateinit var controller: ContinueWatchingController

    @Inject
    lateinit var viewModel: ContinueWatchingBSViewModel

    override fun getRoot(): UnBottomSheetLayout {
        return binding.root
    }

    /**
     * Sheet behavior state saved before the session sheet opens; it becomes null if the dialog is
     * not a BottomSheetDialog, and then nothing is restored.
     */
    private var state: Int? = null

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the controller and ViewModel exist before any
        // later lifecycle code uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContinueWatchingBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUi()
        setupObservers()
        setListeners()
        super.onViewCreated(view, savedInstanceState)
    }

    fun setListeners() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nestedScrollView: NestedScrollView =
                (binding.recyclerView.parent as? NestedScrollView) ?: return
            // The divider follows whether the list can still scroll down; no listener is attached
            // below API M or when the list is not inside a NestedScrollView.
            nestedScrollView.setOnScrollChangeListener { v, _, _, _, _ ->
                binding.root.divider.showIf(v.canVerticallyScrollDown(), View.INVISIBLE)
            }
        }

    }

    fun setupObservers() {
        viewModel.getContinueWatchingList().asLiveData().observe(this) {
            controller.courses = it
        }
    }

    fun setupUi() {
        binding.root.setTitle(getString(R.string.continue_watching))
        binding.recyclerView.setController(controller)
        // Seeds the controller with the current value so items appear before the observer's first
        // emission.
        controller.courses = viewModel.getContinueWatchingList().value
    }

    override fun onItemClick(data: ContinueWatchingItemModelItem) {
        viewModel.goToLiveClass(
            requireContext(),
            requireArguments().getString(GOAL_UID) ?: "",
            data.uid ?: ""
        )
        dismiss()

    }


    override fun onMoreClick(data: ContinueWatchingItemModelItem) {
        state = (dialog as? BottomSheetDialog)?.behavior?.state
        // Collapse before hiding; the callback below shows the dialog again and reapplies the
        // saved state.
        setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        dialog?.hide()
        SessionBottomSheetFragment.newInstance(data.toInitialSessionDetails()) {
            dialog?.show()
            state?.let { setBottomSheetState(it) }
        }
            .show(requireActivity().supportFragmentManager, "SessionBottomSheetFragment")
    }

    override fun onStart() {
        super.onStart()
        // super.onStart shows the dialog, so while the session sheet is still attached this sheet
        // is collapsed and hidden again, leaving only that sheet visible.
        if (requireActivity().supportFragmentManager.findFragmentByTag("SessionBottomSheetFragment") != null) {
            setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            dialog?.hide()
        }
    }


    fun setBottomSheetState(state: Int) {
        (dialog as? BottomSheetDialog)?.behavior?.state = state
    }

}
