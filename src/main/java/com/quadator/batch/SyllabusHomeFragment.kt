/*
 * Shows a batch's syllabus as an Epoxy list driven by an injected SyllabusHomeController, and
 * wires the controller's callbacks back to analytics and navigation. onViewCreated attaches the
 * controller, logs one detail-view event for the subject named in the arguments if it is found,
 * marks that subject for auto-expansion, and hands the syllabus data to the controller before
 * installing the listeners. A topic click logs an event and opens the concept screen with the
 * batch uid and user state from the same arguments. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.quadator.batch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.batch.controllers.SyllabusHomeController
import com.quadator.batch.databinding.FragmentSyllabusHomeBinding
import com.quadator.batch.events.BatchEvents
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import javax.inject.Inject

class SyllabusHomeFragment : UnAnalyticsFragment() {
    /**
     * Backing field, cleared in onDestroyView; reading binding while it is null throws, so binding
     * may only be used while the view exists.
     */
    private var _binding: FragmentSyllabusHomeBinding? = null
    val binding: FragmentSyllabusHomeBinding get() = _binding!!
    @Inject
    lateinit var controller: SyllabusHomeController
    @Inject
    lateinit var batchViewModel: BatchViewModel
    @Inject
    lateinit var batchEvents: BatchEvents

    /**
     * Read lazily from the fragment's arguments bundle through
     * SyllabusHomeFragmentArgs.fromBundle, which throws if a required key is missing.
     */
    val args: SyllabusHomeFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSyllabusHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Set epoxyView Controller
         */
        binding.epoxyView.setController(controller)

        val isFromSeeAll = args.isFromSeeAll
        args.syllabusData?.let { syllabusHomeData ->
            val selectedSubjectName = syllabusHomeData.subjects?.firstOrNull {
                it.uid == args.defaultExpandSubjectUid
            }
            selectedSubjectName?.let {
                // The event subtitle is the see_all string when the screen was opened from See
                // All; otherwise it is the subject title, so a subject titled Physics gives
                // Physics.
                val subjectUrl = if (isFromSeeAll) getString(R.string.see_all) else it.title
                sendSyllabusDetailViewEvent(it.uid, it.level, it.title, subjectUrl)
            }
            /**
             * Add uid of subject which need to auto expand
             */
            controller.expandedSubjects.add(args.defaultExpandSubjectUid)
            controller.syllabusData = syllabusHomeData
        }
        // Listeners are installed even when syllabusData is null.
        setUpListener()
    }

    /**
     * Click listeners for SyllabusHomeController
     */
    fun setUpListener() {
        //Listener for topic item click
        controller.onTopicItemClick = {
            sendSyllabusDetailViewEvent(it.uid, it.level, it.title, it.title)
            gotoSyllabusConceptFragment(it.uid)
        }
        // This hook lets the controller log a view event without navigating; both hooks pass the
        // title as both title and subtitle.
        controller.sendSyllabusDetailViewEvent = {
            sendSyllabusDetailViewEvent(it.uid, it.level, it.title, it.title)
        }
    }

    fun sendSyllabusDetailViewEvent(uid: String?, level: Long?, title: String?, eventSubTitle: String?) {
        val storeSkuData = batchViewModel.storeSkuData
        // isPaid is true only when the access state is StorePurchased; a null storeSkuData gives
        // false.
        val isPaid = storeSkuData?.getUserBatchAccessState() is BatchUserState.StorePurchased

        // Goal, batch details and user data are taken from the view model's values as they are at
        // the moment of the call.
        batchEvents.batchSyllabusDetailsViewed(
            batchViewModel.currentGoal.value,
            batchViewModel.batchDetails.value,
            batchViewModel.privateUserData.value,
            uid,
            level,
            title,
            isPaid,
            eventSubTitle
        )
    }

    /**
     * Navigate to Syllabus Concept fragment
     */
    fun gotoSyllabusConceptFragment(topicUid: String?) {
        val navController = findNavController()
        // Navigates only while this fragment is still the current destination, so a repeated click
        // after navigation has begun is ignored instead of firing an action the new destination
        // does not define; a null destination maps to 0 and never matches.
        if ((navController.currentDestination?.id ?: 0) == R.id.syllabusHomeFragment) {
            navController.navigate(
                SyllabusHomeFragmentDirections.actionSyllabusHomeFragmentToSyllabusConceptFragment(
                    topicUid, args.batchUid, args.batchUserState
                )
            )
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not hold on to the destroyed view.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Fixed screen name that this fragment supplies through its base class override.
     */
    override fun getScreenNameForFragment(): String = "Batch - Syllabus home"
}
