/*
 * Supplies a GroupCommentController by passing an ImageLoader, an AppHelperInterface and a
 * GroupCommentFragment, each from its own provider, to
 * GroupCommentFragModule.provideEpoxyController. get() resolves the three providers and forwards
 * to the static provide method, which calls the module and rejects null; create wraps the
 * constructor with the same argument order.
 */
package com.quadator.groups.di;

import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.groups.epoxy.GroupCommentController;
import com.quadator.groups.ui.GroupCommentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupCommentFragModule_ProvideEpoxyControllerFactory implements Factory<GroupCommentController> {
  private final GroupCommentFragModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppHelperInterface> helperProvider;

  private final Provider<GroupCommentFragment> fragmentProvider;

  public GroupCommentFragModule_ProvideEpoxyControllerFactory(GroupCommentFragModule module,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppHelperInterface> helperProvider,
      Provider<GroupCommentFragment> fragmentProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.helperProvider = helperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GroupCommentController get() {
    // Providers are resolved in argument order (image loader, helper, fragment), all before the
    // module is entered, and nothing is cached between calls.
    return provideEpoxyController(module, imageLoaderProvider.get(), helperProvider.get(), fragmentProvider.get());
  }

  public static GroupCommentController provideEpoxyController(GroupCommentFragModule module,
      ImageLoader loader, AppHelperInterface ahi, GroupCommentFragment fragment) {
    // The module gets loader, helper and fragment in that order; a null result throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController(loader, ahi, fragment));
  }

  public static GroupCommentFragModule_ProvideEpoxyControllerFactory create(GroupCommentFragModule module, Provider<ImageLoader> imageLoaderProvider, Provider<AppHelperInterface> helperProvider, Provider<GroupCommentFragment> fragmentProvider) {
    return new GroupCommentFragModule_ProvideEpoxyControllerFactory(module, imageLoaderProvider, helperProvider, fragmentProvider);
  }
}
