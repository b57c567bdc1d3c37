/*
 * Declares an AndroidInjector typed to EducatorProfileReportProfileBSFragment; its inherited
 * inject method fills that fragment's injectable members.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorProfileReportProfileBSFragment;

import dagger.android.AndroidInjector;

public interface EducatorProfileFragmentModule_ContributeEducatorProfileReportProfileBSFragment$EducatorProfileReportProfileBSFragmentSubcomponent extends AndroidInjector<EducatorProfileReportProfileBSFragment> {
}
