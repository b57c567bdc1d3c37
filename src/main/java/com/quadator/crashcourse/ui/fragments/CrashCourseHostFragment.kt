/*
 * Shows a crash course screen: it reads the entity type and uid from the activity intent into the
 * view model, observes the view model's LiveData and renders the header and tabs when content
 * arrives. A goal emission triggers a content fetch, and an error shows a retry that fetches
 * again. The adapter interface override onTabDataSet attaches the adapter to the ViewPager2,
 * rebuilds the TabLayoutMediator and registers the page callback that sends tab-click events.
 * onDestroyView undoes that wiring and clears the binding, so every view access goes through the
 * nullable _binding.
 */
package com.quadator.crashcourse.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.crashcourse.R
import com.quadator.crashcourse.data.remote.CrashCourseContent
import com.quadator.crashcourse.databinding.FragmentCrashCourseHostBinding
import com.quadator.crashcourse.events.CrashCourseEvents
import com.quadator.crashcourse.helper.showError
import com.quadator.crashcourse.ui.adapter.CrashCourseAdapterInterface
import com.quadator.crashcourse.ui.adapter.CrashCourseHostAdapter
import com.quadator.crashcourse.ui.viewmodel.CrashCourseHostViewModel
import com.quadator.designsystem.platform.utils.ImageSource
import javax.inject.Inject

class CrashCourseHostFragment : UnAnalyticsFragment(), CrashCourseAdapterInterface {

    /**
     * Null outside the view lifecycle; every read uses a safe call, so late LiveData emissions or
     * callbacks become no-ops.
     */
    private var _binding: FragmentCrashCourseHostBinding? = null

    /**
     * Kept so the previous mediator can be detached before a new one is attached; otherwise two
     * mediators would drive the same TabLayout.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    @Inject
    lateinit var viewModel: CrashCourseHostViewModel

    @Inject
    lateinit var crashCourseHostAdapter: CrashCourseHostAdapter

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var crashCourseEvents: CrashCourseEvents

    /**
     * A single instance, so onTabDataSet can unregister exactly this object before registering it
     * and no tab event is sent twice.
     */
    private val tabChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The tab name is null when getTab finds no tab for the position.
            crashCourseEvents.sendBatchTabClicked(
                viewModel.currentGoalLiveData.value,
                viewModel.batchUid,
                crashCourseHostAdapter.getTab(position)?.name
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCrashCourseHostBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing extras become empty strings, so the view model never holds null for these two
        // values.
        requireActivity().intent?.let {
            viewModel.entityType = it.getStringExtra("entityType").orEmpty()
            viewModel.batchUid = it.getStringExtra("entityUid").orEmpty()
        }
        subscribeToObservers()
    }

    fun subscribeToObservers() {
        // Each goal emission refetches content, including the current value that is delivered when
        // observation starts.
        viewModel.currentGoalLiveData.observe(viewLifecycleOwner) {
            viewModel.fetchCrashCourseContent()
        }
        // This and tabLoadingLiveData both write the same loading flag, so whichever emits last
        // decides the spinner.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            _binding?.root?.loading = it
        }
        viewModel.crashCourseContentLiveData.observe(viewLifecycleOwner) { state ->
            (state as? ApiState.Error)?.let {
                showError(it.error) {
                    viewModel.fetchCrashCourseContent()
                }
            } ?: when (state) {
                ApiState.Loading -> Unit
                is ApiState.Success -> {
                    state.data.let { crashCourseContent ->
                        setupUI(crashCourseContent)
                    }
                }
                else -> Unit
            }
        }
        viewModel.tabLoadingLiveData.observe(viewLifecycleOwner) {
            _binding?.root?.loading = it
        }
    }

    /**
     * Returns null when the view is already destroyed and Unit otherwise.
     */
    fun setupUI(content: CrashCourseContent): Unit? = _binding?.let { binding ->
        binding.root.apply {
            enableTab = true
            title = content.title.orEmpty()
            subTitle = content.description.orEmpty()
            // The preview button shows only for a non-null, non-empty preview URL.
            showPreview = !content.preview?.url.isNullOrEmpty()
            headerImage = (
                ImageSource.UrlSource(
                    content.preview?.image,
                    R.drawable.default_thumbnail
                )
            )
            // Only the first listed language is displayed.
            language = content.languages?.firstOrNull()?.code
            onPreviewClick = {
                playPreview(content)
            }
        }

        // ViewPager2 rejects a limit of 0, so keep at least one page
        binding.viewPager2.offscreenPageLimit = (content.tabs?.size ?: 1).coerceAtLeast(1)
        // The goal uid falls back to an empty string when no goal is set; with no tabs the page
        // limit above is 1, and with 3 tabs it is 3.
        crashCourseHostAdapter.setTabData(
            content.tabs,
            viewModel.currentGoalLiveData.value?.uid.orEmpty(),
            viewModel.entityType,
            viewModel.batchUid
        )
    }

    fun playPreview(content: CrashCourseContent) {
        // A null or empty URL does nothing; the return inside let exits playPreview itself.
        content.preview?.url?.let { url ->
            if (url.isEmpty()) {
                return
            }
            // Previews with a distribution key play in the in-app player, others on YouTube
            val distributionKey = content.preview?.let { preview ->
                Uri.parse(preview.url).getQueryParameter("distribution_key")
            }
            // For a URL ending in ?distribution_key=abc, the player opens with "abc"; without that
            // parameter, YoutubePlayerActivity receives the whole URL as video_url.
            if (distributionKey.isNullOrEmpty()) {
                val intent = Intent(requireContext(), YoutubePlayerActivity::class.java).apply {
                    putExtra("video_url", url)
                }
                requireContext().startActivity(intent)
            } else {
                navigation.appNavigation.gotoQuadatorPlayerActivity(
                    requireContext(),
                    distributionKey
                )
            }
        }
    }

    override fun onTabDataSet(tabData: List<CrashCourseContent.Tab?>?) {
        _binding?.let { binding ->
            binding.viewPager2.adapter = crashCourseHostAdapter
            // Detached before replacement, because each call builds a fresh mediator for the same
            // TabLayout.
            tabLayoutMediator?.detach()
            // Titles come from tabData by position, and a null entry gives an empty title.
            tabLayoutMediator = TabLayoutMediator(
                binding.root.tabLayout,
                binding.viewPager2
            ) { tab, position ->
                tab.text = tabData?.get(position)?.name.orEmpty()
            }.apply { attach() }
            // Unregistering first keeps repeated calls from stacking the same callback.
            binding.viewPager2.unregisterOnPageChangeCallback(tabChangeCallback)
            binding.viewPager2.registerOnPageChangeCallback(tabChangeCallback)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback and mediator are released before the binding is cleared, while the pager is
        // still reachable.
        _binding?.viewPager2?.unregisterOnPageChangeCallback(tabChangeCallback)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        _binding = null
    }

    /**
     * The same fixed label serves as both this value and the screen name below.
     */
    override fun getLPSForFragment(): String {
        return "Crash Course"
    }

    override fun getScreenNameForFragment(): String {
        return "Crash Course"
    }
}
