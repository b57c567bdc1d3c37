/*
 * Supplies the note broadcast API to Dagger by delegating to the module's provide method each time
 * get() is called, with no caching in this class.
 */
package com.quadator.saved.dagger;

import com.quadator.saved.api.NoteBroadcastApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteBroadcastModule_ProvideNoteBroadcastApiFactory implements Factory<NoteBroadcastApi> {
  private final NoteBroadcastModule module;

  public NoteBroadcastModule_ProvideNoteBroadcastApiFactory(NoteBroadcastModule module) {
    this.module = module;
  }

  @Override
  public NoteBroadcastApi get() {
    return provideNoteBroadcastApi(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * API never reaches a consumer.
   */
  public static NoteBroadcastApi provideNoteBroadcastApi(NoteBroadcastModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoteBroadcastApi());
  }

  public static NoteBroadcastModule_ProvideNoteBroadcastApiFactory create(NoteBroadcastModule module) {
    return new NoteBroadcastModule_ProvideNoteBroadcastApiFactory(module);
  }
}
