/*
 * Builds a batches-course tab controller by asking the module for one, passing the activity as
 * context and the fragment tab as click listener. On every call, get() pulls one value from each
 * provider and passes them, with the stored module, to the static method. That method forwards to
 * the module and rejects a null result.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.EducatorProfileActivity;
import com.quadator.educatorprofile.epoxy.BatchesCourseTabController;
import com.quadator.educatorprofile.ui.BatchesCoursesFragmentTab;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchesCoursesTabFragmentBuilderModule_ProvidesBatchesCourseTabControllerFactory implements Provider {
  private final BatchesCoursesTabFragmentBuilderModule module;

  private final Provider<EducatorProfileActivity> contextProvider;

  private final Provider<BatchesCoursesFragmentTab> clickListenerProvider;

  public BatchesCoursesTabFragmentBuilderModule_ProvidesBatchesCourseTabControllerFactory(
      BatchesCoursesTabFragmentBuilderModule module,
      Provider<EducatorProfileActivity> contextProvider,
      Provider<BatchesCoursesFragmentTab> clickListenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clickListenerProvider = clickListenerProvider;
  }

  @Override
  public BatchesCourseTabController get() {
    return providesBatchesCourseTabController(module, contextProvider.get(), clickListenerProvider.get());
  }

  public static BatchesCourseTabController providesBatchesCourseTabController(
      BatchesCoursesTabFragmentBuilderModule instance, EducatorProfileActivity context,
      BatchesCoursesFragmentTab clickListener) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.providesBatchesCourseTabController(context, clickListener));
  }
}
