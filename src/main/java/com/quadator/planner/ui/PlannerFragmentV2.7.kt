package com.quadator.planner.ui

import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.consumption.entitiesModule.menumodel.BrowseCardItemTypes
import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes
import com.quadator.designsystem.platform.template.story.StoryIntroBottomSheetData
import com.quadator.designsystem.platform.template.story.UnStoryIntroBottomSheet
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.LottieFileCache
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.home.api.data.TabItemType
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.BottomSheetData
import com.quadator.planner.api.data.remote.FeatureAwarenessData
import com.quadator.planner.declutterbottomsheet.DeclutterCallbackListener
import com.quadator.planner.workers.helper.fromString
import com.quadator.selfstudy.api.helper.mapToMenuListItemTypes

class PlannerFragmentV2 : LazyLoadFragment(), PlannerItemClickListener, PlannerItemVisibilityChangedListener,
    DeclutterCallbackListener {

    lateinit var viewModel: PlannerViewModelV2

    companion object {
        fun newInstance(): PlannerFragmentV2 {
            return PlannerFragmentV2()
        }
    }

    fun observePerformSyncForFeatureAwarenessBs(data: String, bsData: BottomSheetData) {
        // Both sources must emit before this fires. The sheet shows only when a sync is flagged
        // and the planner tab is selected, and only once per view model because of the flag.
        zipLiveData(viewModel.performSyncLiveData, viewModel.selectedTab).observe(viewLifecycleOwner) {
            if (it.first == true) {
                if (it.second == TabItemType.PLANNER && !viewModel.isFeatureAwarenessShown) {
                    showFeatureAwarenessBs(data, bsData)
                    // Setting the flag and resetting the sync signal keep later tab or sync
                    // emissions from showing the sheet again.
                    viewModel.isFeatureAwarenessShown = true
                    viewModel.performSyncLiveData.postValue(false)
                }
            }
        }
    }

    fun observeFeatureAdoptionBsData() {
        // Each broadcast with a bottom sheet triggers a lottie load, then waits for its JSON, then
        // waits for the sync and tab condition.
        observeFreshly(viewModel.featureBroadcastData, viewLifecycleOwner) {
            it?.bottomSheetData?.let { bsData ->
                viewModel.loadLottieJson(bsData.lottieLink ?: "")
                observeFeatureAdoptionLottieJson(bsData)
            }
        }
    }

    fun observeFeatureAdoptionLottieJson(bsData: BottomSheetData) {
        observeFreshly(viewModel.lottieJsonLiveData, viewLifecycleOwner) {
            observePerformSyncForFeatureAwarenessBs(it, bsData)
        }
    }

    /**
     * Waits until the view lifecycle is resumed before writing the lottie file and showing the
     * sheet.
     */
    fun showFeatureAwarenessBs(data: String, bsData: BottomSheetData) = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        val lottieImg = LottieFileCache[requireContext()].createAndGetLottieFileFromJson(data)
        val lottieUrl = ImageSource.Lottie.LottieFileUrl(lottieImg.absolutePath, R.drawable.ic_alert_circle, true, -1, 1)
        val title = bsData.title.orEmpty()
        val description = bsData.description.orEmpty()
        val tag = bsData.tag.orEmpty()
        // With no end button the sheet gets a single button built from the start button data.
        // Otherwise it gets both buttons.
        val buttonsData = if (bsData.buttons?.endButtonData == null) UnComboButtonData.Single(UnButtonData(bsData.buttons?.startButtonData?.text.orEmpty(), UnButtonNew.ButtonType.fromString(bsData.buttons?.startButtonData?.type.orEmpty()))) else {
            UnComboButtonData.Double(
                UnButtonData(bsData.buttons?.startButtonData?.text.orEmpty(), UnButtonNew.ButtonType.fromString(bsData.buttons?.startButtonData?.type.orEmpty())),
                UnButtonData(bsData.buttons?.endButtonData?.text.orEmpty(), UnButtonNew.ButtonType.fromString(bsData.buttons?.endButtonData?.type.orEmpty())))
        }
        val storyIntroBottomSheet = UnStoryIntroBottomSheet.getInstance(StoryIntroBottomSheetData(lottieUrl, title, description, tag, buttonsData))
        val bsType = getFeatureNameForBs(bsData.feature)
        // The end button is the action. The start button and a plain dismiss both count as a skip.
        storyIntroBottomSheet.onEndButtonClick = { featureBsActionClick(bsData, bsType) }
        storyIntroBottomSheet.onStartButtonClick = { featureBsDismissClick(bsData, bsType) }
        storyIntroBottomSheet.onDismissListener = { featureBsDismissClick(bsData, bsType) }
        storyIntroBottomSheet.show(childFragmentManager, "UnStoryIntroBottomSheetTag")
        plannerEvents.sendEventPlannerFeatureBsViewed(viewModel.currentGoal, bsType)
    }

    // Feature ids above 50 map to profile items, the others to menu items.
    fun getFeatureNameForBs(integer: Int?) = if ((integer ?: -1) > 50) viewModel.mapToProfileItem(integer)?.stringId?.let { getString(it) } else getType(mapToMenuListItemTypes(integer))

    /**
     * Returns null for any other enum or null, for example when no menu item type matches.
     */
    fun getType(e: Enum<*>?) = when (e) {
        is MenuListItemTypes -> e.type
        is BrowseCardItemTypes -> e.type
        else -> null
    }

    fun featureBsActionClick(bsData: BottomSheetData, bsType: String?) {
        // Navigates only when a deeplink is present, but always records the click.
        if (bsData.buttons?.endButtonData?.deeplink.isNullOrEmpty().not()) {
            navigation.appNavigation.goToScreenWithURL(requireContext(), ScreenNavData(bsData.buttons?.endButtonData?.deeplink))
        }
        // An action click posts 2 and a skip posts 1. A missing uid is sent as an empty string.
        viewModel.postFeatureBroadcastPositiveClick(2, bsData.uid.orEmpty())
        plannerEvents.sendEventPlannerFeatureStartClicked(viewModel.currentGoal, bsType)
    }

    fun featureBsDismissClick(bsData: BottomSheetData, bsType: String?) {
        if (bsData.buttons?.startButtonData?.deeplink.isNullOrEmpty().not()) {
            navigation.appNavigation.goToScreenWithURL(requireContext(), ScreenNavData(bsData.buttons?.startButtonData?.deeplink))
        }
        viewModel.postFeatureBroadcastPositiveClick(1, bsData.uid.orEmpty())
        plannerEvents.sendEventPlannerFeatureSkipClicked(viewModel.currentGoal, bsType)
    }
}
