package com.quadator.planner.addcoursestoplanner.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddCoursePlannerFragModule {
}
