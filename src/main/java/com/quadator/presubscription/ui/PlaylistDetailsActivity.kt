/*
 * Shows a playlist screen by inflating a view-binding layout and starting its navigation graph
 * with arguments copied from the launching intent's extras. The companion helper builds that
 * intent, so its extra keys must match the ones onCreate reads.
 */
package com.quadator.presubscription.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ActivityPlaylistBinding

@WebDeepLink
class PlaylistDetailsActivity : UnAnalyticsAppCompatActivity() {
    private var _binding: ActivityPlaylistBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    val binding: ActivityPlaylistBinding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing bundle or key yields null for the strings and false for the flag.
        val args = bundleOf(
            "PLAYLIST_ID" to intent.extras?.getString("PLAYLIST_ID"),
            "PLAYLIST_TITLE" to intent.extras?.getString("PLAYLIST_TITLE"),
            "SHOULD_REINIT_REACT" to (intent.extras?.getBoolean("SHOULD_REINIT_REACT") ?: false)
        )
        // This lookup works only after setContentView, because the nav host fragment comes from
        // the inflated layout.
        val navHost = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // The bundle becomes the start destination's arguments.
        navHost.navController.setGraph(navHost.navController.navInflater.inflate(R.navigation.navigation_playlist), args)
    }

    companion object {
        // Opens the playlist with the extras that onCreate reads.
        fun startActivity(context: Context, playListId: String, shouldReinitReact: Boolean) {
            // No title extra is added, so onCreate passes a null PLAYLIST_TITLE.
            context.startActivity(Intent(context, PlaylistDetailsActivity::class.java).apply {
                putExtra("PLAYLIST_ID", playListId)
                putExtra("SHOULD_REINIT_REACT", shouldReinitReact)
            })
        }
    }
}
