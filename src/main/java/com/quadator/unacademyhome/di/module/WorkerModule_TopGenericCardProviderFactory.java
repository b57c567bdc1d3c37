/*
 * Supplies a TopGenericCardProviderInterface from the planner DAO helper, a
 * GreetingsProviderInterface and an EmptyPlannerProviderInterface. get() resolves the three
 * providers in that order and passes them to WorkerModule.topGenericCardProvider, then rejects a
 * null result. The type it supplies is an input to both the generic card provider factory and the
 * worker factory factory, so it sits near the start of the worker dependency chain.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface;
import com.quadator.unacademyhome.workers.EmptyPlannerProviderInterface;
import com.quadator.unacademyhome.workers.GreetingsProviderInterface;
import com.quadator.unacademyhome.workers.TopGenericCardProviderInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkerModule_TopGenericCardProviderFactory implements Factory<TopGenericCardProviderInterface> {
  private final WorkerModule module;

  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;

  /**
   * Holds a Provider despite the name and is asked for a new value on every get().
   */
  private final Provider<GreetingsProviderInterface> greetingsProvider;

  /**
   * Also a Provider despite the name, resolved last in get().
   */
  private final Provider<EmptyPlannerProviderInterface> emptyPlannerProvider;

  public WorkerModule_TopGenericCardProviderFactory(WorkerModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<GreetingsProviderInterface> greetingsProvider,
      Provider<EmptyPlannerProviderInterface> emptyPlannerProvider) {
    this.module = module;
    this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
    this.greetingsProvider = greetingsProvider;
    this.emptyPlannerProvider = emptyPlannerProvider;
  }

  @Override
  public TopGenericCardProviderInterface get() {
    // Arguments resolve left to right: DAO helper, then greetings, then empty planner. A throw in
    // an earlier provider skips the later ones and the module call.
    return topGenericCardProvider(module, genericPlannerItemDaoHelperInterfaceProvider.get(), greetingsProvider.get(), emptyPlannerProvider.get());
  }

  public static WorkerModule_TopGenericCardProviderFactory create(WorkerModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<GreetingsProviderInterface> greetingsProvider,
      Provider<EmptyPlannerProviderInterface> emptyPlannerProvider) {
    return new WorkerModule_TopGenericCardProviderFactory(module, genericPlannerItemDaoHelperInterfaceProvider, greetingsProvider, emptyPlannerProvider);
  }

  /**
   * This static method carries the module method's own name, topGenericCardProvider, with no
   * provides prefix. Renaming that module method requires changing the call below.
   */
  public static TopGenericCardProviderInterface topGenericCardProvider(WorkerModule instance,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface,
      GreetingsProviderInterface greetingsProviderInterface,
      EmptyPlannerProviderInterface emptyPlannerProviderInterface) {
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.topGenericCardProvider(genericPlannerItemDaoHelperInterface, greetingsProviderInterface, emptyPlannerProviderInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
