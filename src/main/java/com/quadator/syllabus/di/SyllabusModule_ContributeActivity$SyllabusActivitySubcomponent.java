package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.SyllabusActivity;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills SyllabusActivity's injected members.
 */
public interface SyllabusModule_ContributeActivity$SyllabusActivitySubcomponent extends AndroidInjector<SyllabusActivity> {
}
