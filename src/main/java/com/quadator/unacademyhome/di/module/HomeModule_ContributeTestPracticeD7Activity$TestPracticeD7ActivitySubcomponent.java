package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.testandpractice.TestPracticeD7Activity;

import dagger.android.AndroidInjector;

/**
 * Injector that fills the injected members of TestPracticeD7Activity instances.
 */
public interface HomeModule_ContributeTestPracticeD7Activity$TestPracticeD7ActivitySubcomponent extends AndroidInjector<TestPracticeD7Activity> {
}
