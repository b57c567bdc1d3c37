/*
 * Holds providers for the two file helpers and writes a helper directly into PlayerWebView's
 * public lessonFileHelper or lessonFileAccessHelper field. Those fields must stay public and
 * non-final for these assignments, and both must be set before setup or shouldInterceptRequest
 * uses them.
 */
package com.quadator.consumption.unacademyapp.views;

import com.quadator.download.helper.LessonFileAccessHelper;
import com.quadator.download.helper.LessonFileHelper;

import javax.inject.Provider;

public final class PlayerWebView_MembersInjector
{
	private final Provider<LessonFileHelper> lessonFileHelperProvider;
	private final Provider<LessonFileAccessHelper> lessonFileAccessHelperProvider;

	public PlayerWebView_MembersInjector( Provider<LessonFileHelper> lessonFileHelperProvider,
			Provider<LessonFileAccessHelper> lessonFileAccessHelperProvider )
	{
		this.lessonFileHelperProvider = lessonFileHelperProvider;
		this.lessonFileAccessHelperProvider = lessonFileAccessHelperProvider;
	}

	public static void injectLessonFileHelper( PlayerWebView instance, LessonFileHelper lessonFileHelper )
	{
		instance.lessonFileHelper = lessonFileHelper;
	}

	public static void injectLessonFileAccessHelper( PlayerWebView instance,
			LessonFileAccessHelper lessonFileAccessHelper )
	{
		instance.lessonFileAccessHelper = lessonFileAccessHelper;
	}
}
