/*
 * Lets the user pick chapters of subjects for a custom practice session, then either goes to
 * difficulty selection or starts a session directly. onViewCreated attaches the controller,
 * requests subjects and collects three view model flows: subjectData, filterData and searchData.
 * The injected controller holds the shared state: selectedUids (subject uid to chosen chapter
 * uids), subjectData and searchData. The combo button reads that state to navigate. The back press
 * and exit sheet can call fetchDifficulty, and filterData's error path retries through the same
 * call.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.isTrue
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.practice.R
import com.quadator.practice.analytics.PracticeFeatureEventData
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.databinding.FragmentSubjectSelectionBinding
import com.quadator.practice.epoxy.controller.SubjectSelectionController
import com.quadator.practice.ui.SubjectSelectionClickInterface
import com.quadator.practice.utils.onBackPressedDispatcher
import com.quadator.practice.utils.showErrorBs
import com.quadator.practice.viewmodels.PracticeViewModel
import com.quadator.practice.viewmodels.SubjectSelectionViewModel
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

class SubjectSelectionFragment : UnAnalyticsFragment(), SubjectSelectionClickInterface {

    /**
     * Non-null only between onCreateView and onDestroyView, so every access uses ?. and collectors
     * or listeners that fire after the view is gone do nothing.
     */
    private var binding: FragmentSubjectSelectionBinding? = null
    val args: SubjectSelectionFragmentArgs by navArgs()
    @Inject lateinit var sharedViewModel: PracticeViewModel

    /**
     * Lives on the fragment instance, not the view, so it survives view recreation. Preselection
     * then happens only on the first successful subject load and never overwrites later user
     * choices.
     */
    private var selected = false

    /**
     * Recomputes the search view's divider from canVerticallyScrollDown on every scroll event. It
     * is a field so the same instance can be removed in onDestroyView.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            binding?.apply {
                searchView.showDividerIf(epoxyView.canVerticallyScrollDown())
            }
        }
    }

    @Inject lateinit var controller: SubjectSelectionController
    @Inject lateinit var viewModel: SubjectSelectionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubjectSelectionBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpUi runs first so the controller is attached to the list and the text watcher is in
        // place before the collectors push data into the controller.
        setUpUi()
        makeApiCall()
        subscribeToObservers()
    }

    fun subscribeToObservers() {
        // Tied to the view lifecycle, so collection pauses below STARTED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.subjectData.collectLatest {
                when (it) {
                    is ApiState.Success -> {
                        // Preselect all chapters of the first subject on the first load only
                        if (!selected) {
                            // Keys the first subject's uid to all its chapter uids. For results
                            // [A{c1,c2}, B], selectedUids[A] = {c1,c2}. With empty results, a null
                            // key maps to an empty set, which counts as zero selections.
                            controller.selectedUids.put(
                                it.data.results?.firstOrNull()?.uid,
                                it.data.results?.firstOrNull()?.chapters?.map { it?.uid }?.toMutableSet()
                                    ?: mutableSetOf()
                            )
                            selected = true
                        }
                        binding?.searchView?.setLoading(false)
                        controller.subjectData = it.data
                        // The combo button is visible only on success and hidden while loading or
                        // after an error, so nothing can be submitted without subject data.
                        binding?.btnCombo?.show()
                    }
                    is ApiState.Error -> {
                        binding?.searchView?.setLoading(false)
                        binding?.btnCombo?.hide()
                        showErrorBs(it.error) {
                            makeApiCall()
                        }
                    }
                    ApiState.Loading -> {
                        binding?.btnCombo?.hide()
                        binding?.searchView?.setLoading(true)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.filterData.collectLatest {
                when (it) {
                    is ApiState.Success -> {
                        binding?.searchView?.setLoading(false)
                        binding?.btnCombo?.show()
                        // Uses let, not ?.let, so navigation still happens when there are no
                        // search results; selectedChapter, its uid list and its name are then
                        // null. The session takes every chapter of the first search result, not
                        // selectedUids.
                        controller.searchData?.results?.firstOrNull().let { selectedChapter ->
                            val selectedChapterUid =
                                selectedChapter?.chapters?.joinToString(",") { it?.uid ?: "" }
                            // Takes the first option flagged applicable for difficulty and for
                            // time. Each stays null when none is flagged.
                            val difficulty = it.data.difficulty?.firstOrNull {
                                it?.isApplicable.isTrue()
                            }?.value
                            val time = it.data.time?.firstOrNull {
                                it?.isApplicable.isTrue()
                            }?.value
                            val quesNum = it.data.numberOfQuestions
                            val language = args.language
                            findNavController().safeNavigate(
                                SubjectSelectionFragmentDirections.actionSubjectToAttemptPracticeFragment(
                                    PracticeSessionRequest(
                                        UIDs = selectedChapterUid,
                                        topologyUid = selectedChapter?.uid,
                                        language = language,
                                        topologyName = selectedChapter?.name,
                                        noOfQuestions = quesNum,
                                        isCustomPractice = true,
                                        difficulty = difficulty,
                                        time = time
                                    )
                                )
                            )
                        }
                    }
                    is ApiState.Error -> {
                        binding?.searchView?.setLoading(false)
                        // Unlike the subject error path, the button stays visible here. The retry
                        // rebuilds the same chapter list from the first search result and passes
                        // an empty string when there is none.
                        binding?.btnCombo?.show()
                        showErrorBs(it.error) {
                            val selectedChapter = controller.searchData?.results?.firstOrNull()
                            viewModel.fetchDifficulty(
                                selectedChapter?.chapters?.joinToString(",") { it?.uid ?: "" } ?: "",
                                args.language
                            )
                        }
                    }
                    ApiState.Loading -> {
                        binding?.btnCombo?.hide()
                        binding?.searchView?.setLoading(true)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.searchData.collectLatest {
                // isEmpty() on a null results list yields null, which orFalse turns into the flag.
                // So only a present, empty list swaps the list for the empty state.
                val isEmpty = it?.results?.isEmpty().orFalse()
                binding?.epoxyView?.showIf(!isEmpty)
                binding?.emptyStateView?.showIf(isEmpty)
                controller.searchData = it
                // The visible results changed, so the selection counter on the combo button is
                // redrawn.
                onSelection()
            }
        }
    }

    fun makeApiCall() {
        viewModel.fetchSubjects(language = args.language)
    }

    /**
     * Runs on the binding and does nothing when there is no view.
     */
    fun setUpUi() = binding?.run {
        epoxyView.setController(this@SubjectSelectionFragment.controller)
        epoxyView.addOnScrollListener(scrollListener)
        btnCombo.showDivider()

        searchView.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Must read the old query before updateQuery replaces it. Collapsing happens only
                // when an existing query is edited: "ma" to "mat" collapses, while "" to "m" and
                // "ma" to "" do not.
                if (viewModel.getCurrentQuery().isNotEmpty() && !s.isNullOrEmpty()) {
                    controller.collapseAll()
                }
                viewModel.updateQuery(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        btnCombo.setStartButtonClickListener {
            // Despite its name, this holds the chapter uids of every subject, flattened.
            // {A:{c1,c2}, B:{c3}} gives "c1,c2,c3". An empty string means nothing is selected,
            // which takes the error branch.
            val selectedSubjectUid = controller.selectedUids.values.flatten().joinToString(",")
            if (selectedSubjectUid.isNotEmpty()) {

                // Subjects with at least one chosen chapter. An empty-set entry, including the
                // null key from an empty first load, drops out here.
                val selectedSubjectUidsList = controller.selectedUids
                    .filterValues { it.isNotEmpty() }
                    .keys
                    .toList()

                // Names come only from the current search results, so a subject hidden by the
                // search adds chapters above but no name here. joinToString uses its default ", "
                // separator, and the whole value is null when there is no search data.
                val chapterNameList=controller.searchData?.results?.filter {
                    selectedSubjectUidsList.contains(it?.uid)
                }?.joinToString {
                    it?.name ?: ""
                }


                sharedViewModel.sendEvent(
                    PracticeFeatureEventData(
                        "Practice - Syllabus Chosen"
                    ).apply {
                        topologyLevel = "Topic Group"
                        topologyName = chapterNameList
                        // The default ", " separator differs from the "," used for the chapter uid
                        // list.
                        topologyUid = selectedSubjectUidsList.joinToString()
                    }
                )

                findNavController().safeNavigate(
                    SubjectSelectionFragmentDirections.actionSubjectSelectionFragmentToDifficultySelectionFragment(
                        args.language,
                        selectedSubjectUid,
                        chapterNameList,
                        selectedSubjectUidsList.joinToString()
                    )
                )
            } else {
                // The same message slot that onSelection uses as a counter shows this error in
                // red. The next selection change restores the counter's colour.
                btnCombo.showError(getString(R.string.btn_error_select_one))
                btnCombo.setErrorColor(R.attr.colorRed)
            }
        }
        // While the flag is set, back shows the exit sheet instead of leaving. Otherwise it pops,
        // and finishes the activity when there is nothing left to pop.
        onBackPressedDispatcher {
            if (sharedViewModel.shouldShowCustomPracticeBs) {
                showSkipBs()
            } else if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
    }

    /**
     * Logs the sheet display, then offers two buttons: the secondary start button goes back, and
     * the primary end button starts a practice at once.
     */
    fun showSkipBs() {
        sharedViewModel.sendEvent(
            PracticeFeatureEventData(
                "Practice - BottomSheet Displayed"
            ).apply {
                bottomSheetType = "Exit Practice"
            }
        )

        showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = getString(R.string.custom_practice_exit_title),
                subTitle = getString(R.string.custom_practice_exit_subtitle),
                iconImage = ImageSource.DrawableSource(
                    drawable = R.drawable.ic_spot_bs_too_many_pending_items
                ),
                comboButtonData = UnComboButtonData.Double(
                    UnButtonData(
                        text = getString(R.string.practice_goback),
                        type = UnButtonNew.ButtonType.SECONDARY,
                    ),
                    UnButtonData(
                        text = getString(R.string.practice_feature_start_practice),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            ),
            endButtonClickListener = {
                sharedViewModel.shouldShowCustomPracticeBs = false
                val selectedChapter = controller.searchData?.results?.firstOrNull()
                val selectedChapterUid =
                    selectedChapter?.chapters?.joinToString(",") { it?.uid ?: "" } ?: ""
                viewModel.fetchDifficulty(
                    selectedChapterUid,
                    args.language
                )
            },
            startButtonClickListener = {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        )
    }

    override fun onDestroyView() {
        // Detaches the listener and the list contents before dropping the binding, so the old view
        // is not referenced once the fragment sits on the back stack.
        binding?.epoxyView?.removeOnScrollListener(scrollListener)
        binding?.epoxyView?.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding?.epoxyView?.removeOnScrollListener(scrollListener)
        binding?.epoxyView?.clear()
        binding = null
        super.onDestroy()
    }

    /**
     * Counts chapters across all subjects. Zero hides the message; otherwise a plural string is
     * shown, for example 3 selects the quantity form for 3 and inserts 3.
     */
    override fun onSelection() {
        binding?.apply {
            val numberOfSelections = controller.selectedUids.values.flatten().size
            if (numberOfSelections == 0) {
                btnCombo.hideError()
            } else {
                val text = resources.getQuantityString(
                    R.plurals.practice_chapter_selected,
                    numberOfSelections,
                    numberOfSelections
                )
                btnCombo.showError(text)
                btnCombo.setErrorColor(R.attr.colorTextPrimary)
            }
        }
    }

    /**
     * Screen name reported through the analytics base fragment.
     */
    override fun getScreenNameForFragment(): String {
        return SCREEN_NAME
    }

    companion object {
        const val SCREEN_NAME = "Subject Selection Screen"
    }
}
