/*
 * Declares the two group entry points that get injectors: GroupActivity with GroupActivityModule
 * and GroupActivityFragmentsModule, and GroupInviteBottomSheet with GroupInviteBSModule.
 */
package com.quadator.groups.di

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.groups.GroupActivity
import com.quadator.groups.ui.GroupInviteBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GroupModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [GroupActivityModule::class, GroupActivityFragmentsModule::class])
    abstract fun contributeGroupActivity(): GroupActivity

    /**
     * Kept beside the activity rather than inside its subcomponent, so injecting the sheet needs
     * no GroupActivity bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [GroupInviteBSModule::class])
    abstract fun contributeGroupInviteBSFragment(): GroupInviteBottomSheet
}
