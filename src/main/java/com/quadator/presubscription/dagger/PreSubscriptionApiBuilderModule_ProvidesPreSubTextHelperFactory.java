/*
 * Supplies a PreSubTextHelper by calling the module's providesPreSubTextHelper, which takes no
 * other inputs. Each get() call asks the module again, so the factory keeps no instance of its
 * own. A null return fails with a NullPointerException instead of being injected.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.api.interfaces.PreSubTextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvidesPreSubTextHelperFactory implements Factory<PreSubTextHelper> {
  private final PreSubscriptionApiBuilderModule module;

  public PreSubscriptionApiBuilderModule_ProvidesPreSubTextHelperFactory(
      PreSubscriptionApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public PreSubTextHelper get() {
    return providesPreSubTextHelper(module);
  }

  /**
   * Static, so a caller that already holds the module can get the helper without building a
   * factory object.
   */
  public static PreSubTextHelper providesPreSubTextHelper(PreSubscriptionApiBuilderModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesPreSubTextHelper());
  }

  public static PreSubscriptionApiBuilderModule_ProvidesPreSubTextHelperFactory create(PreSubscriptionApiBuilderModule module) {
    return new PreSubscriptionApiBuilderModule_ProvidesPreSubTextHelperFactory(module);
  }
}
