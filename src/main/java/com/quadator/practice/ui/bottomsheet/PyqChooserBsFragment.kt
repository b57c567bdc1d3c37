/*
 * Shows a bottom sheet that lists previous-year-question topics for the topic in args.topicUid,
 * and turns the user's pick into a practice session. The view model's pyqTopicData flow fills the
 * controller and preselects the first entry. The start button asks the view model for details of
 * the selected uid and year range. When pyqTopicDetail emits, the question counts are summed and
 * capped, then sent on as a PracticeSessionRequest to the attempt screen, and the sheet closes.
 * The binding lives only between onCreateView and onDestroyView, so every use of it goes through a
 * safe call.
 */
package com.quadator.practice.ui.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.practice.R
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.databinding.PyqTopicBottomSheetLayoutBinding
import com.quadator.practice.epoxy.controller.PyqBsController
import com.quadator.practice.viewmodels.PracticeViewModel
import com.quadator.practice.viewmodels.PyqBsViewModel

import dagger.android.support.AndroidSupportInjection

import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

class PyqChooserBsFragment : UnBaseBottomSheetFragment() {

    val args: PyqChooserBsFragmentArgs by navArgs()

    @Inject lateinit var viewModel: PyqBsViewModel

    @Inject lateinit var sharedViewModel: PracticeViewModel

    @Inject lateinit var controller: PyqBsController

    /**
     * Null before onCreateView and after onDestroyView, so any code that runs outside that window
     * touches no views.
     */
    private var binding: PyqTopicBottomSheetLayoutBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PyqTopicBottomSheetLayoutBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpUi runs first so that the spinner shows and the controller is attached before the
        // fetch can deliver data.
        setUpUi()
        makeApiCall()
        subscribeToObservers()
    }

    fun subscribeToObservers() {
        // launchWhenStarted pauses collection while the view is below STARTED, and collectLatest
        // drops handling of an older list when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pyqTopicData.collectLatest {
                binding?.root?.setLoading(false)
                // Each new list resets the selection to its first uid; an empty or null list
                // leaves no selection.
                controller.selectedUid = it?.firstOrNull()?.uid
                controller.pyqData = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pyqTopicDetail.collectLatest {
                // A null detail list starts no session.
                it ?: return@collectLatest
                var totalQuestions = 0
                it.forEach {
                    totalQuestions = totalQuestions.plus(it.totalQuestionCount.orZero())
                }
                // Example: counts 12, null and 30 sum to 42 (null counts as 0); with maxQuestion
                // 25 the session asks for 25.
                totalQuestions = minOf(totalQuestions, args.maxQuestion)
                val apiRequest = PracticeSessionRequest(
                    topologyUid = args.topicUid,
                    noOfQuestions = totalQuestions,
                    isResumeFlow = true,
                    incorrectAttemptsPractice = false,
                    pyqPractice = true,
                    lpss = "Subject - See All",
                    language = sharedViewModel.practiceLanguageData.value?.userPreference,
                    examUID = controller.selectedUid
                )
                findNavController().safeNavigate(
                    PyqChooserBsFragmentDirections.actionBsAttemptPracticeFragment(
                        intentSessionDetail = apiRequest
                    )
                )
                // The sheet closes only after navigation is requested, so the shared view models
                // and args are still readable while the request is built.
                dismiss()
            }
        }
    }

    fun makeApiCall() {
        viewModel.fetchPyqTopic(args.topicUid)
    }

    fun setUpUi() = binding?.run {
        root.setTitle(getString(R.string.practice_feature_pyq_section_header))
        root.setLoading(true)
        recyclerView.setController(controller)
        btnCombo.setStartButtonClickListener {
            // The first and last entries of selectedYear form the start and end of the range; both
            // are null when nothing is selected.
            val start = controller.selectedYear?.firstOrNull()
            val end = controller.selectedYear?.lastOrNull()
            val subTopicUidSelectedForPyq = controller.selectedUid
            // With no uid selected the button does nothing.
            if (!subTopicUidSelectedForPyq.isNullOrBlank()) {
                viewModel.fetchPyqTopicDetails(args.topicUid, subTopicUidSelectedForPyq, start, end)
            }
        }
    }

    override fun onDestroyView() {
        binding?.recyclerView?.clear()
        binding = null
        super.onDestroyView()
    }

    override fun getRoot() = binding?.root
}
