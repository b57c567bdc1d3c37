/*
 * Yields a SpecialClassTimeUtil from the module's no-argument provider method, needing nothing but
 * the module. create() builds the factory, and each get() goes through the static method, which
 * calls the module again and throws a NullPointerException on a null result.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.util.SpecialClassTimeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassUtilModule_ProvideSpecialClassTimeUtilFactory implements Factory<SpecialClassTimeUtil> {
  private final SpecialClassUtilModule module;

  public SpecialClassUtilModule_ProvideSpecialClassTimeUtilFactory(
      SpecialClassUtilModule module) {
    this.module = module;
  }

  public static SpecialClassUtilModule_ProvideSpecialClassTimeUtilFactory create(SpecialClassUtilModule module) {
    return new SpecialClassUtilModule_ProvideSpecialClassTimeUtilFactory(module);
  }

  @Override
  public SpecialClassTimeUtil get() {
    return provideSpecialClassTimeUtil(module);
  }

  public static SpecialClassTimeUtil provideSpecialClassTimeUtil(SpecialClassUtilModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialClassTimeUtil());
  }
}
