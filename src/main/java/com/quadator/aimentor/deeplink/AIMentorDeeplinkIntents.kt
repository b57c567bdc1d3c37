/*
 * Builds the Intents that web deep links use to open AIMentorActivity, each one started in a new
 * task. The quiz and class summary intents take an id from the last path segment of the data URI
 * of the Activity that launched them. The id is found only when the given context is an Activity;
 * otherwise its extra is left out.
 */
package com.quadator.aimentor.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.quadator.aimentor.ui.AIMentorActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink

object AIMentorDeeplinkIntents {
  @Keep
  @WebDeepLink
  @JvmStatic
  fun provideAIMentorIntent(context: Context): Intent {
    return Intent(context, AIMentorActivity::class.java).apply {
      // Assigning flags replaces any flags set earlier; NEW_TASK lets a non-Activity context start
      // the activity.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
  }

  @Keep
  @WebDeepLink
  @JvmStatic
  fun provideQuizHomeIntent(context: Context): Intent {
    return Intent(context, AIMentorActivity::class.java).apply {
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
      val uid = (context as? Activity)?.intent?.data?.lastPathSegment.orEmpty()
      // topic_list is added only when the link that started the deep link activity has a last path segment.
      if (uid.isNotEmpty()) {
        putExtra("topic_list", arrayListOf(uid))
      }
      putExtra("target_fragment", "quiz")
    }
  }

  @Keep
  @WebDeepLink
  @JvmStatic
  fun provideClassSummaryIntent(context: Context): Intent {
    return Intent(context, AIMentorActivity::class.java).apply {
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
      val uid = (context as? Activity)?.intent?.data?.lastPathSegment.orEmpty()
      if (uid.isNotEmpty()) {
        putExtra("classSummaryUid", uid)
      }
      // Unlike the quiz intent, these flags are set even when no uid was found.
      putExtra("isClassSummary", true)
      putExtra("target_fragment", "doubt")
      putExtra("is_from_deep_link", true)
    }
  }
}
