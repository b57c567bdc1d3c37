/*
 * Holds a LessonFileAccessHelper provider and a static setter that writes the helper straight into
 * an OfflineFileAccessImpl's field, which the setter can reach because that field is public.
 */
package com.quadator.consumption.unacademyapp.utils;

import com.quadator.download.helper.LessonFileAccessHelper;

import javax.inject.Provider;

public final class OfflineFileAccessImpl_MembersInjector {

    private final Provider<LessonFileAccessHelper> lessonFileAccessHelperProvider;
    public OfflineFileAccessImpl_MembersInjector(Provider<LessonFileAccessHelper> lessonFileAccessHelperProvider){
        this.lessonFileAccessHelperProvider = lessonFileAccessHelperProvider;
    }

    public static void injectLessonFileAccessHelper(OfflineFileAccessImpl instance, LessonFileAccessHelper lessonFileAccessHelper) {instance.lessonFileAccessHelper = lessonFileAccessHelper;}

}
