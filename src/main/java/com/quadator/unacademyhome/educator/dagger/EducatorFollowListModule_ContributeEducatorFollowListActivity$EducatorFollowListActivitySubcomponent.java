package com.quadator.unacademyhome.educator.dagger;

import com.quadator.unacademyhome.educator.EducatorFollowListActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into an EducatorFollowListActivity through AndroidInjector's inject method.
 */
public interface EducatorFollowListModule_ContributeEducatorFollowListActivity$EducatorFollowListActivitySubcomponent extends AndroidInjector<EducatorFollowListActivity> {
}
