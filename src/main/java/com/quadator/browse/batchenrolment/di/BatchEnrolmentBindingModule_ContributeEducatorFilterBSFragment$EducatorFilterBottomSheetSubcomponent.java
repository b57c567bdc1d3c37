package com.quadator.browse.batchenrolment.di;

import com.quadator.browse.ui.educatorfilter.EducatorFilterBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Bottom-sheet injector for the batch-enrolment bindings, apart from the browse one.
 */
public interface BatchEnrolmentBindingModule_ContributeEducatorFilterBSFragment$EducatorFilterBottomSheetSubcomponent extends AndroidInjector<EducatorFilterBottomSheet> {
}
