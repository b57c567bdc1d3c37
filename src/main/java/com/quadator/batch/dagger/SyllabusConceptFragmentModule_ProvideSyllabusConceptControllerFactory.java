/*
 * Supplies a SyllabusConceptController by passing an Android Context and a
 * SyllabusConceptFragment, each from its own provider, to the module's
 * provideSyllabusConceptController. On each call get() reads both providers in that order and goes
 * through the static method, which null-checks the controller.
 */
package com.quadator.batch.dagger;

import android.content.Context;

import com.quadator.batch.SyllabusConceptFragment;
import com.quadator.batch.controllers.SyllabusConceptController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusConceptFragmentModule_ProvideSyllabusConceptControllerFactory implements Factory<SyllabusConceptController> {
  private final SyllabusConceptFragmentModule module;

  private final Provider<Context> contextProvider;

  /**
   * The fragment from this provider becomes the module's clickListener argument, though the field
   * keeps the fragment name.
   */
  private final Provider<SyllabusConceptFragment> fragmentProvider;

  public SyllabusConceptFragmentModule_ProvideSyllabusConceptControllerFactory(
      SyllabusConceptFragmentModule module, Provider<Context> contextProvider,
      Provider<SyllabusConceptFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SyllabusConceptController get() {
    return provideSyllabusConceptController(module, contextProvider.get(), fragmentProvider.get());
  }

  /**
   * Context comes first and the fragment second. Their types differ, so an ordering mistake shows
   * at compile time. A null from the module throws NullPointerException.
   */
  public static SyllabusConceptController provideSyllabusConceptController(
      SyllabusConceptFragmentModule instance, Context context,
      SyllabusConceptFragment clickListener) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyllabusConceptController(context, clickListener));
  }

  public static SyllabusConceptFragmentModule_ProvideSyllabusConceptControllerFactory create(SyllabusConceptFragmentModule module, Provider<Context> contextProvider, Provider<SyllabusConceptFragment> fragmentProvider) {
    return new SyllabusConceptFragmentModule_ProvideSyllabusConceptControllerFactory(module, contextProvider, fragmentProvider);
  }
}
