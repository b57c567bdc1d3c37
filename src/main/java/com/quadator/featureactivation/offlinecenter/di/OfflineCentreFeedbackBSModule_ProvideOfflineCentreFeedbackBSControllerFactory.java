/*
 * Dagger factory producing an OfflineCentreFeedbackBSController from a module method that needs
 * the OfflineCentreFeedbackBS instance. get asks the provider for that instance on each call and
 * forwards it, with the module, to the static provider method. That method returns the module's
 * result once Preconditions.checkNotNullFromProvides has ruled out null. No result is kept between
 * calls.
 */
package com.quadator.featureactivation.offlinecenter.di;

import com.quadator.featureactivation.offlinecenter.epoxy.OfflineCentreFeedbackBSController;
import com.quadator.featureactivation.offlinecenter.ui.OfflineCentreFeedbackBS;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreFeedbackBSModule_ProvideOfflineCentreFeedbackBSControllerFactory implements Factory<OfflineCentreFeedbackBSController> {
    private final OfflineCentreFeedbackBSModule module;
    private final Provider<OfflineCentreFeedbackBS> offlineCentreFeedbackBSProvider;

    public OfflineCentreFeedbackBSModule_ProvideOfflineCentreFeedbackBSControllerFactory(OfflineCentreFeedbackBSModule module, Provider<OfflineCentreFeedbackBS> offlineCentreFeedbackBSProvider) {
        this.module = module;
        this.offlineCentreFeedbackBSProvider = offlineCentreFeedbackBSProvider;
    }

    /**
     * The provider is resolved before the module runs, so any failure there stops the call before
     * the module method is reached.
     */
    @Override
    public OfflineCentreFeedbackBSController get() {
        return provideOfflineCentreFeedbackBSController(module, offlineCentreFeedbackBSProvider.get());
    }

    /**
     * Throws NullPointerException if the module returns null, so callers never receive a null
     * controller.
     */
    public static OfflineCentreFeedbackBSController provideOfflineCentreFeedbackBSController(OfflineCentreFeedbackBSModule module, OfflineCentreFeedbackBS offlineCentreFeedbackBS) {
        return Preconditions.checkNotNullFromProvides(module.provideOfflineCentreFeedbackBSController(offlineCentreFeedbackBS));
    }

  /**
   * Static alias for the constructor; neither argument is checked for null here, so a null module
   * fails only later, when get runs.
   */
  public static OfflineCentreFeedbackBSModule_ProvideOfflineCentreFeedbackBSControllerFactory create(OfflineCentreFeedbackBSModule module, Provider<OfflineCentreFeedbackBS> offlineCentreFeedbackBSProvider) {
    return new OfflineCentreFeedbackBSModule_ProvideOfflineCentreFeedbackBSControllerFactory(module, offlineCentreFeedbackBSProvider);
  }
}
