/*
 * Supplies a BooksDao to Dagger by taking an ApplicationDatabase from the injected provider and
 * handing it to the module's provideBooksDao. The static provideBooksDao lets a caller that
 * already holds a database skip the provider. Both paths share the same null check.
 */
package com.quadator.app.database.di;

import com.quadator.app.database.ApplicationDatabase;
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
    // The database is fetched again on each call. Any reuse of one instance depends on the
    // provider passed in, not on this factory.
    return provideBooksDao(module, databaseProvider.get());
  }

  public static BooksDao provideBooksDao(DatabaseDaoBuilderModule instance,
      ApplicationDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideBooksDao(database));
  }

  public static DatabaseDaoBuilderModule_ProvideBooksDaoFactory create(DatabaseDaoBuilderModule module, Provider<ApplicationDatabase> databaseProvider) {
    return new DatabaseDaoBuilderModule_ProvideBooksDaoFactory(module, databaseProvider);
  }
}
