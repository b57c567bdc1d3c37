/*
 * Builds and sends analytics events for enrollment screens through the injected IAnalyticsManager.
 * Each method builds a property map, wraps it in AnalyticsData and sends a named event. The course
 * and batch methods also send a product view to Facebook and a "Plus Tap Course Page" event to
 * AppsFlyer through legacyEventManager. Values taken from the goal and the batch pass through
 * sanitized. The Facebook and AppsFlyer calls sit in try blocks whose exceptions are dropped, so
 * their failures never reach the caller.
 */
package com.quadator.enrollments.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.enrollments.data.remote.batch.BatchCourseData
import javax.inject.Inject

class EnrollmentEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager
) {
    /**
     * When fromHome is false, the "last_primary_source_section" key is left out entirely rather
     * than stored as null.
     */
    fun sendCourseViewedEvent(goal: CurrentGoal?,
                              fromHome:Boolean, isOffline: Boolean) {
        val currentGoal = goal

        val courseViewedAnalyticsData = AnalyticsData()
            .with {
                val props = hashMapOf<String, Any?>()
                props["goal_name"] = sanitized(currentGoal?.name)
                props["goal_uid"] = sanitized(currentGoal?.uid)
                props["is_offline"] = isOffline
                if (fromHome) {
                    props["last_primary_source_section"] = "Courses"
                }
                props
            }
        // This call comes before the try block, so an exception here propagates to the caller;
        // only the legacy calls below are guarded.
        analyticsManager.send("Course Viewed", courseViewedAnalyticsData)
        try{
            val facebookData=AnalyticsData().with{val r=HashMap<String,Any?>()
                r["content_type"]="product"
                // For course views, content_category carries the goal uid.
                r["content_category"]= sanitized(currentGoal?.uid)
                r}
            analyticsManager.legacyEventManager.sendViewToFacebook(facebookData)
            // AppsFlyer receives the same AnalyticsData object already sent as "Course Viewed".
            analyticsManager.legacyEventManager.sendEventToAppsFlyer("Plus Tap Course Page",courseViewedAnalyticsData)
        }catch (e:Exception){
        }
    }

    /**
     * Identical to sendCourseViewedEvent except for the section label. Both send the event name
     * "Course Viewed", so only "last_primary_source_section" tells them apart, and only when
     * fromHome is true.
     */
    fun sendPastCourseViewedEvent(goal: CurrentGoal?,
                              fromHome:Boolean, isOffline: Boolean) {
        val currentGoal = goal

        val courseViewedAnalyticsData = AnalyticsData()
            .with {
                val props = hashMapOf<String, Any?>()
                props["goal_name"] = sanitized(currentGoal?.name)
                props["goal_uid"] = sanitized(currentGoal?.uid)
                props["is_offline"] = isOffline
                if (fromHome) {
                    props["last_primary_source_section"] = "Past courses & tests"
                }
                props
            }
        analyticsManager.send("Course Viewed", courseViewedAnalyticsData)
        try{
            val plusData= AnalyticsData().with {
                val h=HashMap<String,Any?>()
                h["content_type"]= "product"
                h["content_category"]=sanitized(currentGoal?.uid)
                h
            }
            analyticsManager.legacyEventManager.sendViewToFacebook(plusData)
            analyticsManager.legacyEventManager.sendEventToAppsFlyer("Plus Tap Course Page",courseViewedAnalyticsData)
        }catch(e:Exception){
        }
    }

    /**
     * Has no try block, and tab goes into the map without passing through sanitized.
     */
    fun sendEnrollmentViewed(goal: CurrentGoal?,tab:String) {
        val currentGoal = goal

        val courseViewedAnalyticsData = AnalyticsData()
            .with {
                hashMapOf("goal_name" to sanitized(currentGoal?.name),"goal_uid" to sanitized(currentGoal?.uid),"tab" to tab)
            }
        analyticsManager.send("Enrollments - Section Viewed", courseViewedAnalyticsData)
    }

    fun batchCardClicked(goal: CurrentGoal?, batchCourseData: BatchCourseData, lastPrimarySource: String?) {
        // The whole body is guarded, so even the main "Batch Viewed" event is skipped silently if
        // building or sending it throws.
        try{
            val data= AnalyticsData()
            val common=HashMap<String,Any?>()
            common["goal_uid"]=sanitized(goal?.uid)
            common["goal_name"]=sanitized(goal?.name)
            common["batch_uid"]=sanitized(batchCourseData.uid)
            common["batch_title"]=sanitized(batchCourseData.title)
            common["start_date"]= sanitized(batchCourseData.startsAt)
            common["end_date"]= sanitized(batchCourseData.endsAt)
            common["last_primary_source_section"]= sanitized(lastPrimarySource)
            // Unlike the course methods, this passes the map directly to with instead of a lambda;
            // the resulting data is reused for AppsFlyer below.
            val analyticsData= data.with(common)

            analyticsManager.send("Batch Viewed",analyticsData)
            val meta = AnalyticsData().with {
                val facebook= hashMapOf<String,Any?>()
                facebook["content_type"]="product"
                facebook["content_name"]= sanitized(batchCourseData.title)
                facebook["content_id"]= sanitized(batchCourseData.uid)
                // Here content_category holds the goal name, while the course-view payloads put
                // the goal uid there.
                facebook["content_category"]= sanitized(goal?.name)
                facebook["language"]= sanitized(batchCourseData.languageDisplay )
                // Only the author's first name is sent; a null author gives sanitized(null).
                facebook["class_educator"]= sanitized(batchCourseData.author?.firstName)
                facebook["class_start_time"]= sanitized(batchCourseData.startsAt)
                facebook
            }
            analyticsManager.legacyEventManager.sendViewToFacebook(meta)
            analyticsManager.legacyEventManager.sendEventToAppsFlyer("Plus Tap Course Page",analyticsData)
        }catch (e: Exception){

        }
    }
}
