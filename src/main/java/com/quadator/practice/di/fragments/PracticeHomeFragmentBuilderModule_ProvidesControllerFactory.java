/*
 * Builds the PracticeHomeController from three inputs: a Context, a PracticeHomeClickListener and
 * an ImageLoader. All three stay behind Providers until get() runs, which resolves them in that
 * order and passes them to the static providesController. That method calls
 * PracticeHomeFragmentBuilderModule and throws NullPointerException if the module returns null.
 * The same module also declares providesContext and providesListener, whose results have the same
 * types as two of these inputs.
 */
package com.quadator.practice.di.fragments;

import android.content.Context;

import com.quadator.designsystem.platform.utils.ImageLoader;
import com.quadator.practice.epoxy.controller.PracticeHomeController;
import com.quadator.practice.ui.PracticeHomeClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticeHomeFragmentBuilderModule_ProvidesControllerFactory implements Factory<PracticeHomeController> {
  private final PracticeHomeFragmentBuilderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PracticeHomeClickListener> practiceHomeClickListenerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PracticeHomeFragmentBuilderModule_ProvidesControllerFactory(
      PracticeHomeFragmentBuilderModule module, Provider<Context> contextProvider,
      Provider<PracticeHomeClickListener> practiceHomeClickListenerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.practiceHomeClickListenerProvider = practiceHomeClickListenerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public PracticeHomeController get() {
    // The resolution order is context, then listener, then image loader. Each call resolves all
    // three again, since this factory holds no result.
    return providesController(module, contextProvider.get(), practiceHomeClickListenerProvider.get(), imageLoaderProvider.get());
  }

  public static PracticeHomeController providesController(
      PracticeHomeFragmentBuilderModule instance, Context context,
      PracticeHomeClickListener practiceHomeClickListener, ImageLoader imageLoader) {
    // The arguments are passed in the module method's own parameter order, and a null controller
    // is rejected here.
    return Preconditions.checkNotNullFromProvides(instance.providesController(context, practiceHomeClickListener, imageLoader));
  }

  /**
   * Stores the module and the three providers only; none is resolved at creation time.
   */
  public static PracticeHomeFragmentBuilderModule_ProvidesControllerFactory create(PracticeHomeFragmentBuilderModule module, Provider<Context> contextProvider, Provider<PracticeHomeClickListener> practiceHomeClickListenerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new PracticeHomeFragmentBuilderModule_ProvidesControllerFactory(module, contextProvider, practiceHomeClickListenerProvider, imageLoaderProvider);
  }
}
