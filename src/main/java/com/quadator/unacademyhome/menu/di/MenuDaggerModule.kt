/*
 * Supplies the Dagger bindings for the menu dialog. The Context is taken from the
 * MenuDialogFragment already in the graph. That Context, the image loader, the banner provider and
 * the fragment itself are then passed to the MenuEpoxyController.
 */
package com.quadator.unacademyhome.menu.di

import android.content.Context
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.unacademyhome.banner.DefaultBannerEpoxyModelProvider
import com.quadator.unacademyhome.banner.IBannerEpoxyModelProvider
import com.quadator.unacademyhome.menu.ui.MenuDialogFragment
import com.quadator.unacademyhome.menu.ui.epoxy.controller.MenuEpoxyController
import com.quadator.unacademyhome.presubscription.events.CommonEvents
import dagger.Module
import dagger.Provides

@Module
class MenuDaggerModule {

    @Provides
    fun provideContext(menuDialogFragment: MenuDialogFragment): Context {
        return menuDialogFragment.requireContext()
    }

    @Provides
    fun provideBannerEpoxyProvider(
        imageLoader: ImageLoader
    ): IBannerEpoxyModelProvider {
        return DefaultBannerEpoxyModelProvider(imageLoader)
    }

    @Provides
    fun provideEpoxyController(
            context: Context,
            imageLoader: ImageLoader,
            moshi: Moshi,
            colorUtils: ColorUtils,
            bannerEpoxyModelProvider: IBannerEpoxyModelProvider,
            menuDialogFragment: MenuDialogFragment,
            commonEvents: CommonEvents
    ): MenuEpoxyController {
        return MenuEpoxyController(context, imageLoader, moshi, colorUtils,
                bannerEpoxyModelProvider, menuDialogFragment, commonEvents)
    }
}
