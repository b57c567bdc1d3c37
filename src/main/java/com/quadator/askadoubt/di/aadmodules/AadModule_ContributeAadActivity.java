/*
 * Wires AskADoubtActivity into dagger.android. It declares a subcomponent scoped with
 * ActivityScope and built from the activity, fragment and class-rating modules, then puts that
 * subcomponent's factory into the injector-factory map keyed by the activity class. Each injection
 * creates a subcomponent from the activity instance, and any ActivityScope binding in those
 * modules is made once per subcomponent.
 */
package com.quadator.askadoubt.di.aadmodules;

import com.quadator.askadoubt.classrating.di.ClassRatingActivityBuilderModule;
import com.quadator.askadoubt.classrating.di.ClassRatingBuilderModule;
import com.quadator.askadoubt.di.AadActivityFragmentsModule;
import com.quadator.askadoubt.di.AadActivityModule;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.consumption.basestylemodule.di.ActivityScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AadModule_ContributeAadActivity.AskADoubtActivitySubcomponent.class
)
public abstract class AadModule_ContributeAadActivity {
  private AadModule_ContributeAadActivity() {
  }

  /**
   * The dispatching injector looks this entry up by the activity's exact runtime class, so it
   * serves AskADoubtActivity itself and not a subclass.
   */
  @Binds
  @IntoMap
  @ClassKey(AskADoubtActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AskADoubtActivitySubcomponent.Factory builder);

  /**
   * Injector for AskADoubtActivity. It declares nothing beyond AndroidInjector.
   */
  @ActivityScope
  @Subcomponent(
      modules = {AadActivityModule.class, AadActivityFragmentsModule.class, ClassRatingActivityBuilderModule.class, ClassRatingBuilderModule.class}
  )
  public interface AskADoubtActivitySubcomponent extends AndroidInjector<AskADoubtActivity> {
    // The factory's create takes the activity instance and binds it into the new subcomponent, so
    // the listed modules can depend on it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AskADoubtActivity> {
    }
  }
}
