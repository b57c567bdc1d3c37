package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorProfileReportProfileBSFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into EducatorProfileReportProfileBSFragment. It adds nothing beyond
 * AndroidInjector.
 */
public interface EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileReportProfileBSFragment$EducatorProfileReportProfileBSFragmentSubcomponent extends AndroidInjector<EducatorProfileReportProfileBSFragment> {
}
