/*
 * Shows a selectable list of question counts for a practice reminder and writes the user's pick
 * into the shared view model. Clicks from the Epoxy controller post the chosen value to
 * selectedQues. The quesList LiveData drives the loader, the list and an error sheet. Loading
 * starts in onViewCreated only after the observer is attached, and the error sheet's retry repeats
 * the same request.
 */
package com.quadator.planner.practicereminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.databinding.FragmentPracticeReminderQuesBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class PracticeReminderQuesFragment: DaggerFragment() {

    private var _binding : FragmentPracticeReminderQuesBinding? = null
    val epoxyController = PracticeReminderQuesController()

    val binding: FragmentPracticeReminderQuesBinding
        get() = _binding!!

    @Inject
    lateinit var viewModel: PracticeReminderViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPracticeReminderQuesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is detached while the binding still exists, because the binding getter
        // throws once _binding is cleared on the next line.
        binding.epoxyRecyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyController.onItemClickListener = {
            viewModel.selectedQues.postValue(it)
        }
        binding.epoxyRecyclerView.setController(epoxyController)
        binding.epoxyRecyclerView.visibility = View.VISIBLE
        // This first build uses whatever list the controller already holds; fetched data is
        // applied later in the Success branch.
        binding.epoxyRecyclerView.requestModelBuild()
        subscribeToObserver()
        viewModel.getNumberOfQuesForPracticeReminder()
    }

    fun subscribeToObserver() {
        viewModel.quesList.observe(viewLifecycleOwner) {
            // A null state is skipped, so the loader is left as it was.
            it?.run {
                when (it) {
                    is ApiState.Error -> {
                        showError(it.error)
                        binding.loader.stopAnimation()
                    }

                    is ApiState.Success -> {
                        epoxyController.list = it.data
                        // Keeps the earlier pick highlighted when the list is rebuilt; if nothing
                        // was picked yet, 0 is used.
                        epoxyController.selectedItem = viewModel.selectedQues.value ?: 0
                        binding.epoxyRecyclerView.requestModelBuild()
                        binding.epoxyRecyclerView.visibility = View.VISIBLE
                        binding.loader.stopAnimation()
                    }

                    else -> {
                        // Any state other than Error or Success is treated as loading.
                        binding.loader.playAnimation()
                    }
                }
            }
        }
    }

    fun showError(error: NetworkResponse.ErrorData?) {
        error.apply {

            ErrorBottomSheet.show(
                fm = childFragmentManager,
                title = this?.errorMessage,
                subTitle = this?.errorMessageDesc
            ) {
                viewModel.getNumberOfQuesForPracticeReminder()
            }
        }
    }
}
