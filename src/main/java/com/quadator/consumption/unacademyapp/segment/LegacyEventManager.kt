/*
 * Forwards analytics events to AppsFlyer, Facebook app events and Firebase, each send running on
 * its own coroutine on the IO dispatcher. Every sender builds a fresh property map in the same
 * order: DataPoints are filled and merged first, then data blocks are merged, so a block key
 * overwrites an equal DataPoint key. The map is then shaped for its destination, global properties
 * from the QuadatorApplication singleton are added, and the event is logged. Any exception inside
 * a send is printed and dropped, so one failing destination does not stop the others.
 */
package com.quadator.consumption.unacademyapp.segment

import android.app.Application
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.ILegacyEventManager
import com.quadator.consumption.analyticsmodule.datapoint.DataPoint
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Keeps the Application only to reach its applicationContext for the SDK calls; it holds no other
 * state, so every send works from its own locally built map.
 */
class LegacyEventManager(private val application: Application) : ILegacyEventManager {

    /**
     * Starts three independent coroutines, so the call order here does not decide which
     * destination logs first. Each call rebuilds the properties from analyticsData, so fill() runs
     * on every DataPoint once per destination, three times in all.
     */
    override fun sendEventToAppsFlyerFireBaseAndFacebook(eventName: String, analyticsData: AnalyticsData) {
        sendEventToAppsFlyer(eventName, analyticsData)
        sendEventToFacebook(eventName, analyticsData)
        sendEventToFireBase(eventName, analyticsData)
    }

    override fun sendEventToAppsFlyer(eventName: String, analyticsData: AnalyticsData) {
        // GlobalScope ties the work to no lifecycle, so this method returns at once and the event
        // is logged later, even if the caller is gone by then.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val data: HashMap<String, Any> = hashMapOf()

                addPropsUsingDataPoints(data, analyticsData.dataPoints)
                addPropsUsingDataBlocks(data, analyticsData.dataBlocks)

                // From here on the cleaned map, not data, is what receives the global properties
                // and is sent.
                val map = ApplicationHelper.cleanUpEventPropsForAppsFlyer(data)
                QuadatorApplication.getInstance().addGlobalPropertiesToAppsFlyerEvent(map)
                AppsFlyerLib.getInstance().logEvent(application.applicationContext, eventName, map)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun sendEventToFacebook(eventName: String, analyticsData: AnalyticsData) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // A new logger is created for each event rather than shared between calls.
                val logger = AppEventsLogger.newLogger(application.applicationContext)
                val data: HashMap<String, Any> = hashMapOf()

                addPropsUsingDataPoints(data, analyticsData.dataPoints)
                addPropsUsingDataBlocks(data, analyticsData.dataBlocks)

                val facebookBundle = ApplicationHelper.getFacebookBundleFromNormalMap(data)
                val bundle: Bundle = QuadatorApplication.getInstance().addGlobalPropertiesToFacebookEvent(facebookBundle)
                // The values are copied under Facebook parameter names while the original keys
                // stay in the bundle, so both forms are sent. Bundle.getString yields null when
                // the stored value is not a String.
                if (bundle.containsKey("Content Type")) {
                    bundle.putString("fb_content_type", bundle.getString("Content Type"))
                }
                if (bundle.containsKey("Content Id")) {
                    bundle.putString("fb_content_id", bundle.getString("Content Id"))
                }
                if (bundle.containsKey("Content Category")) {
                    bundle.putString("fb_product_category", bundle.getString("Content Category"))
                }
                // Boolean flags are turned into strings and the original key is removed. For
                // example, "For Plus" = true becomes "for_plus" = booleanToString(true), and "For
                // Plus" no longer appears. getBoolean yields false when the value is not a
                // Boolean.
                if (bundle.containsKey("For Plus")) {
                    bundle.putString("for_plus", ApplicationHelper.booleanToString(bundle.getBoolean("For Plus")))
                    bundle.remove("For Plus")
                }
                if (bundle.containsKey("Is Special")) {
                    bundle.putString("is_special", ApplicationHelper.booleanToString(bundle.getBoolean("Is Special")))
                    bundle.remove("Is Special")
                }
                logger.logEvent(eventName, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun sendEventToFireBase(eventName: String, analyticsData: AnalyticsData) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val data = HashMap<String, Any>()

                addPropsUsingDataPoints(data, analyticsData.dataPoints)
                addPropsUsingDataBlocks(data, analyticsData.dataBlocks)

                // The raw merged map gets the same global properties as the AppsFlyer path, with
                // no clean-up step, and QuadatorApplication does the actual Firebase send.
                QuadatorApplication.getInstance().addGlobalPropertiesToAppsFlyerEvent(data)
                QuadatorApplication.getInstance().sendEventToFireBase(eventName, data)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * sendEventToAppsFlyer returns right after launching its coroutine, so this catch only sees
     * failures to launch; errors during the send are handled inside that coroutine.
     */
    override fun sendAddToCartToAppsFlyer(analyticsData: AnalyticsData) {
        try {
            sendEventToAppsFlyer("af_add_to_cart", analyticsData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun sendAddToCartToFacebook(analyticsData: AnalyticsData) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val logger = AppEventsLogger.newLogger(application.applicationContext)
                val data: HashMap<String, Any> = hashMapOf()
                addPropsUsingDataPoints(data, analyticsData.dataPoints)
                addPropsUsingDataBlocks(data, analyticsData.dataBlocks)

                val facebookBundle = ApplicationHelper.getFacebookBundleFromNormalMap(data)
                val parameters = QuadatorApplication.getInstance().addGlobalPropertiesToFacebookEvent(facebookBundle)
                // The content type is fixed to "product" whatever the data holds, and the content
                // id is taken from "Goal Uid" only when that key exists.
                parameters.putString("fb_content_type", "product")
                if (parameters.containsKey("Goal Uid")) {
                    parameters.putString("fb_content_id", parameters.getString("Goal Uid"))
                }
                // The event name comes from the SDK constant, not from the caller.
                logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, parameters)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun sendViewToFacebook(analyticsData: AnalyticsData) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val logger = AppEventsLogger.newLogger(application.applicationContext)
                val data: HashMap<String, Any> = hashMapOf()
                addPropsUsingDataPoints(data, analyticsData.dataPoints)
                addPropsUsingDataBlocks(data, analyticsData.dataBlocks)

                val facebookBundle = ApplicationHelper.getFacebookBundleFromNormalMap(data)
                val bundle = QuadatorApplication.getInstance().addGlobalPropertiesToFacebookEvent(facebookBundle)
                if (bundle.containsKey("Content Type")) {
                    bundle.putString("fb_content_type", bundle.getString("Content Type"))
                }
                if (bundle.containsKey("Content Id")) {
                    bundle.putString("fb_content_id", bundle.getString("Content Id"))
                }
                if (bundle.containsKey("Content Category")) {
                    bundle.putString("fb_product_category", bundle.getString("Content Category"))
                }
                // Beyond the shared content mappings, the view event copies language, educator and
                // start time under lower-case keys; unlike the other Facebook senders, it converts
                // no boolean flags.
                if (bundle.containsKey("Language")) {
                    bundle.putString("language", bundle.getString("Language"))
                }
                if (bundle.containsKey("Class Educator")) {
                    bundle.putString("class_educator", bundle.getString("Class Educator"))
                }
                if (bundle.containsKey("Class Start Time")) {
                    bundle.putString("class_start_time", bundle.getString("Class Start Time"))
                }
                logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Applies the same key mapping and boolean conversion as sendEventToFacebook, under the name
     * the caller passes in.
     */
    override fun sendTestSeriesStartToFacebook(eventName: String, analyticsData: AnalyticsData) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val logger = AppEventsLogger.newLogger(application.applicationContext)
                val data: HashMap<String, Any> = hashMapOf()
                addPropsUsingDataPoints(data, analyticsData.dataPoints)
                addPropsUsingDataBlocks(data, analyticsData.dataBlocks)

                val facebookBundle = ApplicationHelper.getFacebookBundleFromNormalMap(data)
                val bundle = QuadatorApplication.getInstance().addGlobalPropertiesToFacebookEvent(facebookBundle)
                if (bundle.containsKey("Content Type")) {
                    bundle.putString("fb_content_type", bundle.getString("Content Type"))
                }
                if (bundle.containsKey("Content Id")) {
                    bundle.putString("fb_content_id", bundle.getString("Content Id"))
                }
                if (bundle.containsKey("Content Category")) {
                    bundle.putString("fb_product_category", bundle.getString("Content Category"))
                }
                if (bundle.containsKey("For Plus")) {
                    bundle.putString("for_plus", ApplicationHelper.booleanToString(bundle.getBoolean("For Plus")))
                    bundle.remove("For Plus")
                }
                if (bundle.containsKey("Is Special")) {
                    bundle.putString("is_special", ApplicationHelper.booleanToString(bundle.getBoolean("Is Special")))
                    bundle.remove("Is Special")
                }
                logger.logEvent(eventName, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * fill() must run before payload is read, since it is what populates the payload. DataPoints
     * with an empty payload are skipped. A later DataPoint overwrites keys set by an earlier one.
     */
    fun addPropsUsingDataPoints(data: HashMap<String, Any>, dataPoints: List<DataPoint>) {
        dataPoints.forEach {
            it.fill()
            if (it.payload.isNotEmpty()) {
                data.putAll(it.payload)
            }
        }
    }

    /**
     * Each block is invoked on every call, so its values are computed at send time, not when
     * AnalyticsData was built. Later blocks overwrite earlier keys.
     */
    fun addPropsUsingDataBlocks(data: HashMap<String, Any>, dataBlocks: List<() -> HashMap<String, out Any?>>) {
        dataBlocks.forEach {
            val map = it.invoke()
            if (map.isNotEmpty()) {
                // Values are declared nullable, but the cast is not checked, so a null value is
                // stored in data as is.
                @Suppress("UNCHECKED_CAST")
                data.putAll(map as Map<String, Any>)
            }
        }
    }
}
