/*
 * Dagger module that builds the declutter bottom sheet's view model and controller, both tied to
 * the fragment instance the graph is given.
 */
package com.quadator.planner.declutterbottomsheet.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.declutterbottomsheet.DeClutterBottomSheetController
import com.quadator.planner.declutterbottomsheet.DeclutterBSViewModel
import com.quadator.planner.declutterbottomsheet.DeclutterBottomSheetFragment
import dagger.Module
import dagger.Provides

@Module
class DeclutterBSFragmentModule {
    @Provides
    fun provideDeclutterBSViewModel(declutterBottomSheetFragment: DeclutterBottomSheetFragment, appViewModelFactory: AppViewModelFactory): DeclutterBSViewModel {
        // ViewModelProvider stores the view model in the fragment's ViewModelStore, so repeated
        // calls for the same fragment return one DeclutterBSViewModel, and AppViewModelFactory
        // only creates it the first time.
        return ViewModelProvider(declutterBottomSheetFragment, appViewModelFactory).get(DeclutterBSViewModel::class.java)
    }

    @Provides
    fun provideDeClutterBottomSheetController(declutterBottomSheetFragment: DeclutterBottomSheetFragment): DeClutterBottomSheetController {
        // Unscoped, so each injection point gets a new controller that wraps the same fragment.
        return DeClutterBottomSheetController(declutterBottomSheetFragment)
    }
}
