package com.quadator.aimentor.di

import androidx.lifecycle.ViewModel
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.helper.AudioDeviceManager
import com.quadator.aimentor.helper.AudioTrackPlayer
import com.quadator.aimentor.helper.AudioVoiceManager
import com.quadator.aimentor.helper.IWebSocketManager
import com.quadator.aimentor.repository.AimRepository
import com.quadator.aimentor.viewmodel.AimViewModel
import com.quadator.aimentor.viewmodel.AudioStreamViewModel
import com.quadator.aimentor.viewmodel.DoubtModeViewModel
import com.quadator.aimentor.viewmodel.QuizModeViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (AimActivityModule asks it for
 * AimViewModel and DoubtModeViewModel, AudioFragModule AudioStreamViewModel, QuizModeFragmentModule
 * QuizModeViewModel), in the ViewModel map, keyed by their classes; and the audio helpers the voice
 * and quiz view models play and record through (AudioDeviceManager comes from AppModule).
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(AimViewModel::class)
        fun provideAimViewModel(
            repository: AimRepository,
            aiMentorEvents: AIMentorEvents,
            commonRepository: CommonRepository
        ): ViewModel = AimViewModel(repository, aiMentorEvents, commonRepository)

        @Provides
        @IntoMap
        @ViewModelKey(DoubtModeViewModel::class)
        fun provideDoubtModeViewModel(
            aimRepository: AimRepository,
            aiMentorEvents: AIMentorEvents,
            commonRepository: CommonRepository,
            moshi: Moshi,
            navigationHelper: NavigationInterface
        ): ViewModel = DoubtModeViewModel(aimRepository, aiMentorEvents, commonRepository, moshi, navigationHelper)

        @Provides
        @IntoMap
        @ViewModelKey(AudioStreamViewModel::class)
        fun provideAudioStreamViewModel(
            audioVoiceManager: AudioVoiceManager,
            webSocketManager: IWebSocketManager,
            mediaPlayerUtil: AudioTrackPlayer,
            sharedPreferenceSingleton: SharedPreferenceSingleton,
            aimRepository: AimRepository
        ): ViewModel = AudioStreamViewModel(audioVoiceManager, webSocketManager, mediaPlayerUtil, sharedPreferenceSingleton, aimRepository)

        @Provides
        @IntoMap
        @ViewModelKey(QuizModeViewModel::class)
        fun provideQuizModeViewModel(
            aimRepository: AimRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            aiMentorEvents: AIMentorEvents,
            audioManager: AudioTrackPlayer
        ): ViewModel = QuizModeViewModel(aimRepository, commonRepository, userRepository, aiMentorEvents, audioManager)

        @Provides
        fun provideAudioVoiceManager(audioDeviceManager: AudioDeviceManager): AudioVoiceManager =
            AudioVoiceManager(audioDeviceManager)

        @Provides
        fun provideAudioTrackPlayer(audioDeviceManager: AudioDeviceManager): AudioTrackPlayer =
            AudioTrackPlayer(audioDeviceManager)
    }
}
