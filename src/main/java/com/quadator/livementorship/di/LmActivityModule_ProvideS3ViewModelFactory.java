/*
 * Supplies an S3ViewModel by calling LmActivityModule.provideS3ViewModel with an LMActivity and an
 * AppViewModelFactory, both taken from the providers fixed at construction. get resolves both
 * providers on each call and sends them through the static helper, which rejects a null module
 * result.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.livementorship.ui.LMActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmActivityModule_ProvideS3ViewModelFactory implements Factory<S3ViewModel> {
  private final LmActivityModule module;

  private final Provider<LMActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public LmActivityModule_ProvideS3ViewModelFactory(LmActivityModule module,
      Provider<LMActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * No instance is kept between calls, so each call runs the module method again. The LMActivity
   * is fetched before the factory.
   */
  @Override
  public S3ViewModel get() {
    return provideS3ViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  /**
   * Usable without providers when the caller already has the arguments. A null return becomes a
   * NullPointerException.
   */
  public static S3ViewModel provideS3ViewModel(LmActivityModule instance, LMActivity activity,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideS3ViewModel(activity, factory));
  }

  /**
   * Only stores its arguments; no provider is called yet.
   */
  public static LmActivityModule_ProvideS3ViewModelFactory create(LmActivityModule module, Provider<LMActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LmActivityModule_ProvideS3ViewModelFactory(module, activityProvider, factoryProvider);
  }
}
