/*
 * Declares an AndroidInjector for the educator profile activity; its inherited inject method fills
 * that activity's members.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.EducatorProfileActivity;

import dagger.android.AndroidInjector;

public interface EducatorProfileModule_ContributeActivity$EducatorProfileActivitySubcomponent extends AndroidInjector<EducatorProfileActivity> {
}
