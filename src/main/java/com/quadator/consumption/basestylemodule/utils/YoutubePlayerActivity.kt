/*
 * Plays one YouTube video in a WebView that loads a small HTML page running the YouTube iframe
 * API. onCreate sets the orientation, wires the close button, configures the WebView, then loads
 * the video. loadVideo takes the id from the URL with parseYoutubeUrl and loads the page from
 * getHtml with a youtube.com base URL. When the end-of-video bridge is installed, the page's end
 * event calls EndListener, which finishes the activity. isYoutubeUrl uses the same pattern as
 * parseYoutubeUrl.
 */
package com.quadator.consumption.basestylemodule.utils

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.databinding.YoutubePlayerActivityBinding
import java.util.regex.Pattern

/**
 * Plays the YouTube video of the "video_url" extra in an embedded player. "portrait_mode" keeps
 * the screen upright (otherwise it turns to landscape), "play_directly" starts playback at once
 * and "finish_on_end" closes the screen when the page reports the video's end.
 */
class YoutubePlayerActivity : UnAnalyticsAppCompatActivity() {

    private lateinit var binding: YoutubePlayerActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YoutubePlayerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra defaults to false, so the screen turns to landscape following the sensor.
        requestedOrientation = if (intent.getBooleanExtra(PORTRAIT_MODE, false)) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        binding.closeBtn.setOnClickListener { finish() }
        // Set up before loading, so JavaScript and the bridge are in place when the page first
        // runs.
        setUpWebView()
        loadVideo()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        binding.youtubeView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Lets autoplay start without a tap.
            settings.mediaPlaybackRequiresUserGesture = false
            // A plain WebViewClient keeps link loads inside the view instead of handing them to a
            // browser.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            if (intent.getBooleanExtra(FINISH_ON_END, false)) {
                // Exposed to the page as window.Android. Without this flag, the page's check for
                // window.Android fails and the end event does nothing.
                addJavascriptInterface(EndListener(), "Android")
            }
        }
    }

    private fun loadVideo() {
        // Without a video_url extra nothing is loaded and the view stays blank.
        val videoUrl = intent.getStringExtra(VIDEO_URL) ?: return
        // A URL that is not YouTube also leaves the view blank.
        val videoId = parseYoutubeUrl(videoUrl) ?: return
        // The youtube.com base URL gives the page that origin instead of a blank one.
        binding.youtubeView.loadDataWithBaseURL(
            "https://www.youtube.com",
            getHtml(videoId, intent.getBooleanExtra(PLAY_DIRECTLY, false)),
            "text/html",
            "utf-8",
            null
        )
    }

    private fun getHtml(videoId: String, autoplay: Boolean): String {
        val autoplayFlag = if (autoplay) 1 else 0
        // In the iframe API, state 0 means the video ended. playsinline:1 keeps playback inside
        // the page instead of full screen.
        return "<html><body style='margin:0;padding:0;background:#000;'>" +
            "<div id='player' style='width:100%;height:100%'></div>" +
            "<script src='https://www.youtube.com/iframe_api'></script>" +
            "<script>function onYouTubeIframeAPIReady(){new YT.Player('player',{width:'100%',height:'100%'," +
            "videoId:'$videoId',playerVars:{autoplay:$autoplayFlag,playsinline:1}," +
            "events:{onStateChange:function(e){if(e.data===0&&window.Android){Android.onVideoEnded();}}}});}" +
            "</script></body></html>"
    }

    private inner class EndListener {
        /**
         * Only methods with this annotation can be called from the page's JavaScript.
         */
        @android.webkit.JavascriptInterface
        fun onVideoEnded() {
            // Bridge calls arrive on a background thread, so finish is posted to the UI thread.
            runOnUiThread { finish() }
        }
    }

    override fun onDestroy() {
        // Releases the WebView before the activity itself is torn down.
        binding.youtubeView.destroy()
        super.onDestroy()
    }

    companion object {
        const val VIDEO_URL = "video_url"
        const val PLAY_DIRECTLY = "play_directly"
        const val PORTRAIT_MODE = "portrait_mode"
        const val FINISH_ON_END = "finish_on_end"

        private val YOUTUBE_URL = Pattern.compile(
            "^((?:https?:)?//)?((?:www|m)\\.)?(youtube\\.com|youtu\\.be)(/(?:[\\w\\-]+\\?v=|embed/|v/)?)([\\w\\-]+)(\\S+)?$",
            Pattern.CASE_INSENSITIVE
        )

        /** The video id of a YouTube watch, embed or short link; null for any other URL. */
        fun parseYoutubeUrl(url: String): String? {
            // The whole trimmed string must match; a YouTube link embedded in other text gives
            // null.
            val matcher = YOUTUBE_URL.matcher(url.trim())
            return if (matcher.matches()) matcher.group(5) else null
        }

        /**
         * A null URL counts as not a YouTube URL.
         */
        @JvmStatic
        fun isYoutubeUrl(url: String?): Boolean = url != null && parseYoutubeUrl(url) != null
    }
}
