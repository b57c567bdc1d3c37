/*
 * Supplies ExceptionLoggerInterface by calling ExceptionLoggerModule.provideExceptionLogger, which
 * takes no arguments. Each get() calls that method again, and a null result is turned into a
 * NullPointerException.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.basestylemodule.di.ExceptionLoggerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExceptionLoggerModule_ProvideExceptionLoggerFactory implements Factory<ExceptionLoggerInterface> {
  private final ExceptionLoggerModule module;

  public ExceptionLoggerModule_ProvideExceptionLoggerFactory(ExceptionLoggerModule module) {
    this.module = module;
  }

  @Override
  public ExceptionLoggerInterface get() {
    return provideExceptionLogger(module);
  }

  public static ExceptionLoggerInterface provideExceptionLogger(ExceptionLoggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExceptionLogger());
  }

  /**
   * create needs only the module, since this binding has no inputs from the graph.
   */
  public static ExceptionLoggerModule_ProvideExceptionLoggerFactory create(ExceptionLoggerModule module) {
    return new ExceptionLoggerModule_ProvideExceptionLoggerFactory(module);
  }
}
