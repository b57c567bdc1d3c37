/*
 * Drives the syllabus search home screen: it shows recent searches, runs search-as-you-type, and
 * opens lessons, topics, chapters or see-all pages when their items are clicked. Text typed into
 * the search header goes to SyllabusSearchQueryViewModel. That view model's query flow and
 * apiState LiveData feed SyllabusSearchHomeController, along with the recent searches and user
 * data from SyllabusSearchMainViewModel. Clicks come back through the two listener interfaces.
 * Result clicks are first saved as recent searches and then navigated to. goalUid must be read in
 * onCreate before fetchData runs, and every binding-based step only works while the view exists.
 */
package com.quadator.syllabus.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.airbnb.epoxy.Carousel
import com.squareup.moshi.Moshi
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView
import com.quadator.syllabus.R
import com.quadator.syllabus.api.SyllabusNavigation
import com.quadator.syllabus.api.model.ChapterRecentSearch
import com.quadator.syllabus.api.model.LessonRecentSearch
import com.quadator.syllabus.api.model.RecentSearch
import com.quadator.syllabus.api.model.TopicRecentSearch
import com.quadator.syllabus.data.remote.SyllabusSearchQueryBlock
import com.quadator.syllabus.data.remote.SyllabusSearchQueryBlockItem
import com.quadator.syllabus.databinding.FragmentSyllabusSearchHomeBinding
import com.quadator.syllabus.epoxy.controller.SyllabusSearchHomeController
import com.quadator.syllabus.event.SyllabusEvents
import com.quadator.syllabus.helpers.SearchQueryPageClickType
import com.quadator.syllabus.helpers.SyllabusSearchHomeListener
import com.quadator.syllabus.helpers.SyllabusSearchQueryBlockType
import com.quadator.syllabus.helpers.SyllabusSearchQueryPageClickListener
import com.quadator.syllabus.ui.SyllabusSearchActivity
import com.quadator.syllabus.ui.SyllabusSeeAllActivity
import com.quadator.syllabus.viewmodel.SyllabusSearchMainViewModel
import com.quadator.syllabus.viewmodel.SyllabusSearchQueryViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pushes state into the injected controller's fields and never builds list models itself.
 */
class SyllabusSearchHomeFragment : UnAnalyticsFragment(), SyllabusSearchHomeListener,
    SyllabusSearchQueryPageClickListener {

    /**
     * Nulled in onDestroyView, so the fragment does not keep the old view hierarchy while it sits
     * on the back stack.
     */
    private var _binding: FragmentSyllabusSearchHomeBinding? = null
    /**
     * This holds only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var syllabusNavigation: SyllabusNavigation

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var syllabusSearchHomeController: SyllabusSearchHomeController

    @Inject
    lateinit var syllabusEvents: SyllabusEvents

    @Inject
    lateinit var mainViewModel: SyllabusSearchMainViewModel
    @Inject
    lateinit var searchQueryViewModel: SyllabusSearchQueryViewModel

    /**
     * Read once in onCreate. It stays empty when the host is not SyllabusSearchActivity or the
     * extra is missing, and that value is still passed to the recent-search calls and to the
     * see-all screen.
     */
    private var goalUid: String = ""
    /**
     * Holds the last non-empty query from the query flow. Clearing the text does not reset it, so
     * see-all still opens with the previous query.
     */
    var query: String = ""

    private var searchTextWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null for any other activity type, and orEmpty turns that into the
        // empty string.
        goalUid = (requireActivity() as? SyllabusSearchActivity)?.intent?.extras?.getString(GOAL_UID).orEmpty()
        // Runs once per fragment instance, after goalUid is set, so it is not repeated when only
        // the view is recreated.
        fetchData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        _binding = FragmentSyllabusSearchHomeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is attached to the list before the observers start writing state into it.
        setupUI()
        setupObservers()
    }

    fun fetchData() {
        mainViewModel.getRecentSearches(goalUid)
        mainViewModel.fetchUser()
    }

    fun setupUI() {
        binding.rvList.setController(syllabusSearchHomeController)
        // This is a global static setting. It removes snapping from every Epoxy Carousel created
        // afterwards in the process, not only on this screen.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        binding.viewContainerSearch.setData(
            UnSearchHeaderView.Data(
                isInitiallyFocused = false,
                hintText = getString(R.string.syllabus_search_box_hint)
            )
        )
        // Pops this fragment if the nav back stack allows it. Otherwise it finishes the whole
        // activity, holding the current screen while it slides out to the bottom.
        binding.viewContainerSearch.setOnCancelClick {
            if (!findNavController().popBackStack()) {
                requireActivity().apply {
                    finish()
                    overridePendingTransition(R.anim.hold, R.anim.slide_out_bottom)
                }
            }
        }
        searchTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Sends the full current text on each change, including the empty string once the box
            // is cleared.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString().orEmpty()
                searchQueryViewModel.onSearchTextChange(text)
            }
        }
        binding.viewContainerSearch.searchEditText.addTextChangedListener(searchTextWatcher)

        // Enter only hides the keyboard, because searching already happens on every text change.
        // Only the key-down is consumed; the matching key-up returns false.
        binding.viewContainerSearch.searchEditText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                binding.viewContainerSearch.searchEditText.hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    fun setupObservers() {
        // All observers are tied to viewLifecycleOwner, so they detach in onDestroyView and are
        // registered again when the view is recreated.
        mainViewModel.recentSearches.observe(viewLifecycleOwner) {
            handleRecentSearchesChange(it)
        }
        searchQueryViewModel.apiState.observe(viewLifecycleOwner) {
            handleApiStateChanges(it)
        }
        // Collection pauses while the view is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            searchQueryViewModel.query.collect {
                // An empty query only clears the fetching flag. The controller's searchQuery and
                // the query field keep their old value.
                if (it.isNotEmpty()) {
                    syllabusSearchHomeController.isFetchingResults = true
                    syllabusSearchHomeController.searchQuery = it
                    query = it
                } else {
                    syllabusSearchHomeController.isFetchingResults = false
                }
            }
        }
        mainViewModel.privateUser.observe(viewLifecycleOwner) {
            handlePrivateUserChange(it)
        }
    }

    /**
     * isPaidUser changes only when both the user and the current goal's uid are non-null;
     * otherwise the controller keeps its previous value. The uid comes from
     * mainViewModel.currentGoal, not from the goalUid field.
     */
    fun handlePrivateUserChange(privateUser: PrivateUser?) {
        if (privateUser != null) {
            val goalUid = mainViewModel.currentGoal.value?.uid
            if (goalUid != null) {
                val subscription = privateUser.getSubscriptionType(goalUid)
                val isPaidUser = SubscriptionType.isPaidUser(subscription)
                syllabusSearchHomeController.isPaidUser = isPaidUser
            }
        }
    }

    /**
     * A null state is ignored. Error and Loading keep the previous results on screen, and only
     * Success replaces them.
     */
    fun handleApiStateChanges(apiState: ApiState<List<SyllabusSearchQueryBlock>>?) {
        if (apiState != null) {
            when (apiState) {
                is ApiState.Success -> {
                    syllabusSearchHomeController.searchQueryResults = apiState.data
                    onSearchQueryResultsUpdated()
                }
                is ApiState.Error -> Unit
                is ApiState.Loading -> Unit
            }
            // This overrides the flag set by the query collector. For example, typing "abc" sets
            // it to true, then a Success or Error state sets it back to false and hides the
            // loader.
            val isLoading = apiState is ApiState.Loading
            syllabusSearchHomeController.isFetchingResults = isLoading
            if (isLoading) {
                showLoader()
            } else {
                hideLoader()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    fun onSearchQueryResultsUpdated() {
        // Only waits; nothing runs after the delay
        lifecycleScope.launch {
            delay(SCROLL_TO_TOP_DELAY)
        }
    }

    /**
     * A null list is passed straight to the controller.
     */
    fun handleRecentSearchesChange(list: List<RecentSearch>?) {
        syllabusSearchHomeController.recentSearches = list
    }

    /**
     * Maps each click type to the matching RecentSearch subtype, with uid and title passed through
     * sanitized. Only chapters keep the parent: a chapter item whose parentUid is "t1" becomes a
     * ChapterRecentSearch with topicUid "t1".
     */
    fun handleAddRecentSearchClick(type: SearchQueryPageClickType, item: SyllabusSearchQueryBlockItem) {
        val recentSearchItem = when (type) {
            SearchQueryPageClickType.LESSON_CLICK -> {
                LessonRecentSearch(
                    type = SyllabusSearchQueryBlockType.LESSONS.type,
                    uid = item.uid.sanitized(),
                    title = item.title.sanitized()
                )
            }
            SearchQueryPageClickType.TOPIC_CLICK -> {
                TopicRecentSearch(
                    type = SyllabusSearchQueryBlockType.TOPICS.type,
                    uid = item.uid.sanitized(),
                    title = item.title.sanitized()
                )
            }
            SearchQueryPageClickType.CHAPTER_CLICK -> {
                ChapterRecentSearch(
                    type = SyllabusSearchQueryBlockType.CHAPTERS.type,
                    uid = item.uid.sanitized(),
                    title = item.title.sanitized(),
                    topicUid = item.parentUid.sanitized()
                )
            }
        }
        // Saved under the goalUid from the intent, while the analytics calls use currentGoal.
        mainViewModel.addRecentSearchItem(goalUid, recentSearchItem)
    }

    fun showLoader() {
        binding.viewLoader.startLoader()
    }

    fun hideLoader() {
        binding.viewLoader.stopLoader()
    }

    /**
     * The analytics event is sent before navigating. A type string that matches none of the three
     * block types sends the event and navigates nowhere.
     */
    override fun onRecentSearchItemClick(item: RecentSearch) {
        syllabusEvents.sendSyllabusRecentSearchClickedEvent(
            selectedSearch = item.title,
            searchType = item.type,
            goal_uid = mainViewModel.currentGoal.value?.uid,
            goal_name = mainViewModel.currentGoal.value?.name
        )
        when (item.type) {
            SyllabusSearchQueryBlockType.LESSONS.type -> {
                // The work runs on Dispatchers.Default. Any exception, including requireContext
                // throwing once the fragment is detached, is printed and not rethrown.
                lifecycleScope.launch(Dispatchers.Default) {
                    try {
                        val classMetaData = ClassMetaData("syllabus", null)
                        val classMetaDataJson = moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                        navigation.reactNativeNavigation.goToClassRedirectionScreen(requireContext(), item.uid, null, false, source = classMetaData.clickSource)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            SyllabusSearchQueryBlockType.TOPICS.type -> syllabusNavigation.goToSyllabusTopicScreen(requireContext(), item.uid)
            SyllabusSearchQueryBlockType.CHAPTERS.type -> {
                // Only ChapterRecentSearch carries topicUid, so chapter entries of any other class
                // are skipped.
                if (item is ChapterRecentSearch) {
                    syllabusNavigation.goToSyllabusChapterScreen(requireContext(), item.uid, item.topicUid, true)
                }
            }
        }
    }

    override fun onSeeAllClick(section: SyllabusSearchQueryBlockType) {
        syllabusEvents.sendSyllabusSearchSeeAllClickedEvent(goal_uid = mainViewModel.currentGoal.value?.uid, goal_name = mainViewModel.currentGoal.value?.name, flowType = section.type)
        // Passes the last non-empty query, together with the section's type string.
        SyllabusSeeAllActivity.startActivity(requireContext(), goalUid, section.type, query)
    }

    /**
     * The keyboard is hidden before anything else. Data that is not a SyllabusSearchQueryBlockItem
     * is silently ignored for every click type.
     */
    override fun onSearchQueryItemClicked(clickType: SearchQueryPageClickType, data: Any?) {
        binding.viewContainerSearch.searchEditText.hideKeyboard()
        when (clickType) {
            SearchQueryPageClickType.LESSON_CLICK -> {
                (data as? SyllabusSearchQueryBlockItem)?.let { lessonItem ->
                    handleAddRecentSearchClick(clickType, lessonItem)
                    lifecycleScope.launch(Dispatchers.Default) {
                        try {
                            val classMetaData = ClassMetaData("syllabus", null)
                            val classMetaDataJson = moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                            // A lesson with a null uid is still saved as a recent search, but no
                            // class screen opens.
                            lessonItem.uid?.let { navigation.reactNativeNavigation.goToClassRedirectionScreen(requireContext(), it, null, false, source = classMetaData.clickSource) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            SearchQueryPageClickType.TOPIC_CLICK -> {
                (data as? SyllabusSearchQueryBlockItem)?.let { syllabusObject ->
                    handleAddRecentSearchClick(clickType, syllabusObject)
                    syllabusNavigation.goToSyllabusTopicScreen(requireContext(), syllabusObject.uid)
                }
            }
            SearchQueryPageClickType.CHAPTER_CLICK -> {
                (data as? SyllabusSearchQueryBlockItem)?.let { syllabusObject ->
                    handleAddRecentSearchClick(clickType, syllabusObject)
                    // parentUid is passed as the chapter's topic, matching the topicUid stored by
                    // handleAddRecentSearchClick.
                    syllabusNavigation.goToSyllabusChapterScreen(requireContext(), syllabusObject.uid, syllabusObject.parentUid, true)
                }
            }
        }
    }

    /**
     * Screen name reported through the UnAnalyticsFragment base.
     */
    override fun getScreenNameForFragment() = "Syllabus - Search"

    companion object {
        /**
         * Intent extra key read in onCreate to get goalUid.
         */
        const val GOAL_UID = "goal_uid"

        /**
         * In milliseconds, so one second.
         */
        private const val SCROLL_TO_TOP_DELAY = 1000L
    }
}
