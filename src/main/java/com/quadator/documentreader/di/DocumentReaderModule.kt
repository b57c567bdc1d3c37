/*
 * Supplies the document reader's data and screen objects. BooksDao feeds BookRepository, which
 * both InitRedium and DocumentReaderViewModel take, and DocumentReaderEvents wraps the analytics
 * manager and the common repository.
 */
package com.quadator.documentreader.di

import android.app.Application
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.documentreader.InitRedium
import com.quadator.documentreader.api.events.DocumentReaderEvents
import com.quadator.documentreader.db.BooksDao
import com.quadator.documentreader.repo.BookRepository
import com.quadator.documentreader.viewmodel.DocumentReaderViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The document reader's objects. InitRedium is one for the app, so the reader screen finds the
 * books that the import screen opened.
 */
@Module
class DocumentReaderModule {

    /**
     * Unscoped, so each injection gets a new BookRepository; every instance uses the BooksDao the
     * graph provides.
     */
    @Provides
    fun provideBookRepository(booksDao: BooksDao): BookRepository = BookRepository(booksDao)

    @Provides
    @Singleton
    fun provideInitRedium(
        application: Application,
        bookRepository: BookRepository,
        bugSnagInterface: BugSnagInterface,
        crashlyticsInterface: FirebaseCrashlyticsInterface
    ): InitRedium = InitRedium(application, bookRepository, bugSnagInterface, crashlyticsInterface)

    /**
     * Unscoped: each injection constructs a new DocumentReaderViewModel around the shared
     * InitRedium.
     */
    @Provides
    fun provideDocumentReaderViewModel(
        application: Application,
        initRedium: InitRedium,
        bookRepository: BookRepository
    ): DocumentReaderViewModel = DocumentReaderViewModel(application, initRedium, bookRepository)

    /**
     * A new DocumentReaderEvents for each injection, such as EpubReaderFragment's
     * documentReaderEvents field.
     */
    @Provides
    fun provideDocumentReaderEvents(
        analyticsManager: IAnalyticsManager,
        commonRepository: CommonRepository
    ): DocumentReaderEvents = DocumentReaderEvents(analyticsManager, commonRepository)
}
