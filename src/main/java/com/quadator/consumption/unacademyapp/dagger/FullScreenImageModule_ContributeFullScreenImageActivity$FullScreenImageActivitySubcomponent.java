/*
 * Declares the injector that supplies dependencies to a FullScreenImageActivity through
 * AndroidInjector.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.unacademyapp.FullScreenImageActivity;

import dagger.android.AndroidInjector;

public interface FullScreenImageModule_ContributeFullScreenImageActivity$FullScreenImageActivitySubcomponent extends AndroidInjector<FullScreenImageActivity> {
}
