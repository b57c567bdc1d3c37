/*
 * Has Dagger create a subcomponent that members-injects DeepLinkActivity from this package.
 */
package com.quadator.app.deeplink

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DeeplinkActivityModule {
    @ContributesAndroidInjector
    abstract fun contributesDeepLinkActivity(): DeepLinkActivity
}
