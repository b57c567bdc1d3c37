/*
 * Assembles the HomeNavigation from thirteen collaborators: navigation objects for profile, self
 * study, planner, Gtp, platform batches, pre-subscription, community, recorded, discovery, store
 * and plus, together with a SyllabusApi and a PlannerVersionUseCase. Each is held as a Provider
 * and resolved only when get runs, and then all of them are passed in one call to
 * HomeApiBuilderModule.provideHomeNavigation. The injector builds the factory through create,
 * whose parameter order matches the constructor, the static method and the module method. Keeping
 * these four lists aligned is what makes the wiring correct.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.community.api.CommunityNavigation;
import com.quadator.discover.api.DiscoveryNavigation;
import com.quadator.globaltestprep.api.GtpNavigation;
import com.quadator.planner.api.PlannerNavigation;
import com.quadator.planner.api.PlannerVersionUseCase;
import com.quadator.platformbatches.api.PlatformBatchesNavigation;
import com.quadator.plus.api.navigation.PlusNavigation;
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface;
import com.quadator.profile.api.ProfileNavigation;
import com.quadator.recorded.api.RecordedNavigation;
import com.quadator.selfstudy.api.SelfStudyNavigation;
import com.quadator.store.api.StoreNavigation;
import com.quadator.syllabus.api.SyllabusApi;
import com.quadator.unacademyhome.HomeNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvideHomeNavigationFactory implements Factory<HomeNavigation> {
  /**
   * Module instance whose provideHomeNavigation does the actual construction. This class only
   * gathers the inputs.
   */
  private final HomeApiBuilderModule module;

  private final Provider<ProfileNavigation> profileNavigationProvider;

  private final Provider<SelfStudyNavigation> selfStudyNavigationProvider;

  private final Provider<PlannerNavigation> plannerNavigationProvider;

  private final Provider<GtpNavigation> gtpNavigationProvider;

  private final Provider<PlatformBatchesNavigation> platformBatchesNavigationProvider;

  /**
   * SyllabusApi and, further down, PlannerVersionUseCase are the only inputs here that are not
   * navigation types, yet they are supplied lazily like the rest.
   */
  private final Provider<SyllabusApi> syllabusApiProvider;

  private final Provider<PreSubscriptionNavigatorInterface> preSubscriptionNavigatorProvider;

  private final Provider<CommunityNavigation> communityNavigationProvider;

  private final Provider<RecordedNavigation> recordedNavigationProvider;

  private final Provider<DiscoveryNavigation> discoveryNavigationProvider;

  private final Provider<StoreNavigation> storeNavigationProvider;

  private final Provider<PlusNavigation> plusNavigationProvider;

  private final Provider<PlannerVersionUseCase> plannerVersionUseCaseProvider;

  /**
   * Stores the module and the thirteen providers without calling any of them. Every provider is
   * resolved later, inside get.
   */
  public HomeApiBuilderModule_ProvideHomeNavigationFactory(HomeApiBuilderModule module,
      Provider<ProfileNavigation> profileNavigationProvider,
      Provider<SelfStudyNavigation> selfStudyNavigationProvider,
      Provider<PlannerNavigation> plannerNavigationProvider,
      Provider<GtpNavigation> gtpNavigationProvider,
      Provider<PlatformBatchesNavigation> platformBatchesNavigationProvider,
      Provider<SyllabusApi> syllabusApiProvider,
      Provider<PreSubscriptionNavigatorInterface> preSubscriptionNavigatorProvider,
      Provider<CommunityNavigation> communityNavigationProvider,
      Provider<RecordedNavigation> recordedNavigationProvider,
      Provider<DiscoveryNavigation> discoveryNavigationProvider,
      Provider<StoreNavigation> storeNavigationProvider, Provider<PlusNavigation> plusNavigationProvider,
      Provider<PlannerVersionUseCase> plannerVersionUseCaseProvider) {
    this.module = module;
    this.profileNavigationProvider = profileNavigationProvider;
    this.selfStudyNavigationProvider = selfStudyNavigationProvider;
    this.plannerNavigationProvider = plannerNavigationProvider;
    this.gtpNavigationProvider = gtpNavigationProvider;
    this.platformBatchesNavigationProvider = platformBatchesNavigationProvider;
    this.syllabusApiProvider = syllabusApiProvider;
    this.preSubscriptionNavigatorProvider = preSubscriptionNavigatorProvider;
    this.communityNavigationProvider = communityNavigationProvider;
    this.recordedNavigationProvider = recordedNavigationProvider;
    this.discoveryNavigationProvider = discoveryNavigationProvider;
    this.storeNavigationProvider = storeNavigationProvider;
    this.plusNavigationProvider = plusNavigationProvider;
    this.plannerVersionUseCaseProvider = plannerVersionUseCaseProvider;
  }

  @Override
  public HomeNavigation get() {
    // Java evaluates these arguments left to right, so the providers are called in declaration
    // order, profile first and plannerVersionUseCase last. If one of them throws, the ones after
    // it are never called and the module is not reached. Every call resolves all thirteen afresh,
    // so any provider that builds new objects does so on each get.
    return provideHomeNavigation(module, profileNavigationProvider.get(), selfStudyNavigationProvider.get(), plannerNavigationProvider.get(), gtpNavigationProvider.get(), platformBatchesNavigationProvider.get(), syllabusApiProvider.get(), preSubscriptionNavigatorProvider.get(), communityNavigationProvider.get(), recordedNavigationProvider.get(), discoveryNavigationProvider.get(), storeNavigationProvider.get(), plusNavigationProvider.get(), plannerVersionUseCaseProvider.get());
  }

  public static HomeNavigation provideHomeNavigation(HomeApiBuilderModule instance,
      ProfileNavigation profileNavigation, SelfStudyNavigation selfStudyNavigation,
      PlannerNavigation plannerNavigation, GtpNavigation gtpNavigation,
      PlatformBatchesNavigation platformBatchesNavigation, SyllabusApi syllabusApi,
      PreSubscriptionNavigatorInterface preSubscriptionNavigator, CommunityNavigation communityNavigation,
      RecordedNavigation recordedNavigation, DiscoveryNavigation discoveryNavigation,
      StoreNavigation storeNavigation, PlusNavigation plusNavigation,
      PlannerVersionUseCase plannerVersionUseCase) {
    // All thirteen values pass straight through in the same order. A null result from the module
    // throws NullPointerException here. Null inputs are not checked at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeNavigation(profileNavigation, selfStudyNavigation, plannerNavigation, gtpNavigation, platformBatchesNavigation, syllabusApi, preSubscriptionNavigator, communityNavigation, recordedNavigation, discoveryNavigation, storeNavigation, plusNavigation, plannerVersionUseCase));
  }

  /**
   * A thin static entry point for the injector that mirrors the constructor argument for argument.
   * Because every Provider type argument is distinct, swapping two providers in a call is rejected
   * at compile time. Adding an input still means editing the fields, the constructor, get, the
   * static method and this method together.
   */
  public static HomeApiBuilderModule_ProvideHomeNavigationFactory create(HomeApiBuilderModule module, Provider<ProfileNavigation> profileNavigationProvider, Provider<SelfStudyNavigation> selfStudyNavigationProvider, Provider<PlannerNavigation> plannerNavigationProvider, Provider<GtpNavigation> gtpNavigationProvider, Provider<PlatformBatchesNavigation> platformBatchesNavigationProvider, Provider<SyllabusApi> syllabusApiProvider, Provider<PreSubscriptionNavigatorInterface> preSubscriptionNavigatorProvider, Provider<CommunityNavigation> communityNavigationProvider, Provider<RecordedNavigation> recordedNavigationProvider, Provider<DiscoveryNavigation> discoveryNavigationProvider, Provider<StoreNavigation> storeNavigationProvider, Provider<PlusNavigation> plusNavigationProvider, Provider<PlannerVersionUseCase> plannerVersionUseCaseProvider) {
    return new HomeApiBuilderModule_ProvideHomeNavigationFactory(module, profileNavigationProvider, selfStudyNavigationProvider, plannerNavigationProvider, gtpNavigationProvider, platformBatchesNavigationProvider, syllabusApiProvider, preSubscriptionNavigatorProvider, communityNavigationProvider, recordedNavigationProvider, discoveryNavigationProvider, storeNavigationProvider, plusNavigationProvider, plannerVersionUseCaseProvider);
  }
}
