/*
 * Supplies a UaCountDownTimerInterface from UaCountDownTimerModule's no-argument
 * provideUaCountDownTimer. It runs the module method on each get call and rejects a null result.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.common.utils.UaCountDownTimerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UaCountDownTimerModule_ProvideUaCountDownTimerFactory implements Factory<UaCountDownTimerInterface> {
  private final UaCountDownTimerModule module;

  public UaCountDownTimerModule_ProvideUaCountDownTimerFactory(UaCountDownTimerModule module) {
    this.module = module;
  }

  @Override
  public UaCountDownTimerInterface get() {
    // Delegates to the static helper, so both entry points share the same null check.
    return provideUaCountDownTimer(module);
  }

  public static UaCountDownTimerInterface provideUaCountDownTimer(UaCountDownTimerModule instance) {
    // Throws a NullPointerException if the module returns null instead of a timer.
    return Preconditions.checkNotNullFromProvides(instance.provideUaCountDownTimer());
  }

  /**
   * Wraps the module only; no timer is made until get runs.
   */
  public static UaCountDownTimerModule_ProvideUaCountDownTimerFactory create(UaCountDownTimerModule module) {
    return new UaCountDownTimerModule_ProvideUaCountDownTimerFactory(module);
  }
}
