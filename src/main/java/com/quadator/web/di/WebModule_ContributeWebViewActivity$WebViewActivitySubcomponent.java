package com.quadator.web.di;

import com.quadator.web.ui.WebViewActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for WebViewActivity's fields; declares nothing beyond AndroidInjector.
 */
public interface WebModule_ContributeWebViewActivity$WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {}
