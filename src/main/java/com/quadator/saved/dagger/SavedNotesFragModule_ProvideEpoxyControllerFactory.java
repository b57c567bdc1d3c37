/*
 * Creates the saved notes list controller from the saved activity and the saved notes fragment.
 * Both are read from providers when get() runs and handed to the notes module. Unlike the saved
 * home controller factory, the context here is typed as the concrete SavedActivity, so the graph
 * must supply that exact type.
 */
package com.quadator.saved.dagger;

import com.quadator.saved.epoxy.controller.SavedNotesController;
import com.quadator.saved.notebook.ui.fragment.SavedNotesFragment;
import com.quadator.saved.ui.SavedActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedNotesFragModule_ProvideEpoxyControllerFactory implements Factory<SavedNotesController> {
  private final SavedNotesFragModule module;

  private final Provider<SavedActivity> contextProvider;

  private final Provider<SavedNotesFragment> fragmentProvider;

  public SavedNotesFragModule_ProvideEpoxyControllerFactory(SavedNotesFragModule module,
      Provider<SavedActivity> contextProvider, Provider<SavedNotesFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedNotesController get() {
    // Both providers are queried afresh on every call, activity first, so this factory holds no
    // instance of its own.
    return provideEpoxyController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static SavedNotesController provideEpoxyController(SavedNotesFragModule instance,
      SavedActivity context, SavedNotesFragment fragment) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context, fragment));
  }

  public static SavedNotesFragModule_ProvideEpoxyControllerFactory create(SavedNotesFragModule module, Provider<SavedActivity> contextProvider, Provider<SavedNotesFragment> fragmentProvider) {
    return new SavedNotesFragModule_ProvideEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }
}
