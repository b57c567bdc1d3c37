package com.quadator.app.dagger.modules;

import com.quadator.consumption.unacademyapp.FullScreenImageActivity;

import dagger.android.AndroidInjector;

/**
 * Inherits inject(FullScreenImageActivity) from AndroidInjector and adds no members.
 */
public interface FullScreenImageModule_ContributeFullScreenImageActivity$FullScreenImageActivitySubcomponent extends AndroidInjector<FullScreenImageActivity> {
}
