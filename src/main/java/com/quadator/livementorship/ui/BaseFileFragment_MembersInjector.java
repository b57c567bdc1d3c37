/*
 * Gives BaseFileFragment its dispatching Android injector by passing the fragment and a
 * provider-supplied injector to the DaggerFragment members injector, which sets it on the
 * fragment.
 */
package com.quadator.livementorship.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFileFragment_MembersInjector implements MembersInjector<BaseFileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseFileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseFileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseFileFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFileFragment instance) {
    // The provider is asked again on every call, so each fragment gets whatever the provider
    // returns at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
