/*
 * Hosts the compete navigation graph and reacts to the view model's global state by finishing,
 * playing or stopping a sound, or tinting the nav host background. onCreate runs its steps in
 * order: the goal uid from the intent goes to the injected view model, the screen is kept on, the
 * graph is set with the intent extras as start arguments, and the status bar is styled. Only after
 * all that is the state observed. Playback goes through CompeteSoundPlayer, which is muted on
 * pause, unmuted on resume and stopped on destroy.
 */
package com.quadator.compete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.quadator.compete.databinding.ActivityCompeteBinding
import com.quadator.compete.R
import com.quadator.compete.ui.states.global.CompeteGlobalState
import com.quadator.compete.utils.keepScreenOn
import com.quadator.compete.utils.compete_sounds.CompeteSoundPlayer
import com.quadator.compete.viewmodels.CompeteViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import javax.inject.Inject

class CompeteActivity : UnAnalyticsAppCompatActivity() {

    private lateinit var _binding: ActivityCompeteBinding

    /**
     * This must be set by injection before onCreate reaches initViewModel, because reading an
     * unset lateinit property throws.
     */
    @Inject
    lateinit var viewModel: CompeteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCompeteBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        initViewModel()
        keepScreenOn()
        setNavGraph()
        setStatusBarColor()
        setObservers()
    }


    fun initViewModel() {
        // A missing extra yields null, and that null is handed to the view model as is.
        val goalUid = intent.getStringExtra("goal_uid")
        viewModel.setEffectiveGoalUid(goalUid)
    }

    fun setObservers() {
        viewModel.globalState.observe(this) {
            render(it)
        }

    }

    fun render(state: CompeteGlobalState) {
        // StopSound is matched by equality rather than by type, so it is a single instance, while
        // the other states carry values that the handlers read.
        when (state) {
            is CompeteGlobalState.CloseScreen -> {
                finish()
            }
            is CompeteGlobalState.StartSound -> {
                playSound(state)
            }
            CompeteGlobalState.StopSound -> {
                stopSound()
            }
            is CompeteGlobalState.SetBackgroundGlow -> {
                setGlow(state)
            }
        }
    }

    fun playSound(sound: CompeteGlobalState.StartSound) {
        // Passing lifecycleScope lets the player launch coroutines that are cancelled when this
        // activity is destroyed.
        CompeteSoundPlayer.play(
            this,
            lifecycleScope,
            sound.competeSound,
            sound.isLooped
        )
    }

    fun stopSound() {
        CompeteSoundPlayer.stop()
    }

    fun muteSound() {
        CompeteSoundPlayer.mute()
    }

    fun unMuteSound() {
        CompeteSoundPlayer.unMute()
    }

    // The intent extras are handed to the navigation graph as its start arguments
    fun setNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.compete_navigation)
        navController.setGraph(navGraph, intent?.extras)
    }

    fun setStatusBarColor() {
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The status bar takes the compete background colour, and light-status-bar appearance
            // is switched off so the bar uses light icons on that colour.
            setStatusBarColor(ContextCompat.getColor(this@CompeteActivity, R.color.compete_bg_color))
            WindowInsetsControllerCompat(this, this.decorView).apply {
                isAppearanceLightStatusBars = false
            }
        }
    }

    fun setGlow(glow: CompeteGlobalState.SetBackgroundGlow) {
        // This uses as?, unlike setNavGraph, so a missing host fragment or view leaves the
        // background unchanged instead of throwing.
        val navhost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        navhost?.view?.setBackgroundResource(glow.colorRes)
    }

    override fun onDestroy() {
        // Playback is stopped when the screen is destroyed, so a looped sound does not keep going
        // after it.
        stopSound()
        super.onDestroy()
    }

    override fun onResume() {
        unMuteSound()
        super.onResume()
    }

    override fun onPause() {
        muteSound()
        super.onPause()
    }

    companion object {
        fun startCompete(context: Context, goalUid: String?, lpss: String?) {
            Intent(context, CompeteActivity::class.java).apply {
                putExtra("screen_name", "Compete - Splash screen")
                putExtra("goal_uid", goalUid)
                putExtra("extra_lpss", lpss)
                // FLAG_ACTIVITY_NEW_TASK lets this be started from a non-activity context, such as
                // the application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }
}
