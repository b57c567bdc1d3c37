package com.quadator.batch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.helpers.TextHelpers
import com.quadator.batch.util.BatchCommonUtils
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.DateHelper
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatchDetailsFragment : UnAnalyticsFragment(), BatchClickListener {

    private var batchDetailData: BatchDetailData? = null

    @Inject
    lateinit var commonEvents: CommonEventsInterface

    @Inject
    lateinit var navigator: PreSubscriptionNavigatorInterface

    internal var countDownTimer: CountDownTimer? = null
    private var privateUserData: PrivateUser? = null
    private var batchGoalUid: String? = null
    private var batchGoalName: String? = null

    fun gotoClassV2(uid: String?, nextSession: String?) {
        // Work runs off the main thread. Any exception, including a missing context, is swallowed,
        // so a failed redirect does nothing visible.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            try {
                val classMetadata = ClassMetaData(
                    sourceScreen = "planner",
                    null,
                    eventName = "Demo classes"
                )
                val json = moshi.adapter(ClassMetaData::class.java).toJson(
                    classMetadata
                )
                // The JSON is URI-encoded so that it can travel as a single URL-safe extra.
                val extra = Uri.encode(json)
                navigation.reactNativeNavigation
                    .goToClassRedirectionScreen(
                        requireContext(),
                        nextSession, null, viewModel.shouldReinitReact, true, uid, extra)

            } catch (re: Exception) {
            }
        }
    }


   fun getInitialScheduleTimeTable(refDate: Date?) {
        scheduleController.setScheduleDataLoading(true)
        val cal = if (refDate != null) {
            val initialSelectedCalendar = Calendar.getInstance()
            initialSelectedCalendar.time = refDate
            initialSelectedCalendar
        } else {
            // With no reference date, fall back to the batch's own start, then the view model's
            // copy. If neither exists, cal is null and nothing is fetched.
            batchDetailData?.let {
                (it.startsAt ?: viewModel.batchDetails.value?.startsAt)?.let { it1 ->
                    DateHelper.getCalendarFromIso(it1)
                }
            }
        }
        if (cal != null) {
            val year = cal.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so January is 0, and the value is shifted to 1–12.
            val month = cal.get(Calendar.MONTH) + 1
            val tempIso = TextHelpers.getIsoString(year, month, cal)
            val dayCal = preSubDateHelper.getCalendarForIstIsoTime(tempIso)
            // The schedule API takes the day as epoch seconds in string form, so 1700000000000 ms
            // is sent as "1700000000".
            val selectedDate = dayCal.timeInMillis / 1000
            viewModel.fetchScheduleTimeTable(selectedDate.toString())
        }

    }

    fun setupOnClickListners() {

        scheduleController.gotoSpecialClassPage = { uid, nextSession ->
           navigator.gotoPlusCourseLandingScreenAlias(requireContext(),"special-class",uid,nextSession,viewModel.shouldReinitReact)
        }

        // A tapped day is converted to epoch seconds in the device's default time zone.
        scheduleController.onDayClick = { pos, day ->
            scheduleController.setScheduleDataLoading(true)
            scheduleController.selectedPos = pos
            scheduleController.selectedDate = day.date
            val dayCal = Calendar.getInstance()
            dayCal.time = day.date
            val selectedDate = dayCal.timeInMillis / 1000
            viewModel.fetchScheduleTimeTable(selectedDate.toString())
        }

        batchesAboutController.gotoSpecialClassPage = { uid, nextSession ->
            navigator.gotoPlusCourseLandingScreenAlias(requireContext(),"special-class",uid,nextSession,viewModel.shouldReinitReact)
        }

        storeBatchInfoController.gotoSpecialClassPage = { uid, nextSession ->
            navigator.gotoPlusCourseLandingScreenAlias(requireContext(),"special-class",uid,nextSession,viewModel.shouldReinitReact)
        }

        // A demo class with no next session cannot be opened directly, so the user goes to the
        // landing screen instead.
        scheduleController.onDemoClassClick = { uid, nextSession ->

            if (nextSession.isNotEmpty())
                gotoClassV2(uid, nextSession)
            else{
                navigator.gotoPlusCourseLandingScreenAlias(requireContext(),"special-class",uid,nextSession,viewModel.shouldReinitReact)
            }
        }

        batchesAboutController.onDemoClassClick = { uid, nextSession ->

            if (nextSession.length > 0)
                gotoClassV2(uid, nextSession)
            else
            {
                navigator.gotoPlusCourseLandingScreenAlias(requireContext(),"special-class",uid,nextSession,viewModel.shouldReinitReact)
            }
        }

        storeBatchInfoController.onDemoClassClick = { uid, nextSession ->

            if (nextSession.length > 0)
                gotoClassV2(uid, nextSession)
            else
            {
                navigator.gotoPlusCourseLandingScreenAlias(requireContext(),"special-class",uid,nextSession,viewModel.shouldReinitReact)
            }
        }

        scheduleController.goToLiveClass = { uid -> goToLiveClass(uid) }

        storeBatchInfoController.goToLiveClass = { uid -> goToLiveClass(uid) }

        scheduleController.goToTestInstructionScreen = { uid -> navigator.goToTestInstructionScreen(requireContext(),uid) }

        storeBatchInfoController.goToTestInstructionScreen = { uid -> navigator.goToTestInstructionScreen(requireContext(),uid)}

        scheduleController.openFullSchedule = { gotoFullScheduleFragment() }

        storeBatchInfoController.openFullSchedule = { gotoFullScheduleFragment() }

        // A null uid means no lesson was picked. The first subject is opened, or "" when there are
        // none, and the flag passed on records that fallback.
        storeBatchInfoController.onLessonClick = {  uid ->
            val subjectUid: String =
                if (uid == null)
                    (viewModel.syllabusHomeData?.subjects?.firstOrNull()?.uid?: "" )
                else uid

            gotoBatchSyllabusHomeFragment(viewModel.syllabusHomeData,subjectUid,uid ==null)
        }

        storeBatchInfoController.onSeeAllTestClick = { gotoSeeAllTestFragment() }

    }

    /**
     * A result is set only in the onboarding flow. Enrolment is sent as the string "1" or "0", not
     * a boolean.
     */
    fun setResult(isEnrolled: Boolean) {
        if (viewModel.isOnboardingFlow) {
            val intent = Intent()
            intent.putExtra(
                "is_enrolled",
                if (isEnrolled) "1" else "0"
            )
            intent.putExtra("batch_uid", viewModel.batchUid)
            requireActivity().setResult(Activity.RESULT_OK, intent)
        }
    }

     fun gotoPlanSelectionScreen() {
       // Without a goal uid, neither the navigation nor the checkout event happens.
       batchGoalUid?.let {
           navigator.gotoPlanSelectionScreen(requireContext(),it,viewModel.shouldReinitReact)
           val batchUserAccessState = viewModel.storeSkuData?.userBatchAccessState
           val eventBatchUid = batchGoalUid
           val eventBatchName = batchGoalName
           val eventUserProps = privateUserData
           val eventPlanUID = null
           val eventPlanSourceScreen = "Topology"
           val eventPlanUsedForBatchUid = batchDetailData?.uid
           val eventPlanUsedForBatchName = batchDetailData?.name
           val eventUserType = "Plus"
           // Only a LiteUser access state counts as a free user. A null state counts as not free.
           val eventIsFreeUser = batchUserAccessState is BatchUserState.LiteUser
           val eventContentType = batchDetailData?.contentType
           val eventPreEduName = BatchCommonUtils.getEducatorType(batchDetailData?.educatorType)
           val eventIsExclusive = batchDetailData?.isStoreExclusive
           val eventAdditionalFeature = batchDetailData?.additionalFeatures
           val eventIsEducatorWhiteLabel = viewModel.isPartnerEducatorBatch
           val eventIsOfflineCenter: Boolean = viewModel.isOfflineCentreLearner
           // The four unnamed nulls are positional and must stay between userType and isFreeUser.
           commonEvents.checkoutStarted(
               batchUid = eventBatchUid,
               batchName = eventBatchName,
               userProperties = eventUserProps,
               planUID = eventPlanUID,
               planSourceScreen = eventPlanSourceScreen,
               planUsedForBatchUID = eventPlanUsedForBatchUid,
               planUsedForBatchName = eventPlanUsedForBatchName,
               userType = eventUserType,
               null,
               null,
               null,
               null,
               isFreeUser = eventIsFreeUser,
               contentType = eventContentType,
               preEduUID = eventPreEduName,
               isExclusive = eventIsExclusive,
               additionalFeatures = eventAdditionalFeature,
               isEducatorWL = eventIsEducatorWhiteLabel,
               isOfflineCentreLearner = eventIsOfflineCenter
           )
       }
    }

    fun setupTimer(expireAt: String?) {
        // Cancel any earlier timer first so that two countdowns never write to the same strip.
        clearCountDownTimer()
        val millisLeft = DateHelper.getMillisFromIso(expireAt) - System.currentTimeMillis()
        when {
            // 86400000 ms is 24 hours. With more than a day left, the strip shows the offer's
            // expiry date instead of a countdown.
            millisLeft > 86400000L -> {
                binding.skuPurchase.discountStripText =
                    DateHelper.getStoreSkuOfferString(DateHelper.getCalendarFromIso(expireAt))
            }
            // Only a positive remainder of at most a day gets a live timer that ticks each second.
            // Zero or negative time clears the strip below.
            millisLeft >= 1 -> {
                // Less than a day left: show a live countdown on the discount strip
                countDownTimer = object : CountDownTimer(millisLeft, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Example: 3723500 ms becomes 3723 s, which is 1 h, 2 min and 3 s, shown
                        // as "01:02:03". Because at most a day remains, hours reach at most 24.
                        val totalSeconds = millisUntilFinished / 1000
                        val hours = totalSeconds / 3600
                        val minutes = totalSeconds % 3600 / 60
                        val seconds = totalSeconds % 60
                        binding.skuPurchase.discountStripText =
                            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                    }

                    override fun onFinish() {
                        binding.skuPurchase.discountStripText = ""
                    }
                }.start()
            }
            else -> {
                binding.skuPurchase.discountStripText = ""
            }
        }
    }
}
