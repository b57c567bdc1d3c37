/*
 * GLORecapFragment's injector gets Activity from requireActivity, so the fragment must be attached
 * at that point.
 */
package com.quadator.consumption.setup.glo.di

import android.app.Activity
import com.quadator.consumption.setup.glo.GLORecapFragment
import dagger.Module
import dagger.Provides

@Module
class GloRecapFragmentModule {

    @Provides
    fun provideContext(gloRecapFragment: GLORecapFragment): Activity = gloRecapFragment.requireActivity()
}
