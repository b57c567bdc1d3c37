/*
 * Provides a FragmentActivity for the saved home screen. Each time get() runs, it passes the saved
 * home fragment from its provider to the module's provideContext.
 */
package com.quadator.saved.dagger;

import androidx.fragment.app.FragmentActivity;

import com.quadator.saved.ui.fragments.SavedHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedHomeFragModule_ProvideContextFactory implements Factory<FragmentActivity> {
  private final SavedHomeFragModule module;

  private final Provider<SavedHomeFragment> fragmentProvider;

  public SavedHomeFragModule_ProvideContextFactory(SavedHomeFragModule module,
      Provider<SavedHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentActivity get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static FragmentActivity provideContext(SavedHomeFragModule instance,
      SavedHomeFragment fragment) {
    // Despite the method name, the value is a FragmentActivity, not a plain Context; a null result
    // throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static SavedHomeFragModule_ProvideContextFactory create(SavedHomeFragModule module, Provider<SavedHomeFragment> fragmentProvider) {
    return new SavedHomeFragModule_ProvideContextFactory(module, fragmentProvider);
  }
}
