/*
 * Hosts the device-limitation check. onCreate reads the goal fields and a PrimaryFeatureAccessData
 * from the intent, asks the view model whether the feature may be opened, and then observes the
 * answer. A true answer navigates, or returns RESULT_OK, and then finishes. A false answer shows
 * the blocker sheet once and records a viewed event. initUI must fill the fields before the check
 * starts, because the check and the observer callback both read them.
 */
package com.quadator.devicelimitation.ui

import android.app.Activity
import android.os.Bundle
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.FeatureSessionData
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.PrimaryFeatureAccessData
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.PrimaryFeatureType
import com.quadator.devicelimitation.events.DeviceLimitationEvents
import com.quadator.devicelimitation.viewmodel.DeviceLimitationViewModel
import javax.inject.Inject

class DeviceLimitationActivity: UnAnalyticsAppCompatActivity() {

    @Inject
    lateinit var events: DeviceLimitationEvents

    @Inject
    lateinit var viewModel: DeviceLimitationViewModel
    /**
     * A repeated false answer sees this is non-null and does not stack a second sheet.
     */
    private var deviceLimitationBlockerBS: DeviceLimitationBlockerBS? = null
    /**
     * In the Android branch this stays empty when the extra is missing. In the map branch a
     * missing key becomes the string "null", because toString is called on null.
     */
    private var goalUid: String = ""
    private var goalName: String = ""
    /**
     * Chooses which intent layout is read. On success it also chooses between view-model
     * navigation and setResult.
     */
    private var isFromAndroid: Boolean = false
    /**
     * When this is null, no check is made and handleNavigation does nothing, so the activity does
     * not finish on its own.
     */
    private var primaryFeatureAccessData: PrimaryFeatureAccessData? = null

    companion object {
        const val ACTIVITY_OPENED_FROM_ANDROID: String = "fromAndroid"
        const val PRIMARY_FEATURE_ACCESS_DATA: String = "primaryFeatureAccessData"
    }

    override fun getScreenNameForActivity(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        setUpObserver()
    }

    fun initUI() {
        isFromAndroid = intent.getBooleanExtra(ACTIVITY_OPENED_FROM_ANDROID, false)
        // Without the flag, a serialized HashMap under lesson_data supplies a nested properties
        // map for the goal fields, plus uid and courseId for the feature data.
        if(!isFromAndroid) {
            @Suppress("DEPRECATION")
            val data = intent.getSerializableExtra("lesson_data")

            (data as? HashMap<*, *>)?.let { map ->
                (map["properties"] as HashMap<*,*>).also {

                    // The properties entry is cast with as rather than as?, so it has to hold a
                    // HashMap.
                    goalUid = it["goal_uid"].toString()
                    goalName = it["goal_name"].toString()

                }
                primaryFeatureAccessData = FeatureSessionData(
                    map["uid"].toString(),
                    null,
                    false,
                    false,
                    map["courseId"].toString(),
                    null,
                )
            }
        } else {
            // Each field is overwritten only when its extra is present, so a missing extra keeps
            // the empty default.
            intent.getStringExtra("goal_uid")?.let { goalUid = it }
            intent.getStringExtra("goal_name")?.let { goalName = it }
            primaryFeatureAccessData = intent.getParcelableExtra(PRIMARY_FEATURE_ACCESS_DATA)
        }
        // This runs last, so the check sees the goal fields and feature data that were just read.
        fetchPrimaryAccessData()
    }

    fun setUpObserver() {
        viewModel.canAccessPrimaryFeature.observeFreshly(this) {
            if(it) {
                // This also handles a true result from the sheet's retry button, and that path
                // finishes the activity behind the sheet.
                handleNavigation()
            } else {
                primaryFeatureAccessData?.let {
                    if(deviceLimitationBlockerBS == null) {
                        deviceLimitationBlockerBS = DeviceLimitationBlockerBS.getInstance(
                            goalUid, goalName, it
                        )
                        deviceLimitationBlockerBS?.show(supportFragmentManager, DeviceLimitationBlockerBS.TAG)
                        // The viewed event is recorded only when a sheet is actually created, not
                        // for every false answer.
                        events.sendEventDeviceLimitationBSViewed(goalUid, goalName, getTypeForEvent())
                    }
                }
            }
        }
    }

    /**
     * Both branches finish the activity. The result is null, with no finish, when the feature data
     * is absent.
     */
    fun handleNavigation() = primaryFeatureAccessData?.let {
        if(isFromAndroid) {
            viewModel.handleNavigation(this, it)
        } else {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    fun fetchPrimaryAccessData() = primaryFeatureAccessData?.let {
        viewModel.checkAccessPrimaryFeature(goalUid, goalName, it)
    }

    /**
     * Maps the raw type to an event label. For example, PrimaryFeatureType.TEST.type gives "Test",
     * and null data gives null.
     */
    fun getTypeForEvent() : String? {
        return when (primaryFeatureAccessData?.type) {
            PrimaryFeatureType.SESSION.type -> "Session"
            PrimaryFeatureType.TEST.type -> "Test"
            PrimaryFeatureType.UNKNOWN.type -> "Unknown"
            else -> null
        }
    }
}
