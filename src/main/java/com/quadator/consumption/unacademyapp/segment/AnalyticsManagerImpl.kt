/*
 * Routes analytics events to Amplitude, the Firebase integration, Segment and AppsFlyer, and
 * separately to an event server. send holds events in a per-name map until Segment or Amplitude is
 * ready, and processQueue later replays them through sendData. sendData builds one Properties
 * object in a fixed order: global data points first, then the event's own data points and blocks,
 * then goal props taken from the merged result. Each later putAll overwrites earlier keys, so an
 * event value beats a global value with the same key. Work runs in GlobalScope IO coroutines, so
 * the send methods return before delivery.
 */
package com.quadator.consumption.unacademyapp.segment

import android.app.Application
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.ILegacyEventManager
import com.quadator.consumption.analyticsmodule.datapoint.DataPoint
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.unacademyapp.segment.datapoints.global.BatchGroupDataPoint
import com.quadator.consumption.unacademyapp.segment.datapoints.global.ContentGoalDataPoint
import com.quadator.consumption.unacademyapp.segment.datapoints.global.DefaultGoalDataPoint
import com.quadator.consumption.unacademyapp.segment.datapoints.global.PlatformDataPoint
import com.quadator.consumption.unacademyapp.segment.datapoints.global.ReferralDataPoint
import com.quadator.consumption.unacademyapp.segment.datapoints.global.SessionDataPoint
import com.quadator.consumption.unacademyapp.segment.datapoints.global.UserDataPoint
import com.quadator.consumption.unacademyapp.segment.datapoints.global.UserTracesDataPoint
import com.quadator.consumption.unacademyapp.utils.AmplitudeManager
import com.quadator.consumption.unacademyapp.utils.AnomalyDeviceDetector
import com.quadator.consumption.unacademyapp.utils.AuthUtil
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder
import com.quadator.consumption.unacademyapp.utils.EventServiceUtil
import com.quadator.consumption.unacademyapp.utils.FirebaseAmplitudeIntegration
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.sessionid.api.SessionIdApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.LinkedList

class AnalyticsManagerImpl(
    private val application: Application,
    private val appSharedPreference: AppSharedPreference,
    private val commonRepository: CommonRepository,
    private val anomalyDeviceDetector: AnomalyDeviceDetector,
    private val userRepository: UserRepository,
    override val legacyEventManager: ILegacyEventManager,
    private val sessionIdApi: SessionIdApi,
    private val amplitudeManager: AmplitudeManager,
) : IAnalyticsManager {

    /**
     * Keyed by event name and kept in insertion order, so replay goes name by name rather than in
     * overall send order. For example, sends A1, B1, A2 replay as A1, A2, B1. All access goes
     * through synchronized(queue) because sends and processQueue run on different IO threads.
     */
    val queue = linkedMapOf<String, LinkedList<AnalyticsData>>()


    override fun send(eventName: String, analyticsData: AnalyticsData) {
        // The readiness check runs inside the coroutine, so the choice between queuing and sending
        // is made on the IO thread at run time, not when send is called.
        GlobalScope.launch(Dispatchers.IO) {
            val segmentIntegrationStatus =
                QuadatorApplication.getInstance().isSegmentInitialized()
            // Events are held back until Segment or Amplitude is ready
            if (!segmentIntegrationStatus && !QuadatorApplication.getInstance().isAmplitudeInitialized()) synchronized(queue) {
                // A repeated name appends to that name's list in arrival order. The first event
                // for a name creates its list.
                if (queue.containsKey(eventName)) {
                    queue[eventName]?.add(analyticsData)
                } else {
                    val analyticsList: LinkedList<AnalyticsData> = LinkedList()
                    analyticsList.add(analyticsData)
                    queue[eventName] = analyticsList
                }
            } else {
                sendData(eventName, analyticsData)
            }
        }
    }

    override fun send(eventName: String, analyticsData: HashMap<String, Any>) {
        // Wraps the raw map by passing a lambda that returns it to AnalyticsData.with, so
        // map-based events take the same queuing and enrichment path as typed ones.
        send(eventName, AnalyticsData().with {
            analyticsData
        })
    }

    /**
     * Takes the pending lists and clears the map under the lock, so nothing is replayed twice, then
     * drains each name's list oldest-first with poll().
     */
    override fun processQueue() {
        GlobalScope.launch(Dispatchers.IO) {
            // Copying into a LinkedHashMap keeps the per-name order. Sending from the copy keeps
            // network work outside the lock.
            val pending = synchronized(queue) { LinkedHashMap(queue).also { queue.clear() } }
            pending.forEach {
                val analyticsQueue = it.value
                while (!analyticsQueue.isEmpty()) {
                    // poll returns null only on an empty list. The loop condition already rules
                    // that out, and ?.run covers it as well.
                    val analyticsData = analyticsQueue.poll()
                    analyticsData?.run {
                        sendData(it.key, this)
                    }
                }
            }
        }
    }

    suspend fun sendData(eventName: String, analyticsData: AnalyticsData) {
        // Order matters because every step writes into the same props. With a global goal_uid of
        // "g1" and an event goal_uid of "g2", attachEventProps leaves "g2".
        // attachPropBasedMetaData then builds the content-goal data from "g2".
        val props = Properties()
        attachGlobalDataPoints(props)
        attachEventProps(props, analyticsData)
        attachPropBasedMetaData(props)

        logEvent(eventName, props)

        // User details are pushed to Amplitude and Firebase before every tracked event, and only
        // when a private user is present.
        if (QuadatorApplication.getInstance().isAmplitudeInitialized()) {
            // Exceptions from either Amplitude block are swallowed, so a failure there does not
            // stop the Segment and AppsFlyer sends below.
            try {
                val privateUser = AuthUtil.getInstance().privateUser
                if (privateUser != null) {
                    QuadatorApplication.getInstance().setUserDetailsInAmplitude(privateUser)
                    FirebaseAmplitudeIntegration.getInstance()
                        .setUserDetailsInFirebase(privateUser)
                }
            } catch (e: Exception) {
            }
            try {
                amplitudeManager.getAmplitude().track(eventName, props)
                FirebaseAmplitudeIntegration.getInstance().track(eventName, props)
            } catch (e: Exception) {
            }
        }

        if (QuadatorApplication.getInstance().isSegmentInitialized()) {
            Analytics.with(application).track(eventName, props)
        }
        // AppsFlyer gets the original analyticsData, not the enriched props. It is called whether
        // or not Segment or Amplitude is initialized.
        legacyEventManager.sendEventToAppsFlyer(eventName, analyticsData)
    }

    override fun sendEventServerEvent(eventName: String, analyticsData: Map<String, Any>) {
        // Only this event name gets the common event-server props merged in here, and they
        // overwrite caller keys with the same name. Every other name is logged exactly as passed.
        if (eventName == "learner_impression_event") {
            val extendedMap = mutableMapOf<String, Any?>()
            extendedMap.putAll(analyticsData)
            extendedMap.putAll(EventServiceUtil.getCommonPropsForEsEvent(eventName)!!)
            EventServiceBuilder.log(eventName, extendedMap)
        } else {
            EventServiceBuilder.log(eventName, analyticsData)
        }
    }

    override fun sendEventServerEventWithGlobalProps(eventName: String, analyticsData: Map<String, Any>) {
        // Runs on IO because collecting the global data points suspends, for example the local
        // purchase lookup.
        GlobalScope.launch(Dispatchers.IO) {
            val props = attachGlobalPropsForEventServer(eventName, analyticsData)
            sendEventServerEvent(eventName, props)
        }
    }

    /**
     * Data points are applied before data blocks, so a block's value wins when both set the same
     * key.
     */
    fun attachEventProps(props: Properties, analyticsData: AnalyticsData) {
        addPropsUsingDataPoints(props, analyticsData.dataPoints)
        addPropsUsingDataBlocks(props, analyticsData.dataBlocks)
    }

    fun addPropsUsingDataBlocks(
        analyticsProperties: Properties,
        dataBlocks: MutableList<() -> HashMap<String, out Any?>>,
    ) {
        dataBlocks.forEach {
            val dataObj = it.invoke()
            // A block that returns an empty map adds nothing. Each block is invoked at send time,
            // not when the event is created.
            if (!dataObj.isNullOrEmpty()) {
                analyticsProperties.putAll(dataObj)
            }
        }
    }

    suspend fun attachGlobalDataPoints(analyticsProperties: Properties) {
        val dataPoints = getAllGlobalDataPoints()
        addPropsUsingDataPoints(analyticsProperties, dataPoints)
    }

    suspend fun getAllGlobalDataPoints(): List<DataPoint> {
        // Purchases come from local storage, and a null result becomes an empty list for
        // BatchGroupDataPoint. New data-point objects are built for every event.
        val purchases = userRepository.fetchUserPurchaseItemsLocal()
        return listOf(
            UserDataPoint(),
            SessionDataPoint(sessionIdApi),
            PlatformDataPoint(
                application.isDarkModeOn(),
                anomalyDeviceDetector.isRooted(),
                anomalyDeviceDetector.isEmulator()
            ),
            ReferralDataPoint(appSharedPreference.getString("invitation_id")),
            UserTracesDataPoint(),
            DefaultGoalDataPoint(commonRepository),
            BatchGroupDataPoint(purchases.orEmpty())
        )
    }

    fun addPropsUsingDataPoints(props: Properties, dataPoints: List<DataPoint>) {
        dataPoints.forEach {
            // fill() must run before payload is read, because payload is only read after each
            // fill() call.
            it.fill()
            if (it.payload.isNotEmpty()) {
                props.putAll(it.payload)
            }
        }
    }

    fun attachPropBasedMetaData(props: Properties) {
        attachContentGoalProps(props)
    }

    fun attachContentGoalProps(props: Properties) {
        // Reads goal_uid and goal_name from the props merged so far, so goal data follows whatever
        // the event or the globals left under those keys.
        ContentGoalDataPoint(
            props["goal_uid"] as String?,
            props["goal_name"] as String?,
        ).apply {
            fill()
            props.putAll(this.payload)
        }
    }

    fun logEvent(eventName: String, analyticsProperties: Properties) {

    }

    /**
     * Precedence here differs from sendData. The caller's map goes in first, so global and
     * content-goal payloads overwrite caller keys. The common event-server props are merged last
     * and win over both. ContentGoalDataPoint is built from the caller's raw map, not from the
     * merged result.
     */
    suspend fun attachGlobalPropsForEventServer(
        eventName: String,
        analyticsData: Map<String, Any>,
    ): Map<String, Any> {
        val dataPoints = mutableListOf<DataPoint>()
        dataPoints.addAll(getAllGlobalDataPoints())
        dataPoints.add(
            ContentGoalDataPoint(
                analyticsData["goal_uid"] as String?,
                analyticsData["goal_name"] as String?
            ))

        val extendedMap = mutableMapOf<String, Any>()
        extendedMap.putAll(analyticsData)
        dataPoints.forEach {
            it.fill()
            if (it.payload.isNotEmpty()) {
                extendedMap.putAll(it.payload.toMap())
            }
        }
        extendedMap.putAll(EventServiceUtil.getCommonPropsForEsEvent(eventName)!!)
        return extendedMap
    }

    companion object {
        const val TAG = "AnalyticsManagerImpl"
    }
}
