/*
 * Provides the home fragment's Context, a fragment-scoped Epoxy controller built from that
 * Context, and the tool-tip listener, which is the fragment itself.
 */
package com.quadator.askadoubt.di

import android.content.Context

import com.quadator.askadoubt.epoxy.controllers.AadHomeItemController
import com.quadator.askadoubt.epoxy.listeners.AadToolTipListener
import com.quadator.askadoubt.ui.fragments.AadHomeFragment

import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class AadHomeFragModule {
    /**
     * requireContext throws IllegalStateException if the fragment is not attached when this
     * binding is resolved.
     */
    @Provides
    @FragmentScope
    fun provideContext(aadHomeFragment: AadHomeFragment) : Context = aadHomeFragment.requireContext()

    @Provides

    @FragmentScope
    fun provideEpoxyController(context: Context, listener: AadToolTipListener) : AadHomeItemController {
        return AadHomeItemController(context, listener)
    }

    /**
     * Injection fails with ClassCastException unless the fragment implements AadToolTipListener.
     */
    @Provides
    fun provideAadToolTipListener(aadHomeFragment: AadHomeFragment) = aadHomeFragment as AadToolTipListener
}
