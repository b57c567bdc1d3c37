package com.quadator.batch

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.controllers.BatchesAboutController
import com.quadator.batch.controllers.ScheduleController
import com.quadator.batch.controllers.StoreBatchInfoController
import com.quadator.batch.controllers.SyllabusController
import com.quadator.batch.util.BatchesAboutSectionHelper
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.presubscription.api.interfaces.PreSubYoutubePlayerNavigation
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatchDetailsFragment : UnAnalyticsFragment(), BatchClickListener {

    private var batchDetailData: BatchDetailData?=null
    private var batchGoalUid: String? = null
    private var tabLayout: TabLayout? = null
    lateinit var batchesAboutController: BatchesAboutController
    lateinit var scheduleController: ScheduleController
    lateinit var syllabusController: SyllabusController
    lateinit var navigator: PreSubscriptionNavigatorInterface
    lateinit var storeBatchInfoController: StoreBatchInfoController
    lateinit var preSubYoutubePlayerNavigation: PreSubYoutubePlayerNavigation
    private var isTtuOpen = false

    fun playPreview() {
        batchDetailData?.introVideo?.let {
            if (it.isNotEmpty()) {
                // A URL carrying a distribution_key opens the in-app player with that key. Any
                // other non-empty URL goes to the YouTube player as is. Null or empty URLs do
                // nothing.
                val distKey = Uri.parse(it).getQueryParameter("distribution_key")
                if (!distKey.isNullOrEmpty()) {
                    navigation.appNavigation.gotoQuadatorPlayerActivity(requireContext(), distKey)
                } else {
                    preSubYoutubePlayerNavigation.gotoPreSubYoutubePlayerActivity(requireContext(), it)
                }
            }
        }
    }

    fun playPreviewFromIntent(url: String?) {
        url?.let {
            if (it.isNotEmpty()) {
                // Same routing as playPreview, for a URL handed in by the caller.
                val distKey = Uri.parse(it).getQueryParameter("distribution_key")
                if (!distKey.isNullOrEmpty()) {
                    navigation.appNavigation.gotoQuadatorPlayerActivity(requireContext(), distKey)
                } else {
                    preSubYoutubePlayerNavigation.gotoPreSubYoutubePlayerActivity(requireContext(), it)
                }
            }
        }
    }

    fun setupBatchTestimonialController() {
        // Testimonials are wired only when feedback data exists. Both controllers share the same
        // feedback value.
        if (viewModel.getUserFeedbackData() != null) {
            batchTestimonialController.setViewPager(binding.viewPager)
            batchTestimonialController.userFeedbackData = viewModel.getUserFeedbackData()
            storeBatchInfoController.userFeedbackData = viewModel.getUserFeedbackData()
            infoController.requestModelBuild()
        }
    }
    fun addLiveDataObservers() {
        viewModel.trialClassesData.observe(viewLifecycleOwner) {
            val userBatchAccessState = viewModel.storeSkuData?.userBatchAccessState
            // Trial classes are shown only to free users; a null access state counts as not free.
            // The viewed event fires only from this branch, so a batch with no trial classes or a
            // paid user sends none.
            if (!it.data.isNullOrEmpty() && (userBatchAccessState?.isConsiderFreeUser == true)) {
                scheduleController.shouldRenderTrialClasses = true
                scheduleController.trialClassData = it.data!!
                scheduleController.requestModelBuild()
                batchesAboutController.shouldRenderTrialClasses = true
                batchesAboutController.trialClassData = it.data!!
                batchesAboutController.requestModelBuild()
                storeBatchInfoController.shouldRenderTrialClasses = true
                storeBatchInfoController.trialClassData = it.data!!
                storeBatchInfoController.requestModelBuild()
                sendBatchViewedEvent()
            }
        }
        viewModel.demoClassesData.observe(viewLifecycleOwner) {
            val userBatchAccessState = viewModel.storeSkuData?.userBatchAccessState
            // Same gate as trial classes, but no viewed event is sent here.
            if (!it.data.isNullOrEmpty() && (userBatchAccessState?.isConsiderFreeUser == true)) {
                scheduleController.shouldRenderDemoClasses=true
                scheduleController.demoClassData = it.data!!
                scheduleController.requestModelBuild()
                batchesAboutController.shouldRenderDemoClasses = true
                batchesAboutController.demoClassData = it.data!!
                batchesAboutController.requestModelBuild()
                storeBatchInfoController.shouldRenderDemoClasses = true
                storeBatchInfoController.demoClassData = it.data!!
                storeBatchInfoController.requestModelBuild()
            }
        }
        viewModel.batchFaqData.observe(viewLifecycleOwner) {
            // A null payload or null faq list leaves both controllers unchanged.
            it?.faqs?.let { faqList ->
                infoController.faqData = faqList
                infoController.requestModelBuild()
                storeBatchInfoController.faqData = faqList
                storeBatchInfoController.requestModelBuild()
            }
        }
        viewModel.batchTopologyData.observe(viewLifecycleOwner) {
            // The selection callback is reassigned on every emission, and picking a topology
            // fetches its detail.
            syllabusController.setSelectedTopologyUid = { uid ->
                viewModel.fetchBatchTopologyDetail(uid)
            }
            syllabusController.setupTopologyData(it!!)
        }
        viewModel.isEnrollInProgress().observe(viewLifecycleOwner) {
            binding.joinBatch.join.isLoading = it!!
        }
        viewModel.ttuStatusData.observe(viewLifecycleOwner) {
            infoController.ttuStatusData = it
            infoController.requestModelBuild()
            storeBatchInfoController.ttuStatusData = it
            storeBatchInfoController.requestModelBuild()
            batchesAboutController.ttuStatusData = it
            batchesAboutController.requestModelBuild()
        }
        viewModel.ttuQuestionsData.observe(viewLifecycleOwner) {
            // No rebuild is requested here, so the questions appear on each controller's next
            // build, such as the one triggered by ttuStatusData.
            infoController.ttuQuestionsData = it
            storeBatchInfoController.ttuQuestionsData = it
            batchesAboutController.ttuQuestionsData = it
        }
        viewModel.lmpData.observe(viewLifecycleOwner) {
            infoController.lmpData = it
            infoController.requestModelBuild()
            storeBatchInfoController.lmpData = it
            storeBatchInfoController.requestModelBuild()
        }
        viewModel.storeSkuDataLive.observe(viewLifecycleOwner) {
            if (it != null) {
                // Resets the live value before rebuilding. Null values are skipped, so sub-items
                // are set up only for a real SKU value.
                viewModel.resetStoreSkuLiveData()
                setupSubItems()
                storeBatchInfoController.epoxyData=BatchesAboutSectionHelper.getEpoxyData(requireActivity(),viewModel.batchDetails.value,viewModel.storeSkuData,viewModel.isFromStorePurchase(),true)
            }
        }
        setupOnClickListners()
    }

    fun updateViewOnEnrollmentStatus(isEnrolled: Boolean) {
        // The first tab is selected before the tab list is replaced for the new enrollment state.
        selectTab()
        updateTabs(getTabList(isEnrolled, batchDetailData))
        setupTitleBar(true)
        setupJoinBatch()
        setupBatchImage(isEnrolled)
        infoController.requestModelBuild()
    }

    override fun onStart() {
        super.onStart()
        batchGoalUid?.let {
            // Clear the flag before fetching so returning to the screen refetches TTU data once.
            // Nothing happens until batchGoalUid is set.
            if (isTtuOpen) {
                isTtuOpen = false
                viewModel.fetchTtuData(it)
            }
        }
    }

    /**
     * Does nothing when tabLayout is null or the position has no tab.
     */
    fun selectTab(position: Int = 0) {
        tabLayout?.getTabAt(position)?.select()
    }

    fun goToLiveClass(uid: String) {
        // requireContext throws if the fragment has detached by the time this runs, and the catch
        // below absorbs that too.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            try {
                val primarySource = batchDetailsActivity.intent.getStringExtra("last_primary_source_section")
                val classMetaData = ClassMetaData(
                    "planner",
                    null,
                    isSellable = batchDetailData?.isSellable,
                    primarySection = primarySource
                )
                // The JSON is URI-encoded so it travels as a single value to the live class
                // screen.
                val encodedClassMetaData = Uri.encode(
                    moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                )
                navigator.goToLiveClass(
                    requireContext(),
                    uid,
                    viewModel.shouldReinitReact,
                    encodedClassMetaData
                )
            } catch (e: Exception) {
                // Navigation failures are ignored
            }
        }
    }
}
