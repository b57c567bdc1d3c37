/*
 * Each abstract function declares one injector subcomponent for its return type and binds that
 * subcomponent's factory into the class-keyed injector map. The listed module, when there is one,
 * is installed only in that subcomponent. All six injectors are children of whatever component
 * installs this module, and siblings of each other.
 */
package com.quadator.presubscription.offlineCentre.dagger

import com.quadator.presubscription.offlineCentre.ui.OfflineCenterAllEducatorsFragment
import com.quadator.presubscription.offlineCentre.ui.OfflineCentreActivity
import com.quadator.presubscription.offlineCentre.ui.OfflineCentreBookAVisitFragment
import com.quadator.presubscription.offlineCentre.ui.OfflineCentreBookVisitConfirmationFragment
import com.quadator.presubscription.offlineCentre.ui.OfflineCentreDetailFragment
import com.quadator.presubscription.offlineCentre.ui.OfflineCentresListBottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the offline centre activity and of the screens of its navigation graph.
 */
@Module
abstract class OfflineCentresProvider {

    /**
     * The fragment injectors here are not children of this one, so bindings from
     * OfflineCentresModule are not visible to them.
     */
    @ContributesAndroidInjector(modules = [OfflineCentresModule::class])
    abstract fun contributeOfflineCentreActivity(): OfflineCentreActivity

    @ContributesAndroidInjector(modules = [OfflineCentreDetailFragmentModule::class])
    abstract fun contributeOfflineCentreDetailFragment(): OfflineCentreDetailFragment

    @ContributesAndroidInjector(modules = [OfflineCentresListBsModule::class])
    abstract fun contributeCentresListBottomSheetFragment(): OfflineCentresListBottomSheetFragment

    @ContributesAndroidInjector(modules = [OfflineCentreBookAVisitFragmentModule::class])
    abstract fun contributeOfflineCentreBookAVisitFragment(): OfflineCentreBookAVisitFragment

    /**
     * No modules, so this fragment is injected only from the parent component's bindings and its
     * own instance.
     */
    @ContributesAndroidInjector
    abstract fun contributeBookVisitSuccessFragment(): OfflineCentreBookVisitConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributeOfflineCenterAllEducatorsFragment(): OfflineCenterAllEducatorsFragment
}
