/*
 * Produces a CompeteFirebaseRepository by calling
 * CompeteRepositoryBuilderModule.provideCompeteFirebaseRepository with no further dependencies.
 * get delegates to the static method, which rejects null. The CompeteRepository factory in this
 * package depends on a provider of this type.
 */
package com.quadator.compete.di;

import dagger.internal.Factory;
import com.quadator.compete.data.repository.CompeteFirebaseRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompeteRepositoryBuilderModule_ProvideCompeteFirebaseRepositoryFactory implements Factory<CompeteFirebaseRepository> {
  private final CompeteRepositoryBuilderModule module;

  public CompeteRepositoryBuilderModule_ProvideCompeteFirebaseRepositoryFactory(
      CompeteRepositoryBuilderModule module) {
    this.module = module;
  }

  @Override
  public CompeteFirebaseRepository get() {
    // Each get calls the module method again, so instances are only shared if the module or an
    // outer scope arranges it.
    return provideCompeteFirebaseRepository(module);
  }

  public static CompeteFirebaseRepository provideCompeteFirebaseRepository(
      CompeteRepositoryBuilderModule instance) {
    // A null return from the module triggers an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideCompeteFirebaseRepository());
  }


  public static CompeteRepositoryBuilderModule_ProvideCompeteFirebaseRepositoryFactory create(
      CompeteRepositoryBuilderModule module) {

    return new CompeteRepositoryBuilderModule_ProvideCompeteFirebaseRepositoryFactory(module);

  }
}
