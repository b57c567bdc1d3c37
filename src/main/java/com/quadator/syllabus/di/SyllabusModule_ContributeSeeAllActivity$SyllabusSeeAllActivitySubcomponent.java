package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.SyllabusSeeAllActivity;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills SyllabusSeeAllActivity's injected members.
 */
public interface SyllabusModule_ContributeSeeAllActivity$SyllabusSeeAllActivitySubcomponent extends AndroidInjector<SyllabusSeeAllActivity> {
}
