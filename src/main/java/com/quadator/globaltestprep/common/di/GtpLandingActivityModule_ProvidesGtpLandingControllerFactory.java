/*
 * Builds the GTP landing list controller from four inputs, the landing activity, the landing
 * listener, an image loader and the special class time utility, each drawn from its own provider
 * and passed to the module. The listener input can itself come from the landing listener factory,
 * which also draws on the activity. A static method performs the construction for callers that
 * already hold the values.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.globaltestprep.epoxy.controller.GtpLandingController;
import com.quadator.globaltestprep.ui.GtpLandingActivity;
import com.quadator.globaltestprep.ui.GtpLandingListener;
import com.quadator.specialclass.util.SpecialClassTimeUtil;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpLandingActivityModule_ProvidesGtpLandingControllerFactory implements Provider {
    /**
     * Although named as a context provider, it supplies the landing activity itself, which the
     * module receives as its first argument.
     */
    private final Provider<GtpLandingActivity> contextProvider;
    /**
     * This ImageLoader comes from the basestylemodule extensions package, not the design system
     * one used by the home controller factory.
     */
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<GtpLandingListener> listenerProvider;
    private final GtpLandingActivityModule module;
    private final Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider;

    public GtpLandingActivityModule_ProvidesGtpLandingControllerFactory(GtpLandingActivityModule gtpLandingActivityModule, Provider<GtpLandingActivity> contextProvider, Provider<GtpLandingListener> listenerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider) {
        this.module = gtpLandingActivityModule;
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.specialClassTimeUtilProvider = specialClassTimeUtilProvider;
    }

    /**
     * Providers are queried in constructor order: activity, listener, image loader, time utility;
     * that order matches the module method's parameters.
     */
    public GtpLandingController get() {
        return providesGtpLandingController(this.module, this.contextProvider.get(), this.listenerProvider.get(), this.imageLoaderProvider.get(), this.specialClassTimeUtilProvider.get());
    }

    /**
     * The module's result goes through checkNotNullFromProvides, which throws NullPointerException
     * when the controller is null.
     */
    public static GtpLandingController providesGtpLandingController(GtpLandingActivityModule gtpLandingActivityModule, GtpLandingActivity gtpLandingActivity, GtpLandingListener gtpLandingListener, ImageLoader imageLoader, SpecialClassTimeUtil specialClassTimeUtil) {
        return Preconditions.checkNotNullFromProvides(gtpLandingActivityModule.providesGtpLandingController(gtpLandingActivity, gtpLandingListener, imageLoader, specialClassTimeUtil));
    }
}
