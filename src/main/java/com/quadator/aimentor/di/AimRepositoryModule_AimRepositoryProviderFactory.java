/*
 * Assembles an AimRepository from an AimService, an OkHttpClient and an AimServiceSSE by calling
 * AimRepositoryModule.aimRepositoryProvider. The three providers are held until get(), which
 * resolves them and passes them with the module to the static aimRepositoryProvider. That method
 * makes the module call and throws NullPointerException on a null result. Which providers are
 * wired in for each dependency is decided by whoever calls create or the constructor.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.repository.AimRepository;
import com.quadator.aimentor.repository.AimService;
import com.quadator.aimentor.repository.AimServiceSSE;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public final class AimRepositoryModule_AimRepositoryProviderFactory implements Factory<AimRepository> {
  @NotNull
  private final AimRepositoryModule module;

  @NotNull
  private final Provider<AimService> aimServiceProvider;

  /**
   * The OkHttpClient is passed straight through to the module; this class never configures it.
   */
  @NotNull
  private final Provider<OkHttpClient> okHttpClientProvider;

  @NotNull
  private final Provider<AimServiceSSE> aimServiceSSEProvider;

  public AimRepositoryModule_AimRepositoryProviderFactory(@NotNull AimRepositoryModule module,
      @NotNull Provider<AimService> aimServiceProvider,
      @NotNull Provider<OkHttpClient> okHttpClientProvider,
      @NotNull Provider<AimServiceSSE> aimServiceSSEProvider) {
    this.module = module;
    this.aimServiceProvider = aimServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.aimServiceSSEProvider = aimServiceSSEProvider;
  }

  @Override
  public AimRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order service,
    // client, SSE service; an exception from an earlier provider means the later ones are never
    // called.
    return aimRepositoryProvider(module, aimServiceProvider.get(), okHttpClientProvider.get(), aimServiceSSEProvider.get());
  }

  @NotNull
  public static AimRepository aimRepositoryProvider(@NotNull AimRepositoryModule instance,
      @NotNull AimService aimService, @NotNull OkHttpClient okHttpClient,
      @NotNull AimServiceSSE aimServiceSSE) {
    return Preconditions.checkNotNullFromProvides(instance.aimRepositoryProvider(aimService, okHttpClient, aimServiceSSE));
  }

  public static AimRepositoryModule_AimRepositoryProviderFactory create(@NotNull AimRepositoryModule module, @NotNull Provider<AimService> aimServiceProvider, @NotNull Provider<OkHttpClient> okHttpClientProvider, @NotNull Provider<AimServiceSSE> aimServiceSSEProvider) {
    return new AimRepositoryModule_AimRepositoryProviderFactory(module, aimServiceProvider, okHttpClientProvider, aimServiceSSEProvider);
  }
}
