/*
 * Builds an IconicDetailController on demand by handing a Context from the injected provider to
 * the module's providesEpoxyController method. Each get() call asks the provider for a Context and
 * calls the module again, so nothing is cached here; any reuse of one controller has to come from
 * whoever wraps this factory.
 */
package com.quadator.consumption.setup.iconicOnboarding.di;

import android.content.Context;

import com.quadator.consumption.setup.iconicOnboarding.epoxy.IconicDetailController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IconicDetailsFragModule_ProvidesEpoxyControllerFactory implements Factory<IconicDetailController> {
  private final IconicDetailsFragModule module;

  private final Provider<Context> contextProvider;

  public IconicDetailsFragModule_ProvidesEpoxyControllerFactory(IconicDetailsFragModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IconicDetailController get() {
    return providesEpoxyController(module, contextProvider.get());
  }

  public static IconicDetailController providesEpoxyController(IconicDetailsFragModule instance,
      Context context) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of passing null on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesEpoxyController(context));
  }

  public static IconicDetailsFragModule_ProvidesEpoxyControllerFactory create(IconicDetailsFragModule module, Provider<Context> contextProvider) {
    return new IconicDetailsFragModule_ProvidesEpoxyControllerFactory(module, contextProvider);
  }
}
