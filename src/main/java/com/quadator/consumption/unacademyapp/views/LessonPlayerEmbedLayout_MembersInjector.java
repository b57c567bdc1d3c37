/*
 * Holds a provider for LessonFileHelper and writes a helper straight into
 * LessonPlayerEmbedLayout's public field, which is why that field cannot be private or final.
 */
package com.quadator.consumption.unacademyapp.views;

import com.quadator.download.helper.LessonFileHelper;

import javax.inject.Provider;

public final class LessonPlayerEmbedLayout_MembersInjector
{
	private final Provider<LessonFileHelper> lessonFileHelperProvider;

	public LessonPlayerEmbedLayout_MembersInjector( Provider<LessonFileHelper> lessonFileHelperProvider )
	{
		this.lessonFileHelperProvider = lessonFileHelperProvider;
	}

	public static void injectLessonFileHelper( LessonPlayerEmbedLayout instance, LessonFileHelper lessonFileHelper )
	{
		instance.lessonFileHelper = lessonFileHelper;
	}
}
