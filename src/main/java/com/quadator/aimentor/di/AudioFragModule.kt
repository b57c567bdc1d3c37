/*
 * Dagger module for AudioStreamFragment that supplies its AudioStreamViewModel, plus an
 * AudioFocusManager and an InterruptionHandler built from the fragment's context.
 */
package com.quadator.aimentor.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.aimentor.helper.AudioFocusManager
import com.quadator.aimentor.helper.InterruptionHandler
import com.quadator.aimentor.ui.AudioStreamFragment
import com.quadator.aimentor.viewmodel.AudioStreamViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class AudioFragModule {
    @Provides
    fun provideAudioStreamViewModel(
        activity: AudioStreamFragment,
        factory: AppViewModelFactory
    ): AudioStreamViewModel {
        // The view model lives in the fragment's own ViewModelStore, so repeated injections within
        // that fragment get the same instance.
        return ViewModelProvider(activity, factory)[AudioStreamViewModel::class.java]
    }
    
    @Provides
    fun provideAudioFocusManager(fragment: AudioStreamFragment): AudioFocusManager {
        // requireContext throws IllegalStateException when the fragment is not attached, so these
        // helpers can be resolved only after attachment.
        return AudioFocusManager(fragment.requireContext())
    }
    
    @Provides
    fun provideInterruptionHandler(fragment: AudioStreamFragment): InterruptionHandler {
        return InterruptionHandler(fragment.requireContext())
    }
}
