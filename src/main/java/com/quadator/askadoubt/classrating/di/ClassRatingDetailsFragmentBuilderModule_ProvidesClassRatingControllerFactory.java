package com.quadator.askadoubt.classrating.di;

import com.quadator.askadoubt.classrating.ClassRatingController;
import com.quadator.askadoubt.classrating.ClassRatingDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassRatingDetailsFragmentBuilderModule_ProvidesClassRatingControllerFactory implements Factory<ClassRatingController> {
  private final ClassRatingDetailsFragmentBuilderModule module;

  private final Provider<ClassRatingDetailsFragment> fragmentProvider;

  public ClassRatingDetailsFragmentBuilderModule_ProvidesClassRatingControllerFactory(
      ClassRatingDetailsFragmentBuilderModule module,
      Provider<ClassRatingDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ClassRatingController get() {
    return providesClassRatingController(module, fragmentProvider.get());
  }

  public static ClassRatingController providesClassRatingController(
      ClassRatingDetailsFragmentBuilderModule instance, ClassRatingDetailsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesClassRatingController(fragment));
  }

  /**
   * Stores the providers only; the fragment is not requested until get(), so the factory can be
   * built before any fragment instance is available.
   */
  public static ClassRatingDetailsFragmentBuilderModule_ProvidesClassRatingControllerFactory create(ClassRatingDetailsFragmentBuilderModule module, Provider<ClassRatingDetailsFragment> fragmentProvider) {
    return new ClassRatingDetailsFragmentBuilderModule_ProvidesClassRatingControllerFactory(module, fragmentProvider);
  }
}
