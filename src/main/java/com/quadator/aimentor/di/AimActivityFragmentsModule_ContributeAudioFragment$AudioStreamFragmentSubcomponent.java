package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AudioStreamFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of an AudioStreamFragment instance passed to inject.
 */
public interface AimActivityFragmentsModule_ContributeAudioFragment$AudioStreamFragmentSubcomponent extends AndroidInjector<AudioStreamFragment> {
}
