package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.PlaylistDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Performs member injection into PlaylistDetailsActivity through AndroidInjector.
 */
public interface PlayListModule_ContributePlaylistDetailsActivity$PlaylistDetailsActivitySubcomponent extends AndroidInjector<PlaylistDetailsActivity> {
}
