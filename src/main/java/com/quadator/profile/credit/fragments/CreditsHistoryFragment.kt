/*
 * Shows the user's credit transaction history as a paged list fed by CreditsHistoryViewModel. Each
 * view creation attaches the injected controller to the list, observes the view model's LiveData
 * and requests the first page; scrolling to the bottom asks for the next page. Transaction lists
 * go into the controller's fields, and page state drives the loading view. The fragment joins the
 * default EventBus in onCreate and leaves it in onDestroy, so a CreditsRedeemedEvent refreshes the
 * view model even while the view is destroyed.
 */
package com.quadator.profile.credit.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.entitiesModule.commonEventsModel.CreditsRedeemedEvent
import com.quadator.home.api.data.PageState
import com.quadator.profile.credit.epoxy.controller.CreditsHistoryController
import com.quadator.profile.credit.event.CreditsHomeEvents
import com.quadator.profile.credit.viewmodel.CreditsHistoryViewModel
import com.quadator.profile.databinding.FragmentCreditsHistoryBinding
import dagger.android.support.DaggerFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class CreditsHistoryFragment: DaggerFragment() {

    private var _binding: FragmentCreditsHistoryBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView, because _binding
     * is null outside it.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var historyViewModel: CreditsHistoryViewModel
    @Inject
    lateinit var creditsRewardHomeEvents: CreditsHomeEvents
    @Inject
    lateinit var historyController: CreditsHistoryController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than in onViewCreated keeps the subscription alive across view
        // teardown and recreation.
        registerToEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreditsHistoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initDataObservers()
        initListeners()
        // Runs on every view creation, so coming back to this fragment reloads the history.
        historyViewModel.fetchCreditsHistory()
    }

    override fun onDestroyView() {
        // Clears the list while the binding is still set, since it is nulled on the next line.
        binding.evCreditsHistory.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterFromEventBus()
    }

    fun registerToEventBus() {
        // The check avoids a second register call, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterFromEventBus() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun initUI() {
        binding.evCreditsHistory.setControllerAndBuildModels(historyController)
    }

    fun initDataObservers() {
        historyViewModel.creditsTransactions.observe(viewLifecycleOwner) {
            // orEmpty turns a null emission into an empty list, so the controller never receives
            // null.
            historyController.transactions = it.orEmpty()
        }
        historyViewModel.creditsMonthlyTransactions.observe(viewLifecycleOwner) {
            historyController.consolidatedTransactions = it.orEmpty()
        }
        historyViewModel.pageState.observe(viewLifecycleOwner) {
            // Every state other than LOADING, including errors, stops the loader.
            if(it == PageState.LOADING) {
                binding.viewLoading.startLoader()
            } else {
                binding.viewLoading.stopLoader()
            }
        }
    }

    fun initListeners() {
        addListScrollListener()
    }

    fun addListScrollListener() {
        binding.evCreditsHistory.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Load the next page once the list can no longer scroll down
                if(!recyclerView.canScrollVertically(1)) {
                    // This fires on each scroll state change while the list is at its end, so it
                    // can be called several times in a row.
                    historyViewModel.fetchNextPage()
                }
            }
        })
    }

    @Suppress("unused")
    @Subscribe
    fun onEvent(creditsRedeemedEvent: CreditsRedeemedEvent) {
        // With the default thread mode, this runs on whichever thread posted the event.
        historyViewModel.refreshData()
    }
}
