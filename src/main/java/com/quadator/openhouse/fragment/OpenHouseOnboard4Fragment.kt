/*
 * Shows a paginated list of educators that the user can follow or unfollow during an onboarding
 * step, driven by an injected view model. onViewCreated builds the list controller first, then
 * subscribes to the view model's LiveData, then requests the level config and the first page, so
 * every observer is in place before results arrive. Each feed update is pushed into the controller
 * and the models are rebuilt. Settling at the bottom of the list asks for the next page. Errors
 * appear in bottom sheets and are then cleared in the view model, so the same error is not shown
 * again when the LiveData is observed again.
 */
package com.quadator.openhouse.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.openhouse.R
import com.quadator.openhouse.databinding.FragmentOpenHouseOnboard4Binding
import com.quadator.openhouse.epoxy.controller.OpenHouseOnboardController
import com.quadator.openhouse.models.EducatorV3
import com.quadator.openhouse.viewmodel.OpenHouseOnboardingViewModel
import com.quadator.openhouse.viewmodel.PaginatedResource
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OpenHouseOnboard4Fragment : DaggerFragment() {

    @Inject
    lateinit var openHouseOnboardingViewModel: OpenHouseOnboardingViewModel
    private lateinit var binding: FragmentOpenHouseOnboard4Binding
    /**
     * Falls back to an empty string when the host intent has no "goal_uid" extra, and is passed
     * unchanged to both the initial and the paginated feed requests.
     */
    private var goalUid: String = ""
    /**
     * Null until setupUi builds it from the host activity; the handlers below check for null
     * before using it.
     */
    private var controller: OpenHouseOnboardController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the value is set before onViewCreated triggers any fetch.
        goalUid = activity?.intent?.getStringExtra("goal_uid") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOpenHouseOnboard4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupViewModel()
        fetchData()
    }

    fun setupUi() {
        // Uses the application context and hands the controller the three click handlers below as
        // function references.
        controller = activity?.run {
            OpenHouseOnboardController(applicationContext, ::handleCommunityItemClick, ::handleCommunityFollowClick,
                ::handleCommunityUnFollowClick
                )
        }
        binding.rvList.run {
            setController(controller!!)
        }
        // Added only after the controller is attached, since the listener reads the controller.
        initScrollListener()
    }

    fun setupViewModel() {
        // Each new levels map is stored on the controller and followed by a rebuild so the visible
        // items pick it up.
        openHouseOnboardingViewModel.educatorLevelsMap.observe(viewLifecycleOwner){
            controller?.levelsMap = it
            controller?.requestModelBuild()
        }

        openHouseOnboardingViewModel.initialDataLoading.observe(viewLifecycleOwner) {
            handleInitialDataLoading()
        }

        openHouseOnboardingViewModel.initialDataError.observe(viewLifecycleOwner) {
            handleInitialDataError()
        }

        openHouseOnboardingViewModel.educatorsFeed.observe(viewLifecycleOwner) {
            handleEducatorsFeedChange(it)
        }

        openHouseOnboardingViewModel.educatorFollowUnFollowError.observe(viewLifecycleOwner) {
            handleEducatorFollowUnFollowError(it)
        }
    }

    fun fetchData() {
        openHouseOnboardingViewModel.getEducatorLevelsConfig()
        openHouseOnboardingViewModel.fetchInitialData(goalUid)
    }

    fun handleInitialDataLoading() {
        // Reads the LiveData's current value rather than the emitted one; null or false both hide
        // and stop the header loader.
        if (openHouseOnboardingViewModel.initialDataLoading.value == true) {
            binding.loaderHeader.playAnimation()
            binding.loaderHeader.show()
        }else{
            binding.loaderHeader.stopAnimation()
            binding.loaderHeader.hide()
        }
    }

    fun handleInitialDataError() {
        // The pair's first element holds the error text and its second a retry action run by the
        // try-again button; the other callback closes the whole activity. The error is cleared
        // right after the sheet is shown.
        openHouseOnboardingViewModel.initialDataError.value?.let {
            ErrorBottomSheet.show(
                parentFragmentManager, it.first!!.errorMessage, it.first!!.errorMessageDesc,
                getString(R.string.try_again), {
                    it.second.invoke()
                }, R.drawable.ic_spot_bs_something_went_wrong, {
                    requireActivity().finish()
                })
            openHouseOnboardingViewModel.clearInitialDataError()
        }
    }

    fun handleEducatorsFeedChange(resource: PaginatedResource<EducatorV3>) {
        controller?.educatorsFeed = resource
        controller?.requestModelBuild()

        // Page 0 is excluded, so the first load never shows the footer. For example, page 2 with
        // isLoading true shows it, and page 0 with isLoading true hides it.
        val shouldShowLoaderFooter =
            controller != null && resource.isLoading && resource.page != 0
        if (shouldShowLoaderFooter) {
            binding.loaderFooter.playAnimation()
            binding.loaderFooter.show()
        } else {
            binding.loaderFooter.stopAnimation()
            binding.loaderFooter.hide()
        }
    }

    /**
     * A null value does nothing; otherwise a dismiss-only sheet is shown and the error is cleared.
     */
    fun handleEducatorFollowUnFollowError(data: NetworkResponse.ErrorData?) {
        data?.run{
            ErrorBottomSheet.show(
                parentFragmentManager, data.errorMessage, data.errorMessageDesc, getString(R.string.got_it), { },
                R.drawable.ic_spot_bs_something_went_wrong
            )
            openHouseOnboardingViewModel.clearEducatorFollowUnFollowError()
        }
    }

    fun initScrollListener() {
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once no content remains below, and requiring the
                // idle state makes this fire only after scrolling stops at the bottom.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Skips the request while a page is already loading or when no more items
                    // remain, which avoids asking for the same page twice.
                    if (controller != null && !openHouseOnboardingViewModel.educatorsFeed.value!!.isLoading && openHouseOnboardingViewModel.educatorsFeed.value!!.hasMoreItems) {
                        // Runs on the IO dispatcher in the view model's scope, so the request is
                        // tied to the view model rather than to this view.
                        openHouseOnboardingViewModel.viewModelScope.launch(Dispatchers.IO) {
                            openHouseOnboardingViewModel.fetchEducatorsFeed(goalUid)
                        }
                    }
                }
            }
        })
    }

    fun handleCommunityFollowClick(item: EducatorV3) {
        // The boolean selects the action: true follows and false unfollows.
        openHouseOnboardingViewModel.followOrUnFollowEducator(item, true)
    }

    fun handleCommunityUnFollowClick(item: EducatorV3) {
        // Unfollowing first asks for confirmation. Only the end (Unfollow) button sends the
        // request, while Cancel just closes the sheet.
        val bottomSheet = InfoBottomSheetFragment.make(
            InfoBottomSheetFragment.Data(
                getString(R.string.you_ll_leave_their_community_too),
                getString(R.string.you_ll_stop_receiving_messages_updates_from_this_educator),
                ImageSource.DrawableSource(R.drawable.unfollow_educator),
                UnComboButtonData.Double(
                    buttonStart = UnButtonData(
                        text = getString(R.string.cancel),
                        type = UnButtonNew.ButtonType.SECONDARY,
                    ),
                    buttonEnd = UnButtonData(
                        text = getString(R.string.unfollow),
                        type = UnButtonNew.ButtonType.DANGER,
                    )
                )
            )
        )
        bottomSheet.endButtonClickListener = {
            openHouseOnboardingViewModel.followOrUnFollowEducator(item, false)
        }
        bottomSheet.show(parentFragmentManager, "InfoBottomSheetFragment")
    }

    fun handleCommunityItemClick(item: EducatorV3) {
        // Educators without a username are not clickable through to a profile.
        item.username?.let {
            openHouseOnboardingViewModel.goToPlusEducatorProfile(requireContext(), it, false)
        }
    }

    /**
     * Returns null before setupUi has run.
     */
    fun getController(): OpenHouseOnboardController? {
        return controller
    }

    companion object {

        /**
         * Takes no arguments because the goal uid is read from the host activity's intent.
         */
        fun newInstance(): OpenHouseOnboard4Fragment {
            return OpenHouseOnboard4Fragment()
        }
    }
}
