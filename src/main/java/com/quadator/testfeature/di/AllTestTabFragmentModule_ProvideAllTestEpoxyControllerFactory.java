/*
 * Supplies an AllTestEpoxyController for the all-test tab by delegating to
 * AllTestTabFragmentModule. Each get() call pulls a Context, an ImageLoader and an
 * AllTestTabFragment from its providers and hands them to the module's provide method. It then
 * rejects a null result. Nothing is cached here, so every call reaches the module again. The
 * static create and provideAllTestEpoxyController let callers build the factory or run the module
 * method directly.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.testfeature.epoxy.controller.AllTestEpoxyController;
import com.quadator.testfeature.ui.AllTestTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTestTabFragmentModule_ProvideAllTestEpoxyControllerFactory implements Factory<AllTestEpoxyController> {
  private final AllTestTabFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AllTestTabFragment> fragmentProvider;

  public AllTestTabFragmentModule_ProvideAllTestEpoxyControllerFactory(
      AllTestTabFragmentModule module, Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AllTestTabFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AllTestEpoxyController get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // image loader, fragment; if any of them throws, the module is never called.
    return provideAllTestEpoxyController(module, contextProvider.get(), imageLoaderProvider.get(), fragmentProvider.get());
  }

  public static AllTestEpoxyController provideAllTestEpoxyController(
      AllTestTabFragmentModule instance, Context context, ImageLoader imageLoader,
      AllTestTabFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null, so
    // callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideAllTestEpoxyController(context, imageLoader, fragment));
  }

  public static AllTestTabFragmentModule_ProvideAllTestEpoxyControllerFactory create(AllTestTabFragmentModule module, Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AllTestTabFragment> fragmentProvider) {
    return new AllTestTabFragmentModule_ProvideAllTestEpoxyControllerFactory(module, contextProvider, imageLoaderProvider, fragmentProvider);
  }
}
