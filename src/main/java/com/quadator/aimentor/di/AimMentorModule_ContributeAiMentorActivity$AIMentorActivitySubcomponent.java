package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AIMentorActivity;

import dagger.android.AndroidInjector;

/**
 * Injects the members of an AIMentorActivity instance passed to inject.
 */
public interface AimMentorModule_ContributeAiMentorActivity$AIMentorActivitySubcomponent extends AndroidInjector<AIMentorActivity> {
}
