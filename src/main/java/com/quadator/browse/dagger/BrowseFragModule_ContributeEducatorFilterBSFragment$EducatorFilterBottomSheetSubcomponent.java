package com.quadator.browse.dagger;

import com.quadator.browse.ui.educatorfilter.EducatorFilterBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Bottom-sheet injector for the browse bindings, apart from the batch-enrolment one.
 */
public interface BrowseFragModule_ContributeEducatorFilterBSFragment$EducatorFilterBottomSheetSubcomponent extends AndroidInjector<EducatorFilterBottomSheet> {
}
