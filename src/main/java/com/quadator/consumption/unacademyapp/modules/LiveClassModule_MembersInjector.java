/*
 * Holds a provider for the lesson file helper and offers a static method that writes a given
 * helper straight into a LiveClassModule's field.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.quadator.download.helper.LessonFileAccessHelper;

import javax.inject.Provider;

public final class LiveClassModule_MembersInjector {

    private final Provider<LessonFileAccessHelper> lessonFileAccessHelperProvider;

    public LiveClassModule_MembersInjector(Provider<LessonFileAccessHelper> lessonFileAccessHelperProvider) {
        this.lessonFileAccessHelperProvider = lessonFileAccessHelperProvider;
    }

    /**
     * Writes the given helper into the instance's field as is; a null argument is stored without a
     * check.
     */
    public static void injectLessonFileAccessHelper(LiveClassModule instance,
                                                    LessonFileAccessHelper lessonFileAccessHelper) {
        instance.lessonFileAccessHelper = lessonFileAccessHelper;
    }
}
