/*
 * Supplies a CardViewModel to Dagger by calling CardActivityModule.providesCardViewModel with a
 * CardActivity and an AppViewModelFactory, each taken from its own provider. The instance keeps
 * only the module and the two providers given to its constructor and caches nothing, so each get()
 * call resolves both dependencies again and asks the module again.
 */
package com.quadator.payment.di.card;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.payment.ui.activity.CardActivity;
import com.quadator.payment.viewModel.CardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardActivityModule_ProvidesCardViewModelFactory implements Factory<CardViewModel> {
  private final CardActivityModule module;

  private final Provider<CardActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CardActivityModule_ProvidesCardViewModelFactory(CardActivityModule module,
      Provider<CardActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CardViewModel get() {
    // Java evaluates arguments left to right, so the activity is resolved before the view-model
    // factory.
    return providesCardViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CardViewModel providesCardViewModel(CardActivityModule instance,
      CardActivity activity, AppViewModelFactory factory) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesCardViewModel(activity, factory));
  }

  /**
   * Does the same as the public constructor; it only forwards its three arguments.
   */
  public static CardActivityModule_ProvidesCardViewModelFactory create(CardActivityModule module, Provider<CardActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CardActivityModule_ProvidesCardViewModelFactory(module, activityProvider, factoryProvider);
  }
}
