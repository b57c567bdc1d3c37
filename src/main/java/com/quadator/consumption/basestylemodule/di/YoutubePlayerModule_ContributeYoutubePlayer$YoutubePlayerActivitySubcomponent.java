package com.quadator.consumption.basestylemodule.di;

import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector that supplies YoutubePlayerActivity's injected members.
 */
public interface YoutubePlayerModule_ContributeYoutubePlayer$YoutubePlayerActivitySubcomponent extends AndroidInjector<YoutubePlayerActivity> {}
