/*
 * Builds the AadApi from an AadRepository. get() takes a repository from its provider, and
 * provideAadApi passes it to AskADoubtApiModule.provideAadApi, throwing a NullPointerException if
 * the module returns null.
 */
package com.quadator.askadoubt.di.aadmodules;

import dagger.internal.Factory;
import com.quadator.askadoubt.api.AadApi;
import com.quadator.askadoubt.repo.AadRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AskADoubtApiModule_ProvideAadApiFactory implements Factory<AadApi> {
  private final AskADoubtApiModule module;

  /**
   * The single input; it is called on each get(), so how long a repository lives is decided by
   * this provider.
   */
  private final Provider<AadRepository> repositoryProvider;

  public AskADoubtApiModule_ProvideAadApiFactory(AskADoubtApiModule module,
      Provider<AadRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AadApi get() {
    return provideAadApi(module, repositoryProvider.get());
  }

  public static AadApi provideAadApi(AskADoubtApiModule module, AadRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideAadApi(repository));
  }


  public static AskADoubtApiModule_ProvideAadApiFactory create(AskADoubtApiModule module,
      Provider<AadRepository> repositoryProvider) {

    return new AskADoubtApiModule_ProvideAadApiFactory(module, repositoryProvider);

  }
}
