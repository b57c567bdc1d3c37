/*
 * Supplies MenuLocalDataStore instances. create() always returns the one shared factory held in
 * the lazily loaded InstanceHolder class, while get() and newInstance() build a new
 * MenuLocalDataStore on every call.
 */
package com.quadator.unacademyhome.menu.data.local;

import dagger.internal.Factory;

public final class MenuLocalDataStore_Factory implements Factory<MenuLocalDataStore> {
  @Override
  public MenuLocalDataStore get() {
    return newInstance();
  }

  public static MenuLocalDataStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuLocalDataStore newInstance() {
    return new MenuLocalDataStore();
  }

  private static final class InstanceHolder {
    private static final MenuLocalDataStore_Factory INSTANCE = new MenuLocalDataStore_Factory();
  }
}
