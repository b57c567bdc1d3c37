/*
 * Produces the question report view model by combining the fragment and the app view-model factory
 * through the module's provideViewModel. Both inputs come from providers that are read inside
 * get(). The static method can also be called directly with ready instances, and create() is a
 * thin wrapper over the constructor.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.saved.ui.fragments.QuestionReportFragment;
import com.quadator.saved.viewmodel.QuestionReportViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionReportFragModule_ProvideViewModelFactory implements Factory<QuestionReportViewModel> {
  private final QuestionReportFragModule module;

  private final Provider<QuestionReportFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public QuestionReportFragModule_ProvideViewModelFactory(QuestionReportFragModule module,
      Provider<QuestionReportFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public QuestionReportViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static QuestionReportViewModel provideViewModel(QuestionReportFragModule instance,
      QuestionReportFragment fragment, AppViewModelFactory factory) {
    // The fragment and factory pass through untouched; only the module decides how they are used,
    // and Dagger's not-null check turns a null result into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }

  public static QuestionReportFragModule_ProvideViewModelFactory create(QuestionReportFragModule module, Provider<QuestionReportFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new QuestionReportFragModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
