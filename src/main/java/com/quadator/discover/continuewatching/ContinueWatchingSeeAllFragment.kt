/*
 * Shows continue-watching items in a recycler driven by an injected controller, with a loading
 * indicator in the header and an empty-state view for errors. When the view is created it hands
 * the controller to the recycler, asks the view model for data, then observes the view model's
 * live data. Success shows the list and passes the data to the controller, an error replaces the
 * list with a retry screen, and loading turns the header indicator on. Only for free learners,
 * reaching the bottom of the list asks for the next page. Item clicks come back through invoke and
 * are routed to the view model by item type.
 */
package com.quadator.discover.continuewatching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.discover.R
import com.quadator.discover.data.remote.ContinueWatchingResponse
import com.quadator.discover.databinding.FragmentContinueWatchingSeeAllBinding
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import javax.inject.Inject

class ContinueWatchingSeeAllFragment : UnAnalyticsFragment(),
    ContinueWatchingSeeAllClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls and does
     * nothing once the view is gone.
     */
    private var binding: FragmentContinueWatchingSeeAllBinding? = null

    @Inject
    lateinit var viewModel: ContinueWatchingSeeAllViewModel

    @Inject
    lateinit var controller: ContinueWatchingSeeAllController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContinueWatchingSeeAllBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // The request is made before observing, but LiveData delivers its latest value when
        // observation starts, so the result is not lost.
        fetchData()
        subscribeToObservers()
    }

    fun setupUI() {
        binding?.continueWatchingRecycler?.setController(controller)
        if (viewModel.isFreeLearner()) {
            addListScrollListener()
        }
    }

    fun addListScrollListener() {
        binding?.continueWatchingRecycler?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A direction of 1 checks downward. This runs on every scroll state change while
                // the list sits at the bottom, so fetchNextPage can be called more than once.
                if (!recyclerView.canScrollVertically(1)) {
                    // End of the list reached
                    viewModel.fetchNextPage()
                }
            }
        })
    }

    internal fun fetchData() {
        viewModel.fetchContinueLearning()
    }

    fun subscribeToObservers() {
        viewModel.continueLearningLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    binding?.continueWatchingRecycler?.show()
                    binding?.emptyStateView?.hide()
                    binding?.header?.setLoading(false)
                    controller.classes = it.data
                }
                is ApiState.Error -> {
                    binding?.header?.setLoading(false)
                    handleError(it.error)
                }
                is ApiState.Loading -> {
                    binding?.header?.setLoading(true)
                }
            }
        }
    }

    fun handleError(data: NetworkResponse.ErrorData) {
        binding?.apply {
            continueWatchingRecycler.hide()
            emptyStateView.show()
            // An exact string match picks the no-internet icon; every other message gets the
            // generic icon.
            val drawable = if (data.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
                R.drawable.ic_error_bs_icon
            } else {
                R.drawable.ic_spot_bs_something_went_wrong
            }
            emptyStateView.setData(getEmptyViewData(data, drawable))
            emptyStateView.setListener(object : UnEmptyStateView.EmptyStateViewListener {
                // Retry repeats the original request, and the same observer handles its result.
                override fun onRetryClicked() {
                    fetchData()
                }
            })
        }
    }

    /**
     * Uses the error message as the title, its description as the body, and the try_again string
     * as the button label.
     */
    fun getEmptyViewData(data: NetworkResponse.ErrorData, drawable: Int): UnEmptyStateView.Data {
        return UnEmptyStateView.Data(
            data.errorMessage,
            data.errorMessageDesc,
            getString(R.string.try_again),
            ImageSource.DrawableSource(drawable),
            true
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Types other than the two handled here fall through and are ignored.
     */
    override fun <T> invoke(data: T) {
        when (data) {
            is InitialSessionItemDetails -> viewModel.openSessionBs(
                data,
                childFragmentManager
            )
            is ContinueWatchingResponse.ContinueWatchingResponseItem -> {
                // Items with no uid are dropped without any feedback.
                val descriptor = data.uid ?: return
                // Passes "Home" from getLPSForFragment and "Continue Watching" as the source
                // labels.
                viewModel.goToLiveClass(
                    requireContext(),
                    getLPSForFragment(),
                    viewModel.goalUid,
                    descriptor,
                    "Continue Watching"
                )
            }
        }
    }

    override fun getLPSForFragment(): String {
        return "Home"
    }

    override fun getScreenNameForFragment(): String {
        return "Continue Watching - See All"
    }
}
