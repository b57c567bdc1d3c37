/*
 * A Dagger factory that produces a WhitelistedUrlPathsHelper by calling
 * WebViewActivityModule.providesWhitelistUrlHelper, which takes no arguments. The module is its
 * only state, and get calls the module again each time.
 */
package com.quadator.web.di;

import com.quadator.web.helper.WhitelistedUrlPathsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewActivityModule_ProvidesWhitelistUrlHelperFactory implements Factory<WhitelistedUrlPathsHelper> {
  private final WebViewActivityModule module;

  public WebViewActivityModule_ProvidesWhitelistUrlHelperFactory(WebViewActivityModule module) {
    this.module = module;
  }

  @Override
  public WhitelistedUrlPathsHelper get() {
    return providesWhitelistUrlHelper(module);
  }

  public static WhitelistedUrlPathsHelper providesWhitelistUrlHelper(WebViewActivityModule instance) {
    // A null result from the module method becomes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesWhitelistUrlHelper());
  }

  public static WebViewActivityModule_ProvidesWhitelistUrlHelperFactory create(WebViewActivityModule module) {
    return new WebViewActivityModule_ProvidesWhitelistUrlHelperFactory(module);
  }
}
