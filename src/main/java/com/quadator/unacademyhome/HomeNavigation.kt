/*
 * Resolves each home tab type to the Fragment shown in that tab by delegating to one feature
 * module's navigation API. The constructor takes thirteen collaborators. Twelve of them are
 * navigation or API entry points, and `plannerVersionUseCase` is only forwarded to the planner
 * navigation. Some branches read a property and others call a getter method, so whether a call
 * returns a new or an existing instance depends on each module.
 */
package com.quadator.unacademyhome

import androidx.fragment.app.Fragment
import com.quadator.community.api.CommunityNavigation
import com.quadator.discover.api.DiscoveryNavigation
import com.quadator.globaltestprep.api.GtpNavigation
import com.quadator.home.api.data.TabItemType
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.PlannerVersionUseCase
import com.quadator.platformbatches.api.PlatformBatchesNavigation
import com.quadator.plus.api.navigation.PlusNavigation
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.quadator.profile.api.ProfileNavigation
import com.quadator.recorded.api.RecordedNavigation
import com.quadator.selfstudy.api.SelfStudyNavigation
import com.quadator.store.api.StoreNavigation
import com.quadator.syllabus.api.SyllabusApi

class HomeNavigation(
    private val profileNavigation: ProfileNavigation,
    private val selfStudyNavigation: SelfStudyNavigation,
    private val plannerNavigation: PlannerNavigation,
    private val gtpNavigation: GtpNavigation,
    private val platformBatchesNavigation: PlatformBatchesNavigation,
    private val syllabusApi: SyllabusApi,
    private val preSubscriptionNavigation: PreSubscriptionNavigatorInterface,
    private val communityNavigation: CommunityNavigation,
    private val recordedNavigation: RecordedNavigation,
    private val discoveryNavigation: DiscoveryNavigation,
    private val storeNavigation: StoreNavigation,
    private val plusNavigation: PlusNavigation,
    private val plannerVersionUseCase: PlannerVersionUseCase
) {

    /**
     * Any tab type not matched below falls through to `else` and returns the profile fragment. A
     * newly added tab type therefore shows Profile until it gets its own branch. For example,
     * PLANNER resolves to `plannerNavigation.getPlannerFragment(plannerVersionUseCase)`.
     */
    fun mapToTabFragment(data: TabItemType): Fragment {
        return when (data) {
            TabItemType.FREE_HOME -> preSubscriptionNavigation.getPreSubscriptionHomeFragment()
            TabItemType.PLANNER -> plannerNavigation.getPlannerFragment(plannerVersionUseCase)
            // `discoveryNavigation` serves two tabs: this discovery home tab and the intro home
            // tab at the end of the `when`.
            TabItemType.DISCOVERY_HOME -> discoveryNavigation.discoveryHomeTabFragment
            // SELF_STUDY and LITE_HOME share one destination, the fragment returned by
            // `selfStudyNavigation.getMenuDialogFragment()`.
            TabItemType.SELF_STUDY, TabItemType.LITE_HOME -> selfStudyNavigation.getMenuDialogFragment()
            TabItemType.COMMUNITY -> communityNavigation.getCommunityTabFragment()
            TabItemType.PROFILE -> profileNavigation.profileFragment
            TabItemType.GTP_HOME -> gtpNavigation.getGtpHomeFragment()
            TabItemType.LESSONS -> syllabusApi.lessonsTabFragment
            // `platformBatchesNavigation` supplies two different tabs: the browse tab here and the
            // paid home tab on the next branch.
            TabItemType.PLATFORM_BROWSE -> platformBatchesNavigation.getBatchesTabFragment()
            TabItemType.PLATFORM_HOME_PAID -> platformBatchesNavigation.getUaPlatformPaidHomeFragment()
            TabItemType.RECORDED_HOME -> recordedNavigation.recordedHomeFragment
            TabItemType.STORE -> storeNavigation.getStoreHomeFragment()
            TabItemType.PLUS -> plusNavigation.getPlusFragment()
            TabItemType.INTRO_HOME -> discoveryNavigation.introHomeTabFragment
            else -> profileNavigation.profileFragment
        }
    }

}
