package com.quadator.app.deeplink;

import dagger.android.AndroidInjector;

/**
 * Lets dagger.android inject a DeepLinkActivity using this subcomponent's bindings.
 */
public interface DeeplinkActivityModule_ContributesDeepLinkActivity$DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
}
