/*
 * Registers member injectors for BatchDetailsFragment and BatchShareBottomSheetFragment; Dagger
 * builds a fragment-scoped subcomponent from each abstract method.
 */
package com.quadator.batch.dagger

import com.quadator.batch.BatchDetailsFragment
import com.quadator.batch.BottomSheets.BatchShareBottomSheetFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BatchDetailsFragModule {

    /**
     * Of the two injectors, only this one carries extra bindings, from BatchDetailsFragmentModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [BatchDetailsFragmentModule::class])
    abstract fun contributeBatchDetailsFragment(): BatchDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeBatchShareBottomSheet(): BatchShareBottomSheetFragment
}
