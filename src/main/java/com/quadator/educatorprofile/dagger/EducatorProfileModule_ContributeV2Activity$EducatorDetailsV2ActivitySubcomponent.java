package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.v2.EducatorDetailsV2Activity;

import dagger.android.AndroidInjector;

/**
 * Injects members into EducatorDetailsV2Activity. It adds nothing beyond AndroidInjector.
 */
public interface EducatorProfileModule_ContributeV2Activity$EducatorDetailsV2ActivitySubcomponent extends AndroidInjector<EducatorDetailsV2Activity> {
}
