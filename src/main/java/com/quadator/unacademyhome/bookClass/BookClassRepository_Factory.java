/*
 * Supplies a BookClassRepository built around a BookClassService that is fetched from its provider
 * only when get() runs.
 */
package com.quadator.unacademyhome.bookClass;

import com.quadator.consumption.networkingModule.apiServices.BookClassService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookClassRepository_Factory implements Factory<BookClassRepository> {
  private final Provider<BookClassService> bookClassServiceProvider;

  public BookClassRepository_Factory(Provider<BookClassService> bookClassServiceProvider) {
    this.bookClassServiceProvider = bookClassServiceProvider;
  }

  @Override
  public BookClassRepository get() {
    // A new repository is constructed on every call, and each one receives whatever service the
    // provider returns at that moment.
    return newInstance(bookClassServiceProvider.get());
  }

  public static BookClassRepository_Factory create(
      Provider<BookClassService> bookClassServiceProvider) {
    return new BookClassRepository_Factory(bookClassServiceProvider);
  }

  /**
   * Direct construction path for callers that already have the service.
   */
  public static BookClassRepository newInstance(BookClassService bookClassService) {
    return new BookClassRepository(bookClassService);
  }
}
