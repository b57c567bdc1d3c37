package com.quadator.askadoubt.di.aadmodules;

import com.quadator.askadoubt.ui.AskADoubtActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for AskADoubtActivity. It declares nothing beyond AndroidInjector.
 */
public interface AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent extends AndroidInjector<AskADoubtActivity> {
}
