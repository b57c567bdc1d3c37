package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusBuySubBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills SyllabusBuySubBottomSheet's injected members.
 */
public interface SyllabusFragmentModule_ContributeSyllabusBuySubBottomSheet$SyllabusBuySubBottomSheetSubcomponent extends AndroidInjector<SyllabusBuySubBottomSheet> {
}
