/*
 * Declares the injector that supplies dependencies to a DocumentViewerActivity through the
 * AndroidInjector inject contract.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.unacademyapp.DocumentViewerActivity;

import dagger.android.AndroidInjector;

public interface DocumentViewerModule_ContributeDocumentViewerActivity$DocumentViewerActivitySubcomponent extends AndroidInjector<DocumentViewerActivity> {
}
