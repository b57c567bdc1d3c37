/*
 * Assembles the GTP home list controller by pulling a context, the home fragment and an image
 * loader from their providers and passing all three to the module. The static method performs the
 * same step for callers that already hold those values.
 */
package com.quadator.globaltestprep.common.di;

import android.content.Context;

import com.quadator.designsystem.platform.utils.ImageLoader;
import com.quadator.globaltestprep.epoxy.controller.GtpHomeController;
import com.quadator.globaltestprep.ui.GtpHomeFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpHomeFragmentModule_ProvideGtpHomeControllerFactory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<GtpHomeFragment> fragmentProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final GtpHomeFragmentModule module;

    public GtpHomeFragmentModule_ProvideGtpHomeControllerFactory(GtpHomeFragmentModule gtpHomeFragmentModule, Provider<Context> contextProvider, Provider<GtpHomeFragment> gtpHomeFragmentProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.module = gtpHomeFragmentModule;
        this.contextProvider = contextProvider;
        this.fragmentProvider = gtpHomeFragmentProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Arguments are fetched in the order context, fragment, image loader, which matches the module
     * method's parameter order.
     */
    public GtpHomeController get() {
        return provideGtpHomeController(this.module, this.contextProvider.get(), this.fragmentProvider.get(), this.imageLoaderProvider.get());
    }

    /**
     * The ImageLoader type here comes from the design system utils package, not the one used by
     * the landing controller factory. A null controller from the module triggers
     * NullPointerException.
     */
    public static GtpHomeController provideGtpHomeController(GtpHomeFragmentModule gtpHomeFragmentModule, Context context, GtpHomeFragment gtpHomeFragment, ImageLoader imageLoader) {
        return Preconditions.checkNotNullFromProvides(gtpHomeFragmentModule.provideGtpHomeController(context, gtpHomeFragment, imageLoader));
    }
}
