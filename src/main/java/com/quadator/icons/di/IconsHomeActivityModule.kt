/*
 * Contributes injectors for five icons home and profile screens: HomeFragment,
 * IconsProfileFragment, the goal list bottom sheet and two header fragments. Each is
 * @FragmentScope with no modules, so each gets a new subcomponent per injection that sees only its
 * parent's bindings and the instance.
 */
package com.quadator.icons.di

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.icons.home.HomeFragment
import com.quadator.icons.home.NameHeaderFragment
import com.quadator.icons.home.PrePurchaseHeaderFragment
import com.quadator.icons.profile.IconsProfileFragment
import com.quadator.icons.profile.goal.IconsProfileGoalListBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class IconsHomeActivityModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeHomeFragment(): HomeFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeIconsProfileFragment(): IconsProfileFragment

    /**
     * The bottom sheet is registered exactly like the fragments, by its own class.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeIconsProfileGoalListBottomSheet(): IconsProfileGoalListBottomSheet

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNameHeaderFragment(): NameHeaderFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributePrePurchaseHeaderFragment(): PrePurchaseHeaderFragment
}
