package com.quadator.app.dagger.modules;

import com.quadator.consumption.unacademyapp.DocumentViewerActivity;

import dagger.android.AndroidInjector;

/**
 * Inherits inject(DocumentViewerActivity) from AndroidInjector and declares no members of its own.
 */
public interface DocumentViewerModule_ContributeDocumentViewerActivity$DocumentViewerActivitySubcomponent extends AndroidInjector<DocumentViewerActivity> {
}
