package com.quadator.educator.seeAll.dagger;

import com.quadator.educator.seeAll.view.EducatorSeeAllActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for EducatorSeeAllActivity. It adds nothing beyond AndroidInjector.
 */
public interface EducatorSeeAllModule_ProvideEducatorSeeAllActivity$EducatorSeeAllActivitySubcomponent extends AndroidInjector<EducatorSeeAllActivity> {
}
