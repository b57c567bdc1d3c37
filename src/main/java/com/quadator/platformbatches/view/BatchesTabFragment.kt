/*
 * Shows the batch groups for the current goal as an Epoxy list and sends the user on to a batch
 * group's detail page or to a full batch listing. Each view model LiveData is observed against the
 * view lifecycle: the batch list is handed to the controller, errors become a retry prompt, and
 * the goal and private user are cached in fields. Taps reach onClicked, which routes by click type
 * to the navigation helpers; each helper also reports analytics using the cached goal and user.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.quadator.platformbatches.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quadator.batchescommon.extension.showError
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.batchGroup.ExtraBlockInfo
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.platformbatches.api.BatchGroupEventsApi
import com.quadator.platformbatches.controller.BatchesTabController
import com.quadator.platformbatches.databinding.FragmentGroupBatchesBinding
import com.quadator.platformbatches.interfaces.BatchesItemClickListener
import com.quadator.platformbatches.interfaces.ClickTypes
import com.quadator.platformbatches.utils.BatchGroupHelper
import com.quadator.platformbatches.viewmodel.BatchesTabViewModel

import javax.inject.Inject

class BatchesTabFragment : UnAnalyticsTabFragment(), BatchesItemClickListener {

    private var _binding: FragmentGroupBatchesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    val binding: FragmentGroupBatchesBinding
        get() = _binding!!
    /**
     * Stays null until a goal with a non-empty uid arrives; until then See-all taps do nothing and
     * retries fetch with null.
     */
    private var currentGoal: CurrentGoal? = null
    private var privateUserData: PrivateUser? = null

    @Inject
    lateinit var batchGroupEvents: BatchGroupEventsApi

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var controller: BatchesTabController

    @Inject
    lateinit var viewModel: BatchesTabViewModel


    override fun getScreenNameForFragment(): String = "Batch List Type Select"

    override fun getLPSForFragment(): String = "Batch List Type Select"


    companion object {

        fun newInstance(): BatchesTabFragment = BatchesTabFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        _binding = FragmentGroupBatchesBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        setDividerVisibility()
    }

    fun initUi() {
        binding.epoxyBatchesList.setController(controller)
        binding.epoxyBatchesList.showAndEnable()

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on each new view.
        observeCurrentGoal()
        observeBatchGroupList()
        observeErrorData()
        observePrivateUser()
    }

    fun observePrivateUser() {
        viewModel.privateUserData.observe(viewLifecycleOwner) { privateUserData: PrivateUser? ->
            this.privateUserData = privateUserData
        }
    }

    fun observeCurrentGoal() {
        viewModel.currentGoalLiveData.observe(viewLifecycleOwner) { goal ->
            if (goal?.uid.isNullOrEmpty().not()) {
                currentGoal = goal
                setGoalName()
            }
        }
    }

    fun setGoalName() {
        val header = binding.header
        // Falls back to the literal "Goal" when the goal has no name.
        header.goalHeader.text = currentGoal?.name ?: "Goal"
        // Clears all four drawables and the click listener, leaving the header as a plain label.
        header.goalHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        header.goalHeader.setOnClickListener(null)
    }

    fun observeBatchGroupList() {
        viewModel.batchGroupListLiveData.observe(viewLifecycleOwner) { batchGroupData ->
            controller.batchGroupListData = batchGroupData
            // The controller only rebuilds its models on request, so new data shows only after
            // this call.
            controller.requestModelBuild()
            // Screen-loaded tracking fires on every emission, and the error path also fires it, so
            // a failed load is tracked as loaded too.
            trackScreenAsLoaded()
        }
    }

    fun observeErrorData() {
        viewModel.errorLiveData.observeFreshly(viewLifecycleOwner) {
            // Only a non-null first element of the pair shows an error; the retry refetches for
            // whatever goal is cached at tap time.
            it.first?.let { error ->
                showError(error, {
                    viewModel.fetchBatches(currentGoal)
                })
            }
            trackScreenAsLoaded()
        }
    }

    fun setDividerVisibility() {
        binding.epoxyBatchesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast fails with ClassCastException if the list uses any other layout
                // manager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Divider hides only when item 0 is fully visible; if no item is fully visible the
                // position is -1 and the divider shows.
                if (firstVisibleItem == 0) {
                    binding.divider.visibility = View.GONE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }
            }
        })
    }


    override fun onDestroyView() {
        // Dropped before the superclass call so the destroyed view hierarchy is not kept alive
        // through the binding.
        _binding = null
        super.onDestroyView()
    }

    fun <T> goToBatchGroupDetail(item: T) {
        // Data that is not a Datum is ignored; a Datum with a null uid still sends the click event
        // but does not navigate.
        when (item) {
            is Datum -> {
                sendBatchClickedEvent(item)
                item.uid?.let { uid ->
                    navigation.batchGroupNavigation.goToBatchGroupDetail(
                        requireContext(),
                        uid
                    )
                }
            }
        }
    }

    override fun <T> onClicked(item: ClickTypes, data: T) {
        when (item) {
            // Click types other than these two are ignored.
            ClickTypes.BATCH_ITEM_CLICK -> goToBatchGroupDetail(data)
            ClickTypes.BATCH_SEE_ALL_CLICK -> goToBatchGroupListing(data)
            else -> {}
        }
    }

    fun <T> goToBatchGroupListing(item: T) {
        when (item) {
            is ExtraBlockInfo -> {
                // Navigation and both analytics events happen only when a goal uid is cached;
                // otherwise the tap does nothing.
                currentGoal?.uid?.let { goalUid ->
                    navigation.batchGroupNavigation.goToBatchGroup(
                        requireContext(),
                        goalUid,
                        item.header,
                        item.classTypeFilter,
                    )
                    sendSeeAllClickedEvent(item)
                    sendBatchListViewdEvent(item)
                }
            }
        }
    }

    fun sendBatchListViewdEvent(item: ExtraBlockInfo) {
        val batchType = BatchGroupHelper.getBatchGroupTypeByFilter(item.classTypeFilter)
        batchGroupEvents.sendBatchListViewed(
            currentGoal,
            "Batch List Type Select",
            batchType
        )
    }

    fun sendBatchClickedEvent(item: Datum) {
        val trialInfo = item.trialInfo
        batchGroupEvents.batchClicked(
            currentGoal,
            item,
            privateUserData,
            trialInfo?.text.isNullOrEmpty().not() && trialInfo?.type != null,
            null,
            "Batch Group List Type Select",
        )
    }

    fun sendSeeAllClickedEvent(item: ExtraBlockInfo) {
        val batchType = BatchGroupHelper.getBatchGroupTypeByFilter(item.classTypeFilter)
        batchGroupEvents.seeAllClickedEvent(
            currentGoal,
            "Batch List Type Select",
            batchType
        )
    }
}
