/*
 * Declares one injector per reader screen. Including DocumentReaderModule puts the repository,
 * InitRedium, view model and event bindings into the component that installs this module, where
 * the screens' subcomponents reach them.
 */
package com.quadator.documentreader.di

import com.quadator.documentreader.reader.ui.EpubReaderFragment
import com.quadator.documentreader.reader.ui.ReaderActivity
import com.quadator.documentreader.ui.DocumentReaderActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The document reader's screens injected by dagger-android.
 */
@Module(includes = [DocumentReaderModule::class])
abstract class DocumentReaderBuilderModule {

    @ContributesAndroidInjector
    abstract fun contributeDocumentReaderActivity(): DocumentReaderActivity

    @ContributesAndroidInjector
    abstract fun contributeReaderActivity(): ReaderActivity

    @ContributesAndroidInjector
    abstract fun contributeEpubReaderFragment(): EpubReaderFragment
}
