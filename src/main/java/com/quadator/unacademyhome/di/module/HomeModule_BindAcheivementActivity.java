/*
 * Registers AcheivementsActivity with the activity injector map; each time the activity is
 * injected, the mapped Factory creates an activity-scoped subcomponent from
 * AcheivementsActivityModule and fills its @Inject fields.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.profile.activity.AcheivementsActivity;
import com.quadator.unacademyhome.profile.dagger.AcheivementsActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindAcheivementActivity.AcheivementsActivitySubcomponent.class)
public abstract class HomeModule_BindAcheivementActivity {
    private HomeModule_BindAcheivementActivity() {
    }

    /**
     * Keyed by the exact activity class, not by any superclass.
     */
    @Binds
    @IntoMap
    @ClassKey(AcheivementsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AcheivementsActivitySubcomponent.Factory factory);

    /**
     * ActivityScope makes any scoped binding here a single instance per subcomponent, so per
     * injected activity.
     */
    @ActivityScope
    @Subcomponent(modules = {AcheivementsActivityModule.class})
    public interface AcheivementsActivitySubcomponent extends AndroidInjector<AcheivementsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AcheivementsActivity> {
        }
    }
}
