package com.quadator.presubscription.dagger;

import com.quadator.presubscription.util.PreSubYoutubePlayerActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for PreSubYoutubePlayerActivity; it declares no members of its own.
 */
public interface PreSubYoutubePlayerModule_ContributePreSubYoutubePlayer$PreSubYoutubePlayerActivitySubcomponent
    extends AndroidInjector<PreSubYoutubePlayerActivity> {
}
