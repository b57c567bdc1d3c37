/*
 * Dagger module that, for each fragment scope, takes the Context from the home fragment and builds
 * the home list controller from that Context plus the colour and image helpers; the controller
 * provider depends on the Context provider.
 */
package com.quadator.askadoubt.di

import android.content.Context
import com.quadator.askadoubt.epoxy.controllers.AadHomeItemVersion1Controller
import com.quadator.askadoubt.ui.fragments.AadHomeVersion1Fragment
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class AadHomeVersion1FragModule {
    @Provides
    @FragmentScope
    fun provideContext(aadHomeFragment: AadHomeVersion1Fragment): Context {
        // requireContext throws if the fragment is not attached, so this is only safe to resolve
        // while the fragment is attached.
        return aadHomeFragment.requireContext()
    }

    @Provides

    @FragmentScope
    fun provideEpoxyController(
        context: Context,
        colorUtils: ColorUtils,
        imageLoader: ImageLoader
    ): AadHomeItemVersion1Controller {
        return AadHomeItemVersion1Controller(
            context = context,
            colorUtils = colorUtils,
            imageLoader = imageLoader
        )
    }
}
