/*
 * Shows a selectable list of report reasons and a text box, then sends a report for the question
 * id passed in the navigation arguments. onViewCreated wires the buttons, the Epoxy controller,
 * the LiveData observers, the selection callback and the toolbar divider, and then asks the view
 * model for the reason list. A loaded list fills the controller and resets the view model's
 * selectedOptions to value 0. Taps set single entries to 1 or 0, and submit stores the typed text
 * and calls submitError. Both requests drive one shared loader, and a successful submission clears
 * the selections and leaves the screen.
 */
package com.quadator.saved.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.saved.R
import com.quadator.saved.databinding.FragmentReportBinding
import com.quadator.saved.epoxy.controller.ReportController
import com.quadator.saved.helper.showError
import com.quadator.saved.viewmodel.QuestionReportViewModel
import com.quadator.saved.viewmodel.SavedViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class QuestionReportFragment : DaggerFragment() {

    /**
     * The binding exists only between onCreateView and onDestroyView, so every access uses a safe
     * call and does nothing once the view is gone.
     */
    private var binding: FragmentReportBinding? = null

    @Inject lateinit var epoxyController: ReportController
    @Inject lateinit var savedViewModel: SavedViewModel
    @Inject lateinit var viewModel: QuestionReportViewModel
    /**
     * fromBundle throws if "object_id" is missing or null, so objectId is always a non-null string
     * here.
     */
    val args: QuestionReportFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReportBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpButtons()
        setUpEpoxy()
        subscribeToObservers()
        onItemClick()
        setDividerVisibility()
        // The fetch starts only after the observers are attached, so its loading, error and
        // success states reach the handlers below.
        viewModel.getErrorList()
    }

    fun setUpEpoxy() = binding?.epoxyRecyclerView?.also {
        it.setController(epoxyController)
        it.requestModelBuild()
    }

    fun setUpButtons() {
        binding?.epoxyRecyclerView?.itemAnimator = null
        binding?.toolbarIcon?.setOnClickListener { navigateBack() }
        binding?.submitButton?.setOnClickListener { view ->
            if (epoxyController.selectedList.isEmpty()) {
                epoxyController.showHeaderError = true
                epoxyController.showTextBoxError = false
                view.hideKeyboard()
                binding?.epoxyRecyclerView?.requestModelBuild()
                binding?.epoxyRecyclerView?.smoothScrollToPosition(0)
            } else {
                epoxyController.showHeaderError = false

                val reportText = epoxyController.textBoxText
                // Only text of 500 characters or fewer is sent: 500 characters reaches
                // submitError, while 501 sends nothing.
                if (reportText.length > 500) {
                    // do nothing
                } else {
                    viewModel.errorDetail = reportText
                    viewModel.submitError(args.objectId)
                }
            }
        }
    }

    fun subscribeToObservers() {

        // An error stops the loader and offers a retry that resubmits the same objectId. Any state
        // other than Error or Success shows the loader.
        viewModel.submitResponse.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    is ApiState.Error -> {
                        binding?.loader?.stopLoader()
                        showError(it.error) { viewModel.submitError(args.objectId) }
                    }
                    is ApiState.Success -> {
                        binding?.loader?.stopLoader()
                        Toast.makeText(requireContext(), getString(R.string.we_will_look_into_this_issue_right_away), Toast.LENGTH_LONG).show()
                        viewModel.selectedOptions = listOf() // Clean selected options
                        navigateBack()
                    }
                    else -> {
                        binding?.loader?.startLoader()
                    }
                }
            }
        }

        viewModel.errorList.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    is ApiState.Error -> {
                        binding?.loader?.stopLoader()
                        showError(it.error) { viewModel.getErrorList() }
                    }
                    is ApiState.Success -> {
                        binding?.loader?.stopLoader()
                        epoxyController.errorList = it.data.choices
                        // Only the first choice group's options are tracked. If choices is null or
                        // empty, selectedOptions becomes an empty list.
                        viewModel.selectedOptions = it.data.choices?.firstOrNull()?.options.orEmpty()
                        // Every option starts unselected, so the 1/0 values written by the item
                        // callback begin from a known state.
                        viewModel.selectedOptions.forEach {
                            it.value = 0
                        }
                        epoxyController.requestModelBuild()
                    }
                    else -> {
                        binding?.loader?.startLoader()
                    }
                }
            }
        }
    }

    fun onItemClick() {
        // The callback receives an index into selectedOptions. For example, tapping index 2 while
        // selectedList contains 2 sets selectedOptions[2].value to 1, and otherwise sets it to 0.
        epoxyController.onItemSelected = {
            viewModel.selectedOptions[it].value = if (epoxyController.selectedList.contains(it)) 1 else 0
        }
    }

    fun setDividerVisibility() {
        binding?.epoxyRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                val lastVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // The divider is hidden only while item 0 is the first fully visible item. Any
                // other position, including -1 when no item is fully visible, shows it.
                binding?.dividerToolbar?.visibility = if (lastVisibleItemPosition == 0) View.INVISIBLE else View.VISIBLE
            }
        })
    }

    override fun onDestroyView() {
        binding?.epoxyRecyclerView?.clear()
        // The callback closes over this fragment, so it is dropped together with the view.
        epoxyController.onItemSelected = null
        binding = null
        super.onDestroyView()
    }

    fun navigateBack() {
        binding?.root?.hideKeyboard()
        // If there is no back stack entry to pop, the hosting activity is finished instead.
        if (!findNavController().popBackStack()) requireActivity().finish()
    }
}
