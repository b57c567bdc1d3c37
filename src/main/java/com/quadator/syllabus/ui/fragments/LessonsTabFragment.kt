/*
 * Shows the Lessons tab: a list of a subject's topics with an optional search button. Fetching is
 * started only through loadData, which asks the view model to fetch. The view model's home-data
 * state then drives the loader, the list controller and error display. Once the view exists, the
 * controller and search click are wired and observers are tied to the view lifecycle. Search opens
 * with the current goal's id, and a topic click opens the topic screen and sends a click event. No
 * goal or topic id means no action.
 */
package com.quadator.syllabus.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.syllabus.api.SyllabusNavigation
import com.quadator.syllabus.data.remote.SyllabusSubject
import com.quadator.syllabus.databinding.FragmentLessonTabBinding
import com.quadator.syllabus.epoxy.controller.LessonsTabController
import com.quadator.syllabus.epoxy.listeners.LessonsTabListener
import com.quadator.syllabus.event.SyllabusEvents
import com.quadator.syllabus.helpers.setLoading
import com.quadator.syllabus.helpers.showError
import com.quadator.syllabus.ui.SyllabusSearchActivity
import com.quadator.syllabus.viewmodel.LessonsTabViewModel
import javax.inject.Inject

class LessonsTabFragment : LazyLoadFragment(), LessonsTabListener {

    private var _binding: FragmentLessonTabBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding: FragmentLessonTabBinding get() = _binding!!

    @Inject
    lateinit var controller: LessonsTabController

    @Inject
    lateinit var viewModel: LessonsTabViewModel

    @Inject
    lateinit var syllabusNavigation: SyllabusNavigation

    @Inject
    lateinit var syllabusEvents: SyllabusEvents

    companion object {
        fun newInstance() = LessonsTabFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLessonTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        subscribeToObservers()
    }

    override fun loadData() {
        viewModel.fetchData()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun setupUi() {
        binding.rvLessons.setController(controller)
        binding.imgSearch.setOnClickListener { handleSearchClick() }
    }

    fun subscribeToObservers() {
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so the
        // handlers never touch a cleared binding.
        viewModel.syllabusHomeData.observeFreshly(viewLifecycleOwner, this::handleSyllabusHomeDataChange)
        viewModel.isSearchEnabled.observeFreshly(viewLifecycleOwner) {
            // A null value counts as false, so the search icon stays hidden until the view model
            // emits true.
            when (it ?: false) {
                true -> binding.imgSearch.show()
                else -> binding.imgSearch.hide()
            }
        }
    }

    fun handleSyllabusHomeDataChange(state: ApiState<SyllabusSubject>?) {
        // Loading, Success and Error each set the loader; any other state, null included, leaves
        // the screen as it is.
        when (state) {
            is ApiState.Loading -> {
                binding.loader.setLoading(true)
            }

            is ApiState.Success -> {
                binding.loader.setLoading(false)
                // The controller receives the whole subject on each success.
                controller.setSubjectAndExpandFirst(state.data)
            }

            is ApiState.Error -> {
                binding.loader.setLoading(false)
                // loadData is passed as the retry action, so retrying fetches again through the
                // view model.
                showError(state.error, this::loadData)
            }

            else -> Unit
        }
    }

    fun handleSearchClick() {
        // Nothing happens when there is no current goal or its uid is null.
        viewModel.currentGoal.value?.uid?.let { goalId ->
            SyllabusSearchActivity.startActivity(requireContext(), goalId)
        }
    }

    override fun onListItemClick(topic: SyllabusSubject.Topic) {
        // A topic whose uid is null is ignored: no navigation and no event.
        topic.uid?.let {
            syllabusNavigation.goToSyllabusTopicScreen(requireContext(), it)
            // The goal uid and name may be null here; the last two arguments are always null from
            // this screen.
            syllabusEvents.sendSyllabusCardClickedEvent(
                viewModel.currentGoal.value?.uid,
                viewModel.currentGoal.value?.name,
                it,
                topic.title,
                null,
                null
            )
        }
    }

    /**
     * Both labels are the fixed string "Lessons".
     */
    override fun getLPSForFragment(): String {
        return "Lessons"
    }

    override fun getScreenNameForFragment(): String {
        return "Lessons"
    }
}
