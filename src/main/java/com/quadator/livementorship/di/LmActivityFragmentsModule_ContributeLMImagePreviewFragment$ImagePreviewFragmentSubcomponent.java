package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.ImagePreviewFragment;

import dagger.android.AndroidInjector;

public interface LmActivityFragmentsModule_ContributeLMImagePreviewFragment$ImagePreviewFragmentSubcomponent extends AndroidInjector<ImagePreviewFragment> {}
