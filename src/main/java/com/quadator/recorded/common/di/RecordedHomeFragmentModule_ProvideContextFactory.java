/*
 * Obtains a Context from the recorded home fragment by passing the fragment to
 * RecordedHomeFragmentModule.provideContext. The fragment is taken from its provider on each
 * get(), and the module is called again every time.
 */
package com.quadator.recorded.common.di;

import android.content.Context;

import com.quadator.recorded.ui.RecordedHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordedHomeFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final RecordedHomeFragmentModule module;

  private final Provider<RecordedHomeFragment> recordedHomeFragmentProvider;

  public RecordedHomeFragmentModule_ProvideContextFactory(
      RecordedHomeFragmentModule module,
      Provider<RecordedHomeFragment> recordedHomeFragmentProvider) {
    this.module = module;
    this.recordedHomeFragmentProvider = recordedHomeFragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, recordedHomeFragmentProvider.get());
  }

  public static Context provideContext(RecordedHomeFragmentModule module,
      RecordedHomeFragment recordedHomeFragment) {
    // checkNotNullFromProvides throws when the module returns null, so callers never get a null
    // Context.
    return Preconditions.checkNotNullFromProvides(module.provideContext(recordedHomeFragment));
  }

  public static RecordedHomeFragmentModule_ProvideContextFactory create(RecordedHomeFragmentModule module, Provider<RecordedHomeFragment> recordedHomeFragmentProvider) {
    return new RecordedHomeFragmentModule_ProvideContextFactory(module, recordedHomeFragmentProvider);
  }
}
