/*
 * Contributes the purchase fragment's injector. The purchase activity's subcomponent installs this
 * module, so the fragment's subcomponent is its child and sees the activity's bindings.
 */
package com.quadator.store.di

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.store.ui.fragment.StoreMyPurchaseFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class StoreMyPurchaseActivityBuilderModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [StoreMyPurchaseFragmentBuilderModule::class])
    abstract fun contributeStoreMyPurchaseFragment(): StoreMyPurchaseFragment
}
