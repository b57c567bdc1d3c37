/*
 * Hooks PlannerFragment into the class-keyed injector map; when the fragment asks to be injected,
 * the mapped Factory creates a PlannerFragmentSubcomponent and calls inject to fill its fields
 * from PlannerFragmentModule and the parent graph.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.di.module.planner.PlannerFragmentModule;
import com.quadator.unacademyhome.planner.ui.PlannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragModule_ContributePlannerFragment.PlannerFragmentSubcomponent.class)
public abstract class HomeFragModule_ContributePlannerFragment {

    private HomeFragModule_ContributePlannerFragment() {
    }

    @ClassKey(PlannerFragment.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlannerFragmentSubcomponent.Factory factory);

    /**
     * FragmentScope makes scoped bindings single per subcomponent, and a new subcomponent is made
     * for every injection.
     */
    @FragmentScope
    @Subcomponent(modules = PlannerFragmentModule.class)
    public interface PlannerFragmentSubcomponent
            extends AndroidInjector<PlannerFragment> {
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<PlannerFragment> {
        }
    }
}
