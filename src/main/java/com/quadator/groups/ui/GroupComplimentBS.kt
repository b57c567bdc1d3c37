/*
 * Shows a bottom sheet that lists the compliments on one group post. Dependencies are injected in
 * onAttach, and the binding is inflated in onCreateView. onViewCreated then attaches the
 * controller and subscribes to the view model. Each private-user emission sets the controller's
 * userUid and fetches reactions using the group and post uids from the navigation args; the
 * results and the loading state flow back through LiveData. An error hides the dialog and passes
 * the error to the callback given to display(). The caller can then use reload() to show the sheet
 * again and fetch once more.
 */
package com.quadator.groups.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.groups.databinding.FragmentBottomSheetComplimentsBinding
import com.quadator.groups.epoxy.GroupComplimentController
import com.quadator.groups.viewmodel.GroupComplimentViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class GroupComplimentBS : UnBaseBottomSheetFragment() {

    @Inject
    lateinit var viewModel: GroupComplimentViewModel

    @Inject
    lateinit var controller: GroupComplimentController

    val args: GroupComplimentBSArgs by navArgs()

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentBottomSheetComplimentsBinding? = null
    /**
     * The !! throws NullPointerException if this is read before the view is created or after it is
     * destroyed.
     */
    val binding: FragmentBottomSheetComplimentsBinding
        get() = _binding!!

    /**
     * This is set only by display(). If the sheet is opened with show() alone, an error only hides
     * it.
     */
    var onError: ((NetworkResponse.ErrorData) -> Unit)? = null
        private set

    /**
     * Returns null instead of throwing once the view has been destroyed.
     */
    override fun getRoot(): UnBottomSheetLayout? = _binding?.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, which the fragment instance
        // outlives.
        _binding = null
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel and controller are set before any
        // later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentBottomSheetComplimentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is attached to the RecyclerView before the observers start pushing data
        // into it.
        renderUI()
        observeListeners()
    }

    fun renderUI() {
        binding.root.setTitle(getString(com.quadator.groups.R.string.compliments))
        binding.rvCompliments.setController(controller)
    }

    fun observeListeners() {
        viewModel.privateUserLiveData.observeFreshly(viewLifecycleOwner) {
            controller.userUid = it?.uid
            // A null group or post uid is sent as an empty string, so the fetch is still made.
            viewModel.fetchReactions(args.groupUid ?: "", args.postUid ?: "")
        }

        viewModel.loadingLiveData.observeFreshly(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.loader.playAnimation() else binding.loader.stopAnimation()
        }

        viewModel.complimentsLiveData.observeFreshly(viewLifecycleOwner) { compliments ->
            controller.compliments = compliments
        }

        // Hide the sheet and hand the error to the caller, which may call reload()
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // hide() keeps the dialog and fragment alive, which lets reload() show the same sheet
            // again.
            this.dialog?.hide()
            onError?.invoke(it.first)
        }
    }

    fun display(
        manager: FragmentManager,
        tag: String,
        onError: (NetworkResponse.ErrorData) -> Unit,
    ) {
        // The callback is stored before the sheet is shown, so it is in place before the error
        // observer is registered.
        this.onError = onError
        show(manager, tag)
    }

    fun reload() {
        this.dialog?.show()
        // Repeats the first fetch with the same navigation args.
        viewModel.fetchReactions(args.groupUid ?: "", args.postUid ?: "")
    }
}
