/*
 * Supplies FeedbackActivity's injector through the class-keyed factory map; each injection creates
 * a FeedbackModule-based, activity-scoped subcomponent to fill the activity's members.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.di.module.feedback.FeedbackModule;
import com.quadator.unacademyhome.feedback.FeedbackActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.class)
public abstract class HomeModule_ContributeFeedbackActivity {
    /**
     * Private so no instance is made; Dagger calls nothing on this class.
     */
    private HomeModule_ContributeFeedbackActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(FeedbackActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = {FeedbackModule.class})
    public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
        // The activity passed to create is bound in the subcomponent, so FeedbackModule bindings
        // can depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedbackActivity> {
        }
    }
}
