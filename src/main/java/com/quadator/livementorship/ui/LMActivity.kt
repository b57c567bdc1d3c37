/*
 * Hosts the live mentorship navigation graph and, before inflating its layout, copies the launch
 * intent's extras into the injected LMViewModel so the fragments can read where to start. Most
 * extras become flags or IDs directly. A PersonalMentorDetails extra also fills the rebooking
 * selection and starts a sessions-meta fetch. Back presses go to LMPauseCallSlotSelectionFragment
 * when it is the nav host's first child, and to the default handling otherwise.
 */
package com.quadator.livementorship.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.livementorship.api.data.args.RCSessionNotAttendReasonsFragData
import com.quadator.livementorship.api.data.remote.response.PersonalMentorDetails
import com.quadator.livementorship.api.data.remote.response.getRoot
import com.quadator.livementorship.databinding.ActivityLmBinding
import com.quadator.livementorship.viewmodels.LMViewModel
import javax.inject.Inject

class LMActivity : UnAnalyticsAppCompatActivity() {
    lateinit var binding: ActivityLmBinding
    @Inject
    lateinit var lmViewModel: LMViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() does not end onCreate, so initCheck and setContentView still run on versions
        // below Lollipop.
        checkOsVersionSupportAndClose()
        initCheck()
        binding = ActivityLmBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun initCheck() {
        lmViewModel.sessionUid = intent.getStringExtra("session_uid") ?: ""
        lmViewModel.hascancelSessionPreSet = intent.getBooleanExtra("has_cancel_session_set", false)
        lmViewModel.goalUid = intent.getStringExtra("goal_uid") ?: ""
        // Accepts the flag either as a boolean extra or as a string. A string extra makes
        // getBooleanExtra fall back to false, hence the OR. Kotlin's toBoolean is true only for
        // "true" ignoring case, so "TRUE" gives true and "yes" gives false.
        lmViewModel.hasPreferenceSet = intent.getBooleanExtra("has_preferences_set", false) || intent.getStringExtra("has_preferences_set")?.toBoolean() ?: false
        lmViewModel.isFromDeeplink = intent.getBooleanExtra("is_lm_home_deeplink", false)
        lmViewModel.isFreeTrial = intent.getBooleanExtra("is_free_trial", false)
        lmViewModel.isBookSessionAgain = intent.getBooleanExtra("is_book_session_again", false)
        lmViewModel.isWelcomeSession = intent.getBooleanExtra("is_reschedule_welcome_session", false)

        lmViewModel.sessionUid = intent.getStringExtra("session_uid") ?: ""
        lmViewModel.imageUrl = intent.getStringExtra("url") ?: ""
        lmViewModel.goToImagePreview = intent.getBooleanExtra("go_to_image_preview", false)
        lmViewModel.gotoActivateFreeTrial =
            intent.getBooleanExtra("is_activate_free_trial", false)
        lmViewModel.forceStart =
            intent.getBooleanExtra("force_start", false)

        // Overwrites verticalUid only when the extra is present, leaving any earlier value.
        val verticalUID = intent.getStringExtra("vertical_uid")
        if (verticalUID != null) {
            lmViewModel.verticalUid = verticalUID
        }

        val rcSessionNotAttendReasons =
            intent.getParcelableExtra<RCSessionNotAttendReasonsFragData>("session_cant_attend_frag")
        // Only the presence of this extra is used; its contents are not stored.
        if (rcSessionNotAttendReasons != null) {
            lmViewModel.gotoRCCantAttendReasons = true
        }

        lmViewModel.isTopicSelectionAndBooking = intent.getBooleanExtra("is_topic_selection_and_booking", false)

        // From Tiramisu on, the typed overload is used. Older versions read an untyped Parcelable,
        // and the safe cast yields null for any other type.
        val personalMentorSession = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("personal_mentor_session_parceable", PersonalMentorDetails::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("personal_mentor_session_parceable") as? PersonalMentorDetails
        }

        if (personalMentorSession != null) {

            val vertical = personalMentorSession.vertical

            val parentVertical = personalMentorSession.vertical?.parent

            val rootVertical = personalMentorSession.vertical?.getRoot()

            val educator = personalMentorSession.educator

            // Rebooking needs a parent vertical, a root vertical and an educator; missing any one
            // leaves all the fields below untouched. As this is the last block, the return skips
            // nothing else in initCheck.
            if (parentVertical == null || rootVertical == null || educator == null) return

            lmViewModel.isRebooking = true
            lmViewModel.selectedRootVertical = rootVertical
            lmViewModel.selectedParentVertical = parentVertical
            lmViewModel.selectedVertical.value = vertical
            lmViewModel.selectedEducatorUid = educator.uid
            lmViewModel.selectedSlot.value = null
            lmViewModel.personalMentor = personalMentorSession.educator
            // sessionType keeps its previous value when any link in this chain is null.
            vertical?.verticalExtraInfo?.sessionType?.toInt()?.let { lmViewModel.sessionType = it }
            lmViewModel.redirectToSlotSelectionForPersonalMentorSessionBooking = true
            // An absent current goal sends an empty UID.
            lmViewModel.fetchSessionsMeta(lmViewModel.currentGoal?.uid ?: "")
        }
    }

    fun checkOsVersionSupportAndClose() {
        if (BELOW_LOLLIPOP) {
            finish()
        }
    }

    override fun onBackPressed() {
        // Only the first fragment in the nav host's child manager is checked; with none, getOrNull
        // gives null and the default back handling runs.
        val frag = binding.navHostFragment.getFragment<Fragment>().childFragmentManager.fragments.getOrNull(0)
        if (frag is LMPauseCallSlotSelectionFragment){
            frag.handleBackPress()
        }else{
            super.onBackPressed()
        }
    }
}

/**
 * Evaluated once, when this file's top-level class is first loaded; Lollipop is API level 21.
 */
val BELOW_LOLLIPOP = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP
