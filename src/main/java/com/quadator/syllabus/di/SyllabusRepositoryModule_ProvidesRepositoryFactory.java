/*
 * Assembles a SyllabusRepository from three collaborators, a SyllabusService, a SyllabusCmsService
 * and a RemoteCacheProviderInterface, by passing them to
 * SyllabusRepositoryModule.providesRepository. The first two are the types supplied by the other
 * two SyllabusRepositoryModule factories. get resolves the three providers and routes through the
 * static providesRepository, where the null check lives.
 */
package com.quadator.syllabus.di;

import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.syllabus.network.SyllabusCmsService;
import com.quadator.syllabus.repository.SyllabusRepository;
import com.quadator.syllabus.repository.SyllabusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusRepositoryModule_ProvidesRepositoryFactory implements Factory<SyllabusRepository> {
  private final SyllabusRepositoryModule module;

  private final Provider<SyllabusService> syllabusServiceProvider;

  private final Provider<SyllabusCmsService> syllabusCmsServiceProvider;

  private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

  public SyllabusRepositoryModule_ProvidesRepositoryFactory(SyllabusRepositoryModule module,
      Provider<SyllabusService> syllabusServiceProvider,
      Provider<SyllabusCmsService> syllabusCmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    this.module = module;
    this.syllabusServiceProvider = syllabusServiceProvider;
    this.syllabusCmsServiceProvider = syllabusCmsServiceProvider;
    this.remoteCacheProvider = remoteCacheProvider;
  }

  @Override
  public SyllabusRepository get() {
    // Resolves the providers in argument order: service, then CMS service, then cache. A failure
    // in an earlier one stops the later ones from being asked, and neither they nor the repository
    // are cached.
    return providesRepository(module, syllabusServiceProvider.get(), syllabusCmsServiceProvider.get(), remoteCacheProvider.get());
  }

  public static SyllabusRepository providesRepository(SyllabusRepositoryModule instance,
      SyllabusService syllabusService, SyllabusCmsService syllabusCmsService,
      RemoteCacheProviderInterface remoteCacheProvider) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesRepository(syllabusService, syllabusCmsService, remoteCacheProvider));
  }

  public static SyllabusRepositoryModule_ProvidesRepositoryFactory create(SyllabusRepositoryModule module, Provider<SyllabusService> syllabusServiceProvider, Provider<SyllabusCmsService> syllabusCmsServiceProvider, Provider<RemoteCacheProviderInterface> remoteCacheProvider) {
    return new SyllabusRepositoryModule_ProvidesRepositoryFactory(module, syllabusServiceProvider, syllabusCmsServiceProvider, remoteCacheProvider);
  }
}
