/*
 * Dagger factory that obtains an OfflineCenterEducatorFeedbackController by handing a fragment to
 * a module method. get pulls a fragment from its provider and passes it, with the module, to the
 * static providesController. That method calls the module and rejects a null result through
 * Preconditions.checkNotNullFromProvides. Nothing is cached, so every get call resolves the
 * fragment again and reruns the module method.
 */
package com.quadator.featureactivation.offlinecenter.di;

import com.quadator.featureactivation.offlinecenter.OfflineCenterEducatorFeedbackFragment;
import com.quadator.featureactivation.offlinecenter.epoxy.OfflineCenterEducatorFeedbackController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCenterClassFeedbackFragmentBuilderModule_ProvidesControllerFactory implements Factory<OfflineCenterEducatorFeedbackController> {
    private final OfflineCenterClassFeedbackFragmentBuilderModule module;
    private final Provider<OfflineCenterEducatorFeedbackFragment> fragmentProvider;

    public OfflineCenterClassFeedbackFragmentBuilderModule_ProvidesControllerFactory(OfflineCenterClassFeedbackFragmentBuilderModule module, Provider<OfflineCenterEducatorFeedbackFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public OfflineCenterEducatorFeedbackController get() {
        return providesController(module, fragmentProvider.get());
    }

    /**
     * Usable without a factory instance when the fragment is already at hand; a null from the
     * module raises a NullPointerException here instead of reaching the injection site.
     */
    public static OfflineCenterEducatorFeedbackController providesController(OfflineCenterClassFeedbackFragmentBuilderModule module, OfflineCenterEducatorFeedbackFragment fragment) {
        return Preconditions.checkNotNullFromProvides(module.providesController(fragment));
    }

  /**
   * Static alias for the constructor; it stores the arguments as given without checking them.
   */
  public static OfflineCenterClassFeedbackFragmentBuilderModule_ProvidesControllerFactory create(OfflineCenterClassFeedbackFragmentBuilderModule module, Provider<OfflineCenterEducatorFeedbackFragment> fragmentProvider) {
    return new OfflineCenterClassFeedbackFragmentBuilderModule_ProvidesControllerFactory(module, fragmentProvider);
  }
}
