/*
 * Lets dagger.android inject ReviewFurtherFeedBackFragmentBS: the subcomponent Factory is entered
 * under that class in the injector-factory map, and the subcomponent installs
 * ReviewFurtherFeedbackFragmentModule for bindings used only while injecting it.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.doubtsolution.ReviewFurtherFeedbackFragmentModule;
import com.quadator.askadoubt.ui.fragments.doubtsolution.ReviewFurtherFeedBackFragmentBS;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The parent of this subcomponent is the component that installs this module, whose bindings it
 * can use.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeReviewFurtherFeedBackFragmentBS.ReviewFurtherFeedBackFragmentBSSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeReviewFurtherFeedBackFragmentBS {
  /**
   * Never instantiated; Dagger reads only the annotations and the abstract method.
   */
  private AadActivityFragmentsModule_ContributeReviewFurtherFeedBackFragmentBS() {
  }

  /**
   * The dispatcher looks up by runtime class, so this entry serves ReviewFurtherFeedBackFragmentBS
   * instances only.
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewFurtherFeedBackFragmentBS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReviewFurtherFeedBackFragmentBSSubcomponent.Factory builder);

  /**
   * Injects ReviewFurtherFeedBackFragmentBS members through the dagger.android AndroidInjector
   * contract.
   */
  @Subcomponent(
      modules = ReviewFurtherFeedbackFragmentModule.class
  )
  public interface ReviewFurtherFeedBackFragmentBSSubcomponent extends AndroidInjector<ReviewFurtherFeedBackFragmentBS> {
    /**
     * No scope annotation is declared, so bindings from ReviewFurtherFeedbackFragmentModule are
     * not cached as scoped within the subcomponent built by create.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewFurtherFeedBackFragmentBS> {
    }
  }
}
