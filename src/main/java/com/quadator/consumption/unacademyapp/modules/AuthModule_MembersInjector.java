/*
 * Stores an AuthNavigation provider and offers a static method that writes a given AuthNavigation
 * straight into AuthModule.authNavigation, with no null check.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.quadator.auth.api.AuthNavigation;

import javax.inject.Provider;

public final class AuthModule_MembersInjector {
  private final Provider<AuthNavigation> authNavigationProvider;

  public AuthModule_MembersInjector(Provider<AuthNavigation> authNavigationProvider) {
    this.authNavigationProvider = authNavigationProvider;
  }

  public static void injectAuthNavigation(AuthModule authModule, AuthNavigation authNavigation) {
    authModule.authNavigation = authNavigation;
  }
}
