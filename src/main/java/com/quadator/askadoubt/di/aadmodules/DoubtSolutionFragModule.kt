/*
 * Assembles the doubt solution fragment's Epoxy controller from three bindings: the fragment's
 * Context, the fragment cast to AadToolTipListener, and a BlurTransformation built with the fixed
 * argument 25.
 */
package com.quadator.askadoubt.di.aadmodules

import android.content.Context

import com.quadator.askadoubt.epoxy.controllers.DoubtSolutionController
import com.quadator.askadoubt.epoxy.listeners.AadToolTipListener
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation
import com.quadator.askadoubt.ui.fragments.doubtsolution.AadDoubtSolutionFragment

import dagger.Module
import dagger.Provides

@Module
class DoubtSolutionFragModule {
    /**
     * requireContext throws if the fragment is not attached when this is resolved.
     */
    @Provides
    fun provideContext(fragment: AadDoubtSolutionFragment) : Context = fragment.requireContext()

    /**
     * The fast-doubts crop module declares its own binding with the same value, so changing one
     * leaves the other as it is.
     */
    @Provides
    fun provideBlurTransformationInstance(): BlurTransformation = BlurTransformation(25)

    @Provides
    fun provideEpoxyController(
            context: Context,
            listener: AadToolTipListener,
            roundedBlurTransformation: BlurTransformation
    ): DoubtSolutionController = DoubtSolutionController(context, listener, roundedBlurTransformation)

    /**
     * Injection fails with ClassCastException unless the fragment implements AadToolTipListener.
     */
    @Provides
    fun provideAadToolTipListener(fragment: AadDoubtSolutionFragment) = fragment as AadToolTipListener
}
