/*
 * Builds a PostLogin on demand by implementing Dagger's Factory for the providePostLogin method of
 * PostLoginModule. The constructor or create() stores the module and thirteen providers. Each
 * get() asks every provider for one value in field order and passes all thirteen through the
 * static providePostLogin helper to the module. That helper rejects a null result, so get() never
 * returns null. The factory keeps no PostLogin, so whether repeated get() calls share an object
 * depends on the module method and the providers.
 */
package com.quadator.app.dagger.modules;

import com.squareup.moshi.Moshi;
import com.quadator.auth.common.repository.PostLogin;
import com.quadator.consumption.baseRepos.ExperimentRepository;
import com.quadator.consumption.baseRepos.TopologyRepository;
import com.quadator.consumption.baseRepos.UserLocalSource;
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.helpers.PostLoginPageRedirectionHelper;
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.profile.api.FollowedGoalsUseCase;
import com.quadator.setup.api.SetupNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostLoginModule_ProvidePostLoginFactory implements Factory<PostLogin> {
  // The module whose providePostLogin does the actual construction. The same instance serves every
  // get() call; a null module is not caught here and only fails, with a NullPointerException, once
  // get() runs.
  private final PostLoginModule module;

  // Each provider field is queried exactly once per get() call and its value is not kept
  // afterwards. A provider that hands out fresh objects therefore gives every PostLogin its own
  // dependency of that type.
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  private final Provider<SetupNavigation> setupNavigationProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsProvider;

  private final Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider;

  private final Provider<PostLoginPageRedirectionHelper> postLoginPageRedirectionHelperProvider;

  private final Provider<TopologyRepository> topologyRepositoryProvider;

  private final Provider<ExperimentRepository> experimentRepositoryProvider;

  private final Provider<FlowRedirectionHelper> flowRedirectionHelperProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FollowedGoalsUseCase> followedGoalsUseCaseProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<UserLocalSource> userLocalSourceProvider;

  // Only stores the module and the providers, calling and checking none of them, so creating the
  // factory starts no dependency work and a bad provider shows up only at the first get().
  public PostLoginModule_ProvidePostLoginFactory(PostLoginModule module,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<MiscHelperInterface> miscHelperProvider,
      Provider<SetupNavigation> setupNavigationProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsProvider,
      Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider,
      Provider<PostLoginPageRedirectionHelper> postLoginPageRedirectionHelperProvider,
      Provider<TopologyRepository> topologyRepositoryProvider,
      Provider<ExperimentRepository> experimentRepositoryProvider,
      Provider<FlowRedirectionHelper> flowRedirectionHelperProvider, Provider<Moshi> moshiProvider,
      Provider<FollowedGoalsUseCase> followedGoalsUseCaseProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<UserLocalSource> userLocalSourceProvider) {
    this.module = module;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.miscHelperProvider = miscHelperProvider;
    this.setupNavigationProvider = setupNavigationProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.deeplinkDelegateInterfaceProvider = deeplinkDelegateInterfaceProvider;
    this.postLoginPageRedirectionHelperProvider = postLoginPageRedirectionHelperProvider;
    this.topologyRepositoryProvider = topologyRepositoryProvider;
    this.experimentRepositoryProvider = experimentRepositoryProvider;
    this.flowRedirectionHelperProvider = flowRedirectionHelperProvider;
    this.moshiProvider = moshiProvider;
    this.followedGoalsUseCaseProvider = followedGoalsUseCaseProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.userLocalSourceProvider = userLocalSourceProvider;
  }

  @Override
  public PostLogin get() {
    // Java evaluates these arguments left to right, so the providers are called in the written
    // order. If one of them throws, the providers after it and the module method are never
    // reached.
    return providePostLogin(module, appSharedPreferenceProvider.get(), miscHelperProvider.get(), setupNavigationProvider.get(), crashlyticsProvider.get(), deeplinkDelegateInterfaceProvider.get(), postLoginPageRedirectionHelperProvider.get(), topologyRepositoryProvider.get(), experimentRepositoryProvider.get(), flowRedirectionHelperProvider.get(), moshiProvider.get(), followedGoalsUseCaseProvider.get(), sharedPreferenceSingletonProvider.get(), userLocalSourceProvider.get());
  }

  // Static entry point for a caller that already holds every dependency. It skips the providers
  // and goes straight to the module, with the same null check that get() relies on.
  public static PostLogin providePostLogin(PostLoginModule instance,
      AppSharedPreference appSharedPreference, MiscHelperInterface miscHelperInterface,
      SetupNavigation setupNavigation, FirebaseCrashlyticsInterface crashlyticsInterface,
      DeeplinkDelegateInterface deeplinkDelegateInterface,
      PostLoginPageRedirectionHelper postLoginPageRedirectionHelper,
      TopologyRepository topologyRepository, ExperimentRepository experimentRepository,
      FlowRedirectionHelper flowRedirectionHelper, Moshi moshi,
      FollowedGoalsUseCase followedGoalsUseCase,
      SharedPreferenceSingleton sharedPreferenceSingleton, UserLocalSource userLocalSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null;
    // otherwise it returns that same object. This keeps a null from reaching any code that injects
    // PostLogin.
    return Preconditions.checkNotNullFromProvides(instance.providePostLogin(appSharedPreference, miscHelperInterface, setupNavigation, crashlyticsInterface, deeplinkDelegateInterface, postLoginPageRedirectionHelper, topologyRepository, experimentRepository, flowRedirectionHelper, moshi, followedGoalsUseCase, sharedPreferenceSingleton, userLocalSource));
  }

  // Static alternative to the constructor that takes the same arguments in the same order and does
  // nothing besides calling it.
  public static PostLoginModule_ProvidePostLoginFactory create(PostLoginModule module, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<MiscHelperInterface> miscHelperProvider, Provider<SetupNavigation> setupNavigationProvider, Provider<FirebaseCrashlyticsInterface> crashlyticsProvider, Provider<DeeplinkDelegateInterface> deeplinkDelegateInterfaceProvider, Provider<PostLoginPageRedirectionHelper> postLoginPageRedirectionHelperProvider, Provider<TopologyRepository> topologyRepositoryProvider, Provider<ExperimentRepository> experimentRepositoryProvider, Provider<FlowRedirectionHelper> flowRedirectionHelperProvider, Provider<Moshi> moshiProvider, Provider<FollowedGoalsUseCase> followedGoalsUseCaseProvider, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider, Provider<UserLocalSource> userLocalSourceProvider) {
    return new PostLoginModule_ProvidePostLoginFactory(module, appSharedPreferenceProvider, miscHelperProvider, setupNavigationProvider, crashlyticsProvider, deeplinkDelegateInterfaceProvider, postLoginPageRedirectionHelperProvider, topologyRepositoryProvider, experimentRepositoryProvider, flowRedirectionHelperProvider, moshiProvider, followedGoalsUseCaseProvider, sharedPreferenceSingletonProvider, userLocalSourceProvider);
  }
}
