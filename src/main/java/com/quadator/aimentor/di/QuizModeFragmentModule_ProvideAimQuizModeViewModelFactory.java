/*
 * Produces the QuizModeViewModel for an AIMQuizLoaderFragment through
 * QuizModeFragmentModule.provideAimQuizModeViewModel, which receives the fragment and an
 * AppViewModelFactory. The providers are stored by the constructor or create and are resolved only
 * inside get(), fragment first and factory second. The static provideAimQuizModeViewModel makes
 * the module call and turns a null result into a NullPointerException, so it works both from get()
 * and from code that already holds resolved arguments.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AIMQuizLoaderFragment;
import com.quadator.aimentor.viewmodel.QuizModeViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class QuizModeFragmentModule_ProvideAimQuizModeViewModelFactory implements Factory<QuizModeViewModel> {
  @NotNull
  private final QuizModeFragmentModule module;

  @NotNull
  private final Provider<AIMQuizLoaderFragment> fragmentProvider;

  @NotNull
  private final Provider<AppViewModelFactory> factoryProvider;

  public QuizModeFragmentModule_ProvideAimQuizModeViewModelFactory(
      @NotNull QuizModeFragmentModule module,
      @NotNull Provider<AIMQuizLoaderFragment> fragmentProvider,
      @NotNull Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public QuizModeViewModel get() {
    // The module is asked again on every call; this factory keeps no view model.
    return provideAimQuizModeViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  @NotNull
  public static QuizModeViewModel provideAimQuizModeViewModel(@NotNull QuizModeFragmentModule instance,
      @NotNull AIMQuizLoaderFragment fragment, @NotNull AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAimQuizModeViewModel(fragment, factory));
  }

  public static QuizModeFragmentModule_ProvideAimQuizModeViewModelFactory create(@NotNull QuizModeFragmentModule module, @NotNull Provider<AIMQuizLoaderFragment> fragmentProvider, @NotNull Provider<AppViewModelFactory> factoryProvider) {
    // Same as calling the constructor; no provider is invoked here.
    return new QuizModeFragmentModule_ProvideAimQuizModeViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}
