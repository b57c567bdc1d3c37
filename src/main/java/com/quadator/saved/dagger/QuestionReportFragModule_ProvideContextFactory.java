/*
 * Exposes a Context for the question report screen. On each get() call it takes the fragment from
 * its provider and passes it to the module's provideContext.
 */
package com.quadator.saved.dagger;

import android.content.Context;

import com.quadator.saved.ui.fragments.QuestionReportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionReportFragModule_ProvideContextFactory implements Factory<Context> {
  private final QuestionReportFragModule module;

  private final Provider<QuestionReportFragment> fragmentProvider;

  public QuestionReportFragModule_ProvideContextFactory(QuestionReportFragModule module,
      Provider<QuestionReportFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(QuestionReportFragModule instance,
      QuestionReportFragment fragment) {
    // Fails fast with a NullPointerException if the module returns null, rather than handing a
    // null Context to whatever depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static QuestionReportFragModule_ProvideContextFactory create(QuestionReportFragModule module, Provider<QuestionReportFragment> fragmentProvider) {
    return new QuestionReportFragModule_ProvideContextFactory(module, fragmentProvider);
  }
}
