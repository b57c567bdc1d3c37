/*
 * Builds the saved home list controller from two inputs, a FragmentActivity and the saved home
 * fragment. Each input is taken from its own provider at every get() call and passed to the
 * module. Dagger's not-null check guards the module's result.
 */
package com.quadator.saved.dagger;

import androidx.fragment.app.FragmentActivity;

import com.quadator.saved.epoxy.controller.SavedHomeController;
import com.quadator.saved.ui.fragments.SavedHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedHomeFragModule_ProvideEpoxyControllerFactory implements Factory<SavedHomeController> {
  private final SavedHomeFragModule module;

  private final Provider<FragmentActivity> contextProvider;

  private final Provider<SavedHomeFragment> fragmentProvider;

  public SavedHomeFragModule_ProvideEpoxyControllerFactory(SavedHomeFragModule module,
      Provider<FragmentActivity> contextProvider, Provider<SavedHomeFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedHomeController get() {
    // The activity provider is read before the fragment provider, following Java's left-to-right
    // argument evaluation; the module receives them as context and fragmentContext.
    return provideEpoxyController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static SavedHomeController provideEpoxyController(SavedHomeFragModule instance,
      FragmentActivity context, SavedHomeFragment fragmentContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context, fragmentContext));
  }

  /**
   * Only wraps the constructor; the providers stay unresolved until get() runs.
   */
  public static SavedHomeFragModule_ProvideEpoxyControllerFactory create(SavedHomeFragModule module, Provider<FragmentActivity> contextProvider, Provider<SavedHomeFragment> fragmentProvider) {
    return new SavedHomeFragModule_ProvideEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }
}
