/*
 * Builds the SavedSessionsController by passing the SavedActivity and SavedSessionsFragment to
 * SavedSessionsFragModule. Both are held as providers and resolved only inside get(). get()
 * forwards them to the static provideEpoxyController, which calls the module and refuses a null
 * controller.
 */
package com.quadator.saved.dagger;

import com.quadator.saved.epoxy.controller.SavedSessionsController;
import com.quadator.saved.ui.SavedActivity;
import com.quadator.saved.ui.fragments.SavedSessionsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSessionsFragModule_ProvideEpoxyControllerFactory implements Factory<SavedSessionsController> {
  private final SavedSessionsFragModule module;

  private final Provider<SavedActivity> contextProvider;

  private final Provider<SavedSessionsFragment> fragmentProvider;

  public SavedSessionsFragModule_ProvideEpoxyControllerFactory(SavedSessionsFragModule module,
      Provider<SavedActivity> contextProvider,
      Provider<SavedSessionsFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedSessionsController get() {
    // The activity is fetched before the fragment because Java evaluates arguments left to right.
    // Each call asks the module for a controller again, with no caching in this class.
    return provideEpoxyController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static SavedSessionsController provideEpoxyController(SavedSessionsFragModule instance,
      SavedActivity context, SavedSessionsFragment fragment) {
    // A NullPointerException here means the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context, fragment));
  }

  public static SavedSessionsFragModule_ProvideEpoxyControllerFactory create(SavedSessionsFragModule module, Provider<SavedActivity> contextProvider, Provider<SavedSessionsFragment> fragmentProvider) {
    return new SavedSessionsFragModule_ProvideEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }
}
