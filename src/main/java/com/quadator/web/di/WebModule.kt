/*
 * Dagger-android module that declares an injector for WebViewActivity, whose subcomponent installs
 * WebViewActivityModule for that activity's bindings.
 */
package com.quadator.web.di

import com.quadator.web.ui.WebViewActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WebModule {
    @ContributesAndroidInjector(modules = [WebViewActivityModule::class])
    abstract fun contributeWebViewActivity(): WebViewActivity
}
