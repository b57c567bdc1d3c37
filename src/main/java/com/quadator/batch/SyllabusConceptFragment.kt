/*
 * Shows the concept syllabus of one topic in an Epoxy list and routes taps on its items.
 * Navigation arguments are copied into the view model in onCreate. onViewCreated then shows a
 * loading state, attaches the controller and starts the fetch. The observer then feeds the result,
 * the free-learner flag and an analytics callback into the controller. Taps come back through
 * onClicked, where free users only get a toast and other users open a live class or a session
 * bottom sheet.
 */
package com.quadator.batch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.quadator.batch.controllers.SyllabusConceptController
import com.quadator.batch.databinding.FragmentSyllabusConceptBinding
import com.quadator.batch.events.BatchEvents
import com.quadator.batch.listener.SyllabusClickTypes
import com.quadator.batch.listener.SyllabusConceptListener
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.batch.viewModel.SyllabusConceptViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.entitiesModule.batchSyllabusModel.SyllabusConceptData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import javax.inject.Inject

class SyllabusConceptFragment :
    UnAnalyticsFragment(),
    SyllabusConceptListener {
    /**
     * Receives the syllabus-view analytics events built in sendSyllabusDetailViewEvent.
     */
    @Inject
    lateinit var batchEvents: BatchEvents

    @Inject
    lateinit var plannerNavigation: PlannerNavigation

    /**
     * Builds the list rows, and gets its data, expanded subjects and callbacks from the observer
     * in addObserver.
     */
    @Inject
    lateinit var controller: SyllabusConceptController
    /**
     * Holds the navigation arguments, runs the fetch and supplies the user state that decides
     * free-user gating.
     */
    @Inject
    lateinit var viewModel: SyllabusConceptViewModel
    /**
     * Supplies the goal, batch details, user data, purchase state and store-purchase flag used for
     * analytics and toast messages.
     */
    @Inject
    lateinit var batchViewModel: BatchViewModel

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSyllabusConceptBinding? = null
    /**
     * Throws NullPointerException if read outside the view's lifetime, because of the !!
     * assertion.
     */
    val binding get() = _binding!!

    val args: SyllabusConceptFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSyllabusConceptBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so these values are in place before
        // fetchTopicConceptData is started.
        viewModel.batchUid = args.batchUid
        viewModel.topicUid = args.topicUid
        viewModel.batchUserState = args.batchUserState
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading state stays on until the observer receives the first result.
        binding.root.loading = true
        binding.epoxyView.setController(controller)
        // The fetch starts before the observer is added, but LiveData still delivers the latest
        // value once the observer is active.
        viewModel.fetchTopicConceptData()
        addObserver()
    }

    fun addObserver() {
        // Bound to viewLifecycleOwner, so no callback arrives after onDestroyView has cleared the
        // binding.
        viewModel.topicConceptLiveData.observe(viewLifecycleOwner) { syllabusData ->
            binding.root.loading = false
            // A missing data object or title shows an empty title.
            binding.root.title = syllabusData.data?.title ?: ""

            // The first subject starts expanded and its view is reported right away
            syllabusData.data?.children?.firstOrNull()?.let { subject ->
                sendSyllabusDetailViewEvent(
                    subject.uid,
                    subject.level,
                    subject.title,
                    subject.title
                )
                // A null uid is stored as an empty string.
                controller.expandedSubjects.add(subject.uid.orEmpty())
            }

            controller.syllabusConceptData = syllabusData
            // A null user state counts as not free, because only an explicit true passes.
            controller.isFreeLearner = viewModel.batchUserState?.isConsiderFreeUser() == true
            // Lets the controller report later subject views the same way, with the title passed
            // as both name and section.
            controller.sendSyllabusDetailViewEvent = { dataItem ->
                sendSyllabusDetailViewEvent(
                    dataItem.uid,
                    dataItem.level,
                    dataItem.title,
                    dataItem.title
                )
            }
        }
    }

    /**
     * Builds the event from the current values in batchViewModel, and passes subtitle as
     * lastPrimarySourceSection.
     */
    fun sendSyllabusDetailViewEvent(
        uid: String?,
        level: Long?,
        title: String?,
        subtitle: String?
    ) {
        // isPurchased is true only for BatchUserState.StorePurchased, and a null storeSkuData
        // gives false.
        batchEvents.batchSyllabusDetailsViewed(
            goal = batchViewModel.currentGoal.value,
            data = batchViewModel.batchDetails.value,
            user = batchViewModel.privateUserData.value,
            topologyId = uid,
            topologyLevel = level,
            topologyName = title,
            isPurchased = batchViewModel.storeSkuData?.getUserBatchAccessState() is BatchUserState.StorePurchased,
            lastPrimarySourceSection = subtitle
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    /**
     * data is unchecked here, so each branch casts with as? and ignores a payload of the wrong
     * type; click types not listed are ignored.
     */
    override fun <T> onClicked(item: SyllabusClickTypes, data: T) {
        when (item) {
            SyllabusClickTypes.ON_LESSON_CARD_CLICK -> {
                // Free users get a toast and never reach the cast or the navigation.
                if (viewModel.batchUserState?.isConsiderFreeUser() == true) {
                    handleFreeUserClick()
                } else {
                    val dataItem = data as? SyllabusConceptData.Data.Children.Item
                    if (dataItem != null) {
                        // A null uid is passed on as an empty string.
                        viewModel.goToLiveClass(requireContext(), dataItem.uid.orEmpty())
                    }
                }
            }

            SyllabusClickTypes.ON_MENU_CLICK -> {
                if (viewModel.batchUserState?.isConsiderFreeUser() == true) {
                    handleFreeUserClick()
                } else {
                    val dataItem = data as? InitialSessionItemDetails
                    if (dataItem != null) {
                        // The child fragment manager ties the sheet to this fragment's lifecycle.
                        plannerNavigation.openSessionBottomSheet(
                            supportFragmentManager = childFragmentManager,
                            sessionDetails = dataItem
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * LiteUser gets one message; every other state picks a message by whether the batch came from
     * a store purchase.
     */
    fun handleFreeUserClick() {
        val message = if (viewModel.batchUserState is BatchUserState.LiteUser) {
            getString(R.string.available_for_plus_and_iconic)
        } else {
            getString(
                if (batchViewModel.isFromStorePurchase) R.string.get_store_sub_to_access_class else R.string.get_sub_to_access_batch
            )
        }
        CommonUtils.showToast(requireContext(), message)
    }

    /**
     * Screen name handed to the base fragment.
     */
    override fun getScreenNameForFragment() = "Batch - Syllabus concept"
}
