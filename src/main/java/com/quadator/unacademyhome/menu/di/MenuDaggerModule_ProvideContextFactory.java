/*
 * Provides a Context to Dagger by calling MenuDaggerModule.provideContext with the
 * MenuDialogFragment taken from the stored provider on each get(). How the Context is derived from
 * the fragment is left entirely to the module method.
 */
package com.quadator.unacademyhome.menu.di;

import android.content.Context;

import com.quadator.unacademyhome.menu.ui.MenuDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuDaggerModule_ProvideContextFactory implements Factory<Context> {
  private final MenuDaggerModule module;

  private final Provider<MenuDialogFragment> menuDialogFragmentProvider;

  public MenuDaggerModule_ProvideContextFactory(MenuDaggerModule module,
      Provider<MenuDialogFragment> menuDialogFragmentProvider) {
    this.module = module;
    this.menuDialogFragmentProvider = menuDialogFragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, menuDialogFragmentProvider.get());
  }

  public static MenuDaggerModule_ProvideContextFactory create(MenuDaggerModule module,
      Provider<MenuDialogFragment> menuDialogFragmentProvider) {
    return new MenuDaggerModule_ProvideContextFactory(module, menuDialogFragmentProvider);
  }

  public static Context provideContext(MenuDaggerModule instance,
      MenuDialogFragment menuDialogFragment) {
    // A null Context from the module is rejected here with a NullPointerException carrying this
    // message, rather than being passed on to whatever depends on Context.
    return Preconditions.checkNotNull(instance.provideContext(menuDialogFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
