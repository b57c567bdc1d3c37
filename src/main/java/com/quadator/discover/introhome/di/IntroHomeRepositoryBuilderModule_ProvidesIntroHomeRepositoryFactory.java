/*
 * Produces an IntroHomeRepository from a CmsService and a RemoteCacheProviderInterface by passing
 * both to the module's providesIntroHomeRepository. On each get() the two providers are resolved,
 * then the module builds the repository. The result is checked for null before it is returned.
 */
package com.quadator.discover.introhome.di;

import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.discover.introhome.repository.IntroHomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroHomeRepositoryBuilderModule_ProvidesIntroHomeRepositoryFactory implements Factory<IntroHomeRepository> {
    private final IntroHomeRepositoryBuilderModule module;
    private final Provider<CmsService> cmsServiceProvider;
    private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

    public IntroHomeRepositoryBuilderModule_ProvidesIntroHomeRepositoryFactory(IntroHomeRepositoryBuilderModule introHomeRepositoryBuilderModule, Provider<CmsService> provider, Provider<RemoteCacheProviderInterface> provider2) { 
        this.module = introHomeRepositoryBuilderModule;
        this.cmsServiceProvider = provider;
        this.remoteCacheProvider = provider2;
    }


    
    /**
     * The CMS service provider is resolved before the remote cache provider, since Java evaluates
     * arguments left to right; a failure in the first stops the second from being asked.
     */
    public IntroHomeRepository get() {
        return providesIntroHomeRepository(module, this.cmsServiceProvider.get(), this.remoteCacheProvider.get());
    }

    public static IntroHomeRepository providesIntroHomeRepository(IntroHomeRepositoryBuilderModule introHomeRepositoryBuilderModule, CmsService cmsService, RemoteCacheProviderInterface remoteCacheProviderInterface) {
        // If the module returns null, checkNotNullFromProvides throws instead of letting a null
        // repository out of the factory.
        return Preconditions.checkNotNullFromProvides(introHomeRepositoryBuilderModule.providesIntroHomeRepository(cmsService, remoteCacheProviderInterface));
    }
    

  /**
   * Takes the module and both providers unchanged; none of them is called until get().
   */
  public static IntroHomeRepositoryBuilderModule_ProvidesIntroHomeRepositoryFactory create(IntroHomeRepositoryBuilderModule introHomeRepositoryBuilderModule, Provider<CmsService> provider, Provider<RemoteCacheProviderInterface> provider2) {
    return new IntroHomeRepositoryBuilderModule_ProvidesIntroHomeRepositoryFactory(introHomeRepositoryBuilderModule, provider, provider2);
  }
}
