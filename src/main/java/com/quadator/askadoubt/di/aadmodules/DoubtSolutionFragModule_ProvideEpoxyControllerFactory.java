/*
 * Assembles the DoubtSolutionController from three inputs, a Context, an AadToolTipListener and a
 * BlurTransformation, each held as a provider. get() resolves all three and passes them to the
 * static provideEpoxyController, which forwards them to DoubtSolutionFragModule and throws a
 * NullPointerException if the controller comes back null. create() must receive the providers in
 * the same order the constructor declares them.
 */
package com.quadator.askadoubt.di.aadmodules;

import android.content.Context;

import com.quadator.askadoubt.epoxy.controllers.DoubtSolutionController;
import com.quadator.askadoubt.epoxy.listeners.AadToolTipListener;
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoubtSolutionFragModule_ProvideEpoxyControllerFactory implements Factory<DoubtSolutionController> {
  private final DoubtSolutionFragModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AadToolTipListener> listenerProvider;

  /**
   * Named for a rounded blur, but its type allows any BlurTransformation; the module receives it
   * as blurTransformation.
   */
  private final Provider<BlurTransformation> roundedBlurTransformationProvider;

  public DoubtSolutionFragModule_ProvideEpoxyControllerFactory(DoubtSolutionFragModule module,
      Provider<Context> contextProvider, Provider<AadToolTipListener> listenerProvider,
      Provider<BlurTransformation> roundedBlurTransformationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.roundedBlurTransformationProvider = roundedBlurTransformationProvider;
  }

  @Override
  public DoubtSolutionController get() {
    // The providers are called left to right, Context first, then the listener, then the blur
    // transformation, once each per get().
    return provideEpoxyController(module, contextProvider.get(), listenerProvider.get(), roundedBlurTransformationProvider.get());
  }

  public static DoubtSolutionController provideEpoxyController(DoubtSolutionFragModule module,
      Context context, AadToolTipListener listener, BlurTransformation blurTransformation) {
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController(context, listener, blurTransformation));
  }

  public static DoubtSolutionFragModule_ProvideEpoxyControllerFactory create(DoubtSolutionFragModule module, Provider<Context> contextProvider, Provider<AadToolTipListener> listenerProvider, Provider<BlurTransformation> roundedBlurTransformationProvider) {
    return new DoubtSolutionFragModule_ProvideEpoxyControllerFactory(module, contextProvider, listenerProvider, roundedBlurTransformationProvider);
  }
}
