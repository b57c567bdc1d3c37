/*
 * Plays a YouTube video in a WebView rather than a native player view. onCreate reads the intent
 * extras and wires the back controls. It then calls setUpWebView to enable JavaScript and attach
 * the clients, and initializePlayer to pull a video id out of the URL extra and load an iframe
 * page built by getHtml. Back handling depends on the batchUid read in onCreate and on the
 * isFullScreen flag.
 */
package com.quadator.presubscription.util

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.google.android.youtube.player.YouTubePlayer
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.presubscription.databinding.PreSubYoutubeActivityBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import java.util.regex.Pattern
import javax.inject.Inject

class PreSubYoutubePlayerActivity : UnAnalyticsAppCompatActivity() {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var navigationInterface: NavigationInterface

    /**
     * Request code checked in onActivityResult, where a matching result re-runs initializePlayer.
     */
    private val RECOVERY_DIALOG_REQUEST = 1

    /**
     * Intent extra keys that callers use to launch this screen.
     */
    companion object {
        const val video_url_key = "video_url"
        const val batch_uid = "batch_uid"
        const val finish_on_end = "finish_on_end"
        const val portrait_mode = "portrait_mode"
        const val play_directly = "play_directly"
    }

    private lateinit var binding: PreSubYoutubeActivityBinding
    private var player: YouTubePlayer? = null
    private var isFullScreen = false
    /**
     * Read from the intent in onCreate. When non-empty, back opens batch details instead of plain
     * back navigation.
     */
    private var batchUid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PreSubYoutubeActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.apply {
            batchUid = intent.getStringExtra(batch_uid)
            arrowBtn.setOnClickListener { onBackPressed() }
            headerText.setOnClickListener { onBackPressed() }
        }
        // Defaults to false. When true, the web view fills its parent in both directions,
        // replacing the layout params from the XML.
        if (intent.getBooleanExtra(portrait_mode, false)) {
            binding.youtubeView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // The WebView must be configured before initializePlayer loads the page, or the iframe
        // player would start without JavaScript.
        setUpWebView()
        initializePlayer()
    }

    fun setUpWebView() {
        binding.youtubeView.apply {
            settings.apply {
                // The embedded YouTube iframe player needs JavaScript, and it also uses DOM
                // storage.
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            // The qualified this picks the activity's fields over the WebView's own properties of
            // the same name. Property initializers run at construction, so both fields are set
            // before onCreate.
            webViewClient = this@PreSubYoutubePlayerActivity.webViewClient
            webChromeClient = this@PreSubYoutubePlayerActivity.webChromeClient
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Setting any WebViewClient keeps page navigation inside this WebView instead of handing it to
     * an external browser.
     */
    private val webViewClient = object : WebViewClient() {}

    fun initializePlayer() {
        // A missing extra or an unmatched URL leaves the view blank. return@let exits only the
        // lambda.
        intent.getStringExtra(video_url_key)?.let { videoUrl ->
            val youtubeID = parseYoutubeUrl(videoUrl) ?: return@let
            binding.youtubeView.loadData(getHtml(youtubeID), "text/html", "utf-8")
        }
    }

    fun getHtml(videoId: String?): String {
        return "<html><body style='margin:0;padding:0;'><iframe class=\"youtube-player\" " +
                "style=\"border: 0; width: 100%; height: 100%;" +
                "padding:0px; margin:0px\" id=\"ytplayer\" type=\"text/html\" " +
                "src=\"https://www.youtube.com/embed/$videoId?&theme=dark&showinfo=0 frameborder=\"0\" allowfullscreen " +
                "autobuffer controls onclick=\"this.play()\">\n" +
                "</iframe></body></html>\n"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            initializePlayer()
        }
    }

    fun parseYoutubeUrl(youtubeUrl: String): String? {
        val pattern =
            "^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?\$"
        val compiledPattern =
            Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val matcher = compiledPattern.matcher(youtubeUrl)

        // matches() must cover the whole string. Anything else yields null, which initializePlayer
        // treats as no video.
        return if (matcher.matches()) {
            matcher.group(5)
        } else {
            null
        }
    }

    /**
     * Back press either leaves fullscreen or leaves the screen. With a batch uid it starts batch
     * details and finishes, so this screen is dropped from the back stack.
     */
    override fun onBackPressed() {
        if (isFullScreen) {
            player?.setFullscreen(false)
        } else {
            if (!batchUid.isNullOrEmpty()) {
                // The !! relies on the isNullOrEmpty check just above.
                val intent = navigationInterface.batchesNavigation.gotoBatchDetails(
                    this,
                    batchUid!!
                )
                startActivity(intent)
                finish()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Gives Dagger the injected dispatching injector for objects attached to this activity.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

}
