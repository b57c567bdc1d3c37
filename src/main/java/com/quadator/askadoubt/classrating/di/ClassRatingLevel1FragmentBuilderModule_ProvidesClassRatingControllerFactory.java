package com.quadator.askadoubt.classrating.di;

import com.quadator.askadoubt.classrating.ClassRatingController;
import com.quadator.askadoubt.classrating.ClassRatingLevel1Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassRatingLevel1FragmentBuilderModule_ProvidesClassRatingControllerFactory implements Factory<ClassRatingController> {
  private final ClassRatingLevel1FragmentBuilderModule module;

  private final Provider<ClassRatingLevel1Fragment> fragmentProvider;

  public ClassRatingLevel1FragmentBuilderModule_ProvidesClassRatingControllerFactory(
      ClassRatingLevel1FragmentBuilderModule module,
      Provider<ClassRatingLevel1Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ClassRatingController get() {
    // The module is called anew on every get(), so two injections receive whatever the module
    // returns each time, which may be two separate controllers.
    return providesClassRatingController(module, fragmentProvider.get());
  }

  public static ClassRatingController providesClassRatingController(
      ClassRatingLevel1FragmentBuilderModule instance, ClassRatingLevel1Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesClassRatingController(fragment));
  }

  public static ClassRatingLevel1FragmentBuilderModule_ProvidesClassRatingControllerFactory create(ClassRatingLevel1FragmentBuilderModule module, Provider<ClassRatingLevel1Fragment> fragmentProvider) {
    return new ClassRatingLevel1FragmentBuilderModule_ProvidesClassRatingControllerFactory(module, fragmentProvider);
  }
}
