/*
 * Opens PreSubYoutubePlayerActivity for a given video URL, passed under the "video_url" extra; the
 * class holds no state.
 */
package com.quadator.presubscription.commonImpl

import android.content.Context
import android.content.Intent

import com.quadator.presubscription.api.interfaces.PreSubYoutubePlayerNavigation
import com.quadator.presubscription.util.PreSubYoutubePlayerActivity

class PreSubYoutubePlayerNavigationImpl: PreSubYoutubePlayerNavigation{
  override fun gotoPreSubYoutubePlayerActivity(context: Context, introUrl: String) {
      val intent = Intent(context, PreSubYoutubePlayerActivity::class.java)
      // The URL is forwarded unchecked, and the key must equal the one the activity reads.
      intent.putExtra("video_url", introUrl)
      context.startActivity(intent)
    }
}
