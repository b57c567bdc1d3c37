/*
 * Supplies MenuLocalDataStore by calling HomeActivityModule.userLocalDataStore, which needs no
 * other dependencies. Its only state is the module, and each get runs the module method again.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.menu.data.local.MenuLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActivityModule_UserLocalDataStoreFactory implements Factory<MenuLocalDataStore> {
  private final HomeActivityModule module;

  /**
   * Only the module is stored, since the provision method takes no arguments.
   */
  public HomeActivityModule_UserLocalDataStoreFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public MenuLocalDataStore get() {
    // Each get invokes the module method afresh; any single-instance behavior must come from the
    // surrounding graph.
    return userLocalDataStore(module);
  }

  public static HomeActivityModule_UserLocalDataStoreFactory create(HomeActivityModule module) {
    return new HomeActivityModule_UserLocalDataStoreFactory(module);
  }

  public static MenuLocalDataStore userLocalDataStore(HomeActivityModule instance) {
    // A null local store from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.userLocalDataStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
