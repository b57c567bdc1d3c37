/*
 * Lists the bottom sheets of the educator details V2 screen that can be injected, and each
 * abstract function makes dagger.android declare a subcomponent and factory for its return type.
 * EducatorDetailsV2Activity's subcomponent installs this module, so these injectors inherit that
 * activity's bindings.
 */
package com.quadator.educatorprofile.dagger

import com.quadator.educatorprofile.ui.EducatorProfileAboutBSFragment
import com.quadator.educatorprofile.ui.EducatorProfileReportProfileBSFragment
import com.quadator.educatorprofile.ui.EducatorProfileSettingsBSFragment
import com.quadator.educatorprofile.ui.EducatorProfileUnfollowEducatorBSFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EducatorProfileV2FragmentBuilderModule {
    @ContributesAndroidInjector(modules = [EducatorProfileAboutFragmentBuilderModule::class])
    abstract fun contributeEducatorProfileAboutBSFragment(): EducatorProfileAboutBSFragment

    @ContributesAndroidInjector(modules = [EducatorProfileReportProfileFragmentBuilderModule::class])
    abstract fun contributeEducatorProfileReportProfileBSFragment(): EducatorProfileReportProfileBSFragment

    /**
     * The settings and unfollow sheets add no modules, so they see only what the activity graph
     * provides.
     */
    @ContributesAndroidInjector
    abstract fun contributeEducatorProfileSettingsBSFragment(): EducatorProfileSettingsBSFragment

    @ContributesAndroidInjector
    abstract fun contributeEducatorProfileUnfollowEducatorBSFragment(): EducatorProfileUnfollowEducatorBSFragment
}
