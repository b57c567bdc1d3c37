package com.quadator.practice.di.fragments

import com.quadator.practice.epoxy.controller.PracticeLanguageEpoxyController

class PracticeLanguageFragmentModule {

    /**
     * Takes no dependencies and builds a new controller on each call.
     */
    fun provideTestLanguageEpoxyController() = PracticeLanguageEpoxyController()

}
