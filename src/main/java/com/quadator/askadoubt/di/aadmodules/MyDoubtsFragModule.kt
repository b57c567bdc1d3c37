/*
 * Provides the my-doubts fragment's Context and an unscoped AadMyDoubtsController built from it.
 */
package com.quadator.askadoubt.di.aadmodules

import android.content.Context

import com.quadator.askadoubt.epoxy.controllers.AadMyDoubtsController
import com.quadator.askadoubt.ui.fragments.AadMyDoubtsFragment

import dagger.Module
import dagger.Provides

@Module
class MyDoubtsFragModule {
    @Provides
    fun provideEpoxyController(context: Context): AadMyDoubtsController {
        return AadMyDoubtsController(context)
    }

    /**
     * requireContext throws if the fragment is not attached at injection time.
     */
    @Provides
    fun provideContext(fragment: AadMyDoubtsFragment): Context {
        return fragment.requireContext()
    }
}
