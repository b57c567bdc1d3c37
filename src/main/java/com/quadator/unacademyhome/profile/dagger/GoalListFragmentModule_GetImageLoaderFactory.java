/*
 * Supplies an ImageLoader for Dagger by calling getImageLoader on the GoalListFragmentModule
 * instance stored at create(); no other dependencies are involved.
 */
package com.quadator.unacademyhome.profile.dagger;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoalListFragmentModule_GetImageLoaderFactory implements Factory<ImageLoader> {
  private final GoalListFragmentModule module;

  public GoalListFragmentModule_GetImageLoaderFactory(GoalListFragmentModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return getImageLoader(module);
  }

  public static GoalListFragmentModule_GetImageLoaderFactory create(GoalListFragmentModule module) {
    return new GoalListFragmentModule_GetImageLoaderFactory(module);
  }

  public static ImageLoader getImageLoader(GoalListFragmentModule instance) {
    // Every get() calls the module method again, and a null return is rejected with a
    // NullPointerException rather than passed on to the class being injected.
    return Preconditions.checkNotNull(instance.getImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
