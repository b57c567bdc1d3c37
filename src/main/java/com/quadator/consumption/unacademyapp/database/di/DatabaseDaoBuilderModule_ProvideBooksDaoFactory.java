/*
 * Supplies a BooksDao to Dagger's object graph: get() pulls an ApplicationDatabase from
 * databaseProvider and hands it to DatabaseDaoBuilderModule, and the static provideBooksDao does
 * the same work for callers that already hold both.
 */
package com.quadator.consumption.unacademyapp.database.di;

import com.quadator.consumption.unacademyapp.database.ApplicationDatabase;
import com.quadator.documentreader.db.BooksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoBuilderModule_ProvideBooksDaoFactory implements Factory<BooksDao> {
  private final DatabaseDaoBuilderModule module;

  private final Provider<ApplicationDatabase> databaseProvider;

  public DatabaseDaoBuilderModule_ProvideBooksDaoFactory(DatabaseDaoBuilderModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BooksDao get() {
    // Nothing is cached here, so each call asks the provider and the module again.
    return provideBooksDao(module, databaseProvider.get());
  }

  public static BooksDao provideBooksDao(DatabaseDaoBuilderModule instance,
      ApplicationDatabase database) {
    // A null DAO from the module makes checkNotNullFromProvides throw NullPointerException, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBooksDao(database));
  }

  public static DatabaseDaoBuilderModule_ProvideBooksDaoFactory create(DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    return new DatabaseDaoBuilderModule_ProvideBooksDaoFactory(module, databaseProvider);
  }
}
