/*
 * Shows a full-screen blocker for a subscribed goal. It has a profile toolbar and a help line
 * whose tail opens an email composer. onCreate inflates and sets the layout first, reads the goal
 * uid from the intent, then wires the UI. It registers the subscription observer before
 * makeInitialCallInternal, so the fetched data reaches the toolbar. A tap on the toolbar header
 * opens the view model's goal sheet with handleGoalClick as its callback. Picking a goal other
 * than the one this screen was opened for sends the user home.
 */
package com.quadator.globaltestprep.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.withClickableSpanAndDrawStateColor
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.databinding.ActivitySubscribedGtpBlockerBinding
import com.quadator.globaltestprep.viewmodel.GtpProfileViewModel
import com.quadator.setup.api.glo.SubscriptionForUI
import com.quadator.setup.api.glo.getStatusText

import javax.inject.Inject

class SubscribedGtpBlockerActivity : UnAnalyticsAppCompatActivity() {

    private var _binding: ActivitySubscribedGtpBlockerBinding? = null

    val binding: ActivitySubscribedGtpBlockerBinding
        get() = _binding!!


    /**
     * Taken from the GOAL_UID intent extra and null when the extra is absent. handleGoalClick only
     * uses it to compare against the chosen goal.
     */
    private var goalUid: String? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var profileViewModel: GtpProfileViewModel

    @Inject
    lateinit var navigation: NavigationInterface


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySubscribedGtpBlockerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        goalUid = intent.getStringExtra(GOAL_UID)
        setupUI()
        setupViewModel()
        fetchData()

    }

    fun setupUI() {
        // Only the top padding changes, to 16dp converted to pixels. The other three sides keep
        // their current values. Nothing happens if the toolbar has no container.
        binding.profileToolbar.container?.apply {
            val topPadding = this@SubscribedGtpBlockerActivity.dpToPx(16f)
            val rightPadding = this.paddingRight
            val bottomPadding = this.paddingBottom
            val leftPadding = this.paddingLeft
            setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
        }
        binding.profileToolbar.setManageButtonVisible(false)
        setHelpText()
    }

    fun setupViewModel() {
        // Each emission rewrites the toolbar. A null subscription gives an empty icon URL and an
        // empty title, and getStatusText is still called with that null receiver.
        profileViewModel.currentSubscriptionLiveData.observe(this) {
            binding.profileToolbar.apply {
                imageLoader = imageLoader
                iconUrl = it?.icon ?: ""
                subTitle = it.getStatusText(this@SubscribedGtpBlockerActivity)
                title = it?.goalName ?: ""
                onHeaderClick = {
                    profileViewModel.showGoalBottomSheet(
                        supportFragmentManager,
                        ::handleGoalClick
                    )
                }
            }

        }
    }

    fun fetchData() {
        profileViewModel.makeInitialCallInternal()
    }

    fun handleGoalClick(currentGoal: SubscriptionForUI, isSameGoal: Boolean) {
        // Both checks must hold. Opened with "a" and picking "b" goes home; picking "a" again
        // stays here.
        if (!isSameGoal && goalUid != currentGoal.goalUid) {
            navigation.homeNavigation.gotoHome(
                this,
                true
            )
        }
    }

    fun setHelpText() {
        val helpText =
            SpannableString(getString(R.string.if_you_need_any_help_write_to_us_globalhelp_quadator_com))
        // The clickable range runs from GTP_HELP_EMAIL_START_INDEX to the end of the string. If
        // the string is shorter than that offset, setting the span throws.
        helpText.withClickableSpanAndDrawStateColor(
            { composeEmail(this, arrayOf(GLOBAL_HELP_EMAIL)) },
            getColorFromAttr(R.attr.colorTextPrimary),
            GTP_HELP_EMAIL_START_INDEX,
            helpText.length
        )
        // Styles the same range as the clickable span, so the address looks different from the
        // rest of the sentence.
        helpText.setSpan(
            TextAppearanceSpan(
                this,
                R.style.TextAppearance_Title6
            ), GTP_HELP_EMAIL_START_INDEX, helpText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvHelpEmail.text = helpText
        // Without LinkMovementMethod, taps never reach the clickable span.
        binding.tvHelpEmail.movementMethod = LinkMovementMethod.getInstance()
    }

    fun composeEmail(context: Context, addresses: Array<String>) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a mailto: URI limits the chooser to email apps. The recipients go
            // in EXTRA_EMAIL, not in the URI.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, addresses)
        }
        // When no app can handle the intent, the tap does nothing and shows no message.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    companion object {
        const val GOAL_UID = "GOAL_UID"
        private const val GLOBAL_HELP_EMAIL = "help@support.example"
        // Offset at which the e-mail address starts within the help text
        private const val GTP_HELP_EMAIL_START_INDEX = 34
    }

}
