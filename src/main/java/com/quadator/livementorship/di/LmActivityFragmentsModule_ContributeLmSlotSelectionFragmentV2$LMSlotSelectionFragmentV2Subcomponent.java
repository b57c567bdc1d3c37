package com.quadator.livementorship.di;

import com.quadator.livementorship.v2.fragment.LMSlotSelectionFragmentV2;

import dagger.android.AndroidInjector;

public interface LmActivityFragmentsModule_ContributeLmSlotSelectionFragmentV2$LMSlotSelectionFragmentV2Subcomponent extends AndroidInjector<LMSlotSelectionFragmentV2> {}
