/*
 * Supplies the list controller for the my-test tab through MyTestTabFragmentModule. The controller
 * type is AllTestEpoxyController, the same one the all-test tab uses, but it is built with a
 * MyTestTabFragment. Each get() draws a Context, an ImageLoader and the fragment from providers,
 * calls the module, and null-checks the result without caching it.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.testfeature.epoxy.controller.AllTestEpoxyController;
import com.quadator.testfeature.ui.MyTestTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTestTabFragmentModule_ProvideMyTestEpoxyControllerFactory implements Factory<AllTestEpoxyController> {
  private final MyTestTabFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MyTestTabFragment> fragmentProvider;

  public MyTestTabFragmentModule_ProvideMyTestEpoxyControllerFactory(
      MyTestTabFragmentModule module, Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<MyTestTabFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AllTestEpoxyController get() {
    // Providers are asked in argument order: context, image loader, fragment.
    return provideMyTestEpoxyController(module, contextProvider.get(), imageLoaderProvider.get(), fragmentProvider.get());
  }

  /**
   * Static entry point that runs the module method directly with ready values, without going
   * through any provider.
   */
  public static AllTestEpoxyController provideMyTestEpoxyController(
      MyTestTabFragmentModule instance, Context context, ImageLoader imageLoader,
      MyTestTabFragment fragment) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyTestEpoxyController(context, imageLoader, fragment));
  }

  public static MyTestTabFragmentModule_ProvideMyTestEpoxyControllerFactory create(MyTestTabFragmentModule module, Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider, Provider<MyTestTabFragment> fragmentProvider) {
    return new MyTestTabFragmentModule_ProvideMyTestEpoxyControllerFactory(module, contextProvider, imageLoaderProvider, fragmentProvider);
  }
}
