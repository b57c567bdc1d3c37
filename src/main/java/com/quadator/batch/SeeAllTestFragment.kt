/*
 * Shows a batch's tests in an Epoxy list that loads further pages as the user scrolls. onCreate
 * copies the navigation arguments into the view model and requests the first page. onViewCreated
 * wires the controller, a bottom-of-list scroll listener, a click callback and the LiveData
 * observers. The view model feeds loading state and test data to the observers, which hand them to
 * the controller. The scroll listener is held in a field so that onDestroyView can detach it
 * before the binding is cleared.
 */
package com.quadator.batch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.navArgs
import com.quadator.batch.controllers.SeeAllTestController
import com.quadator.batch.databinding.FragmentSeeAllTestBinding
import com.quadator.batch.viewModel.SeeAllTestViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.core.util.isTrue
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import javax.inject.Inject

class SeeAllTestFragment : UnAnalyticsFragment() {

    private var _binding: FragmentSeeAllTestBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding: FragmentSeeAllTestBinding get() = _binding!!

    @Inject
    lateinit var controller: SeeAllTestController
    @Inject
    lateinit var viewModel: SeeAllTestViewModel
    @Inject
    lateinit var navigator: PreSubscriptionNavigatorInterface
    /**
     * Kept so the same listener instance can be removed in onDestroyView.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    val args: SeeAllTestFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // These are set before the fetch, so the first request already has the batch uid and
            // user state.
            batchUid = args.batchUid
            batchUserState = args.batchUserState
            isFromStorePurchase = args.isFromStorePurchase
            // The first page. Later pages come from the scroll listener, which calls the same
            // method.
            fetchBatchTestsData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSeeAllTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) { epoxyView.setController(controller) }
        addListScrollListener()
        setupOnClickHandlers()
        addObserver()
    }

    fun addObserver() {
        viewModel.isPageLoading.observe(viewLifecycleOwner) {
            binding.root.setLoading(it.isTrue())
        }
        // The user state and store-purchase flag are copied onto the controller on each emission,
        // before data is assigned, so the controller holds them when the new list arrives.
        viewModel.batchTestsLiveData.observe(viewLifecycleOwner) {
            with(controller) {
                batchUserState = viewModel.batchUserState
                isFromStorePurchase = viewModel.isFromStorePurchase
                data = it
            }
        }
    }

    fun setupOnClickHandlers() {
        with(controller) {
            // Whatever value the controller passes to this callback is forwarded unchanged,
            // together with the fragment's context.
            goToTestInstructionScreen = {
                navigator.goToTestInstructionScreen(requireContext(), it)
            }
        }
    }

    // Loads the next page once the list can no longer scroll down
    fun addListScrollListener() {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false once the list is at its bottom edge. This check
                // runs on every scroll-state change, so reaching the bottom and then settling to
                // idle can call the fetch more than once.
                if (!recyclerView.canScrollVertically(1)) viewModel.fetchBatchTestsData()
            }
        }.also { binding.epoxyView.addOnScrollListener(it) }
    }

    override fun onDestroyView() {
        // Detached while the binding is still set; doing it after _binding = null would throw.
        scrollListener?.let { binding.epoxyView.removeOnScrollListener(it) }
        _binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String {
        return "Batch - See all test"
    }
}
