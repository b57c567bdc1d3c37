/*
 * Runs the note error report screen: it loads error choices from NotesErrorViewModel, renders them
 * through an Epoxy controller, tracks the options the user ticks and submits them with a required
 * description. The controller holds the user's input in selectedList and textBoxText, and
 * onItemClick mirrors each selection into the view model's selectedOptions as a 0 or 1 value. Each
 * LiveData stream maps ApiState to a loading state, an error sheet with retry, or content.
 * onViewCreated wires buttons, list, observers and click handling, and onDestroyView releases
 * them.
 */
package com.quadator.notes.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.UnEpoxyRecyclerView
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.notes.epoxy.controller.NotesErrorController
import com.quadator.notes.databinding.FragmentNotesErrorBinding
import com.quadator.notes.viewmodel.NotesErrorViewModel
import javax.inject.Inject

class NotesErrorFragment : UnAnalyticsFragment() {
    private var _binding: FragmentNotesErrorBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; it throws while the backing field is
     * null.
     */
    val binding get() = _binding!!
    override fun getLPSForFragment(): String = "Notes"
    override fun getScreenNameForFragment(): String = "Notes Error"
    @Inject
    lateinit var viewModel: NotesErrorViewModel
    @Inject
    lateinit var epoxyController: NotesErrorController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotesErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpButtons()
        setUpEpoxy()
        subscribeToObservers()
        onItemClick()
        setDividerVisibility()
    }

    fun setUpEpoxy(): UnEpoxyRecyclerView {
        val epoxyRecyclerView: UnEpoxyRecyclerView = binding.epoxyRecyclerView
        epoxyRecyclerView.setController(epoxyController)
        epoxyRecyclerView.requestModelBuild()
        return epoxyRecyclerView
    }

    fun setUpButtons() {
        // With no item animator, model rebuilds such as toggled error flags update rows without
        // change animations.
        binding.epoxyRecyclerView.itemAnimator = null
        binding.root.onBackPress = {
            requireActivity().finish()
        }
        binding.comboButton.startButtonClickListener = {
            if (epoxyController.selectedList.isEmpty()) {
                epoxyController.showHeaderError = true
                epoxyController.showTextBoxError = false
                hideKeyboard(requireActivity())
                binding.epoxyRecyclerView.requestModelBuild()
                binding.epoxyRecyclerView.smoothScrollToPosition(0)
            } else {
                epoxyController.showHeaderError = false
                val textBoxText = epoxyController.textBoxText

                // Only submit when the description fits the 500-character limit
                if (textBoxText.isEmpty()) {
                    epoxyController.showTextBoxError = true
                    epoxyController.requestModelBuild()
                } else if (textBoxText.length <= 500) {
                    viewModel.errorDetail = textBoxText
                    viewModel.submitError()
                }
            }
        }
    }

    fun subscribeToObservers() {
        viewModel.submitResponse.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            when (response) {
                is ApiState.Error -> {
                    binding.root.loading = false
                    ErrorBottomSheet.show(
                        parentFragmentManager,
                        response.error.errorMessage,
                        response.error.errorMessageDesc,
                        {
                            viewModel.submitError()
                        }
                    )
                }

                is ApiState.Success -> {
                    // On success, the completion is reported, selectedOptions is reset to an empty
                    // list and the activity is closed, ending the flow.
                    viewModel.sendNotesReportErrorCompleted()
                    binding.root.loading = false
                    Toast.makeText(requireContext(), "We will look into the issue right away", Toast.LENGTH_LONG).show()
                    viewModel.selectedOptions = listOf()
                    requireActivity().finish()
                }

                else -> binding.root.loading = true
            }
        }
        viewModel.errorList.observe(viewLifecycleOwner) { feed ->
            feed ?: return@observe
            when (feed) {
                is ApiState.Error -> {
                    binding.root.loading = false
                    ErrorBottomSheet.show(
                        parentFragmentManager,
                        feed.error.errorMessage,
                        feed.error.errorMessageDesc,
                        {
                            // Retry reloads the choices, which passes back through the loading
                            // branch below.
                            viewModel.getErrorList()
                        }
                    )
                }

                is ApiState.Success -> {
                    binding.root.loading = false
                    epoxyController.errorList = feed.data.choices
                    // Only the first choice's options are tracked, none when there is no choice.
                    // Every value starts at 0, so nothing begins selected.
                    viewModel.selectedOptions = feed.data.choices?.firstOrNull()?.options.orEmpty()
                    viewModel.selectedOptions.forEach {
                        it.value = 0
                    }
                    epoxyController.requestModelBuild()
                    binding.epoxyRecyclerView.visibility = View.VISIBLE
                }

                else -> {
                    // While loading, the list stays hidden until the success branch makes it
                    // visible again.
                    binding.epoxyRecyclerView.visibility = View.GONE
                    binding.root.loading = true
                }
            }
        }
    }

    fun onItemClick() {
        // The id from the controller is used as an index into selectedOptions, so it must match an
        // option's position in the first choice. For example, if id 2 is now in selectedList, the
        // option at index 2 gets value 1; if it was removed, it gets 0.
        epoxyController.onItemSelected = { id ->
            val option = viewModel.selectedOptions[id]
            option.value = if (epoxyController.selectedList.contains(id)) 1 else 0
        }
    }

    fun setDividerVisibility() {
        binding.epoxyRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                // The divider shows whenever the first item is not fully visible, including -1
                // (RecyclerView.NO_POSITION) when no item is completely visible, and hides once
                // item 0 is fully in view.
                binding.root.showDividerIf(firstVisibleItemPosition != 0)
            }
        })
    }

    fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(
            Activity.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            (activity.currentFocus ?: View(activity)).windowToken,
            0
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The handler, recycler view and observers are released before _binding is nulled, because
        // binding throws after that.
        epoxyController.onItemSelected = null
        binding.epoxyRecyclerView.clear()
        viewModel.errorList.removeObservers(viewLifecycleOwner)
        viewModel.submitResponse.removeObservers(viewLifecycleOwner)
        _binding = null
    }
}
