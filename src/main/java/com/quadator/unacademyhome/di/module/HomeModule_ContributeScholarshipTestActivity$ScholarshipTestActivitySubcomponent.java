package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.scholarship.ScholarshipTestActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that fills the injected members of ScholarshipTestActivity instances.
 */
public interface HomeModule_ContributeScholarshipTestActivity$ScholarshipTestActivitySubcomponent extends AndroidInjector<ScholarshipTestActivity> {
}
