package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.SyllabusSearchActivity;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills SyllabusSearchActivity's injected members.
 */
public interface SyllabusModule_ContributeSearchActivity$SyllabusSearchActivitySubcomponent extends AndroidInjector<SyllabusSearchActivity> {
}
