/*
 * Registers dagger.android injectors for the store's purchase activity, home fragment and filter
 * bottom sheet. Each abstract function names only a target type, a scope and a module list. From
 * it Dagger derives a subcomponent and an injector-map entry keyed by that class.
 */
package com.quadator.store.di

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.store.ui.activity.StoreMyPurchaseActivity
import com.quadator.store.ui.bottomSheets.CommonFilterBottomSheet
import com.quadator.store.ui.fragment.StoreHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class StoreBuilderModule {

    /**
     * The activity's module list contributes the purchase fragment in turn, so that fragment's
     * subcomponent is a child of this one.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [StoreMyPurchaseActivityBuilderModule::class])
    abstract fun contributeStoreMyPurchaseActivity(): StoreMyPurchaseActivity

    @FragmentScope
    @ContributesAndroidInjector(modules = [StoreHomeFragmentBuilderModule::class])
    abstract fun contributeStoreHomeFragment(): StoreHomeFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CommonFilterBsBuilderModule::class])
    abstract fun contributeCommonFilterBottomSheet(): CommonFilterBottomSheet
}
