/*
 * Builds and sends analytics track events through the Segment Analytics client, and holds events
 * back in memory until the application reports Segment as initialized. sendSegmentEvent either
 * passes an event straight to sendData or files it in queue. processQueue later drains queue
 * through the same sendData path, so it has to be called once initialization is done or held
 * events stay queued. sendData adds goal-subscription data from addUserPropertiesForContentGoalId
 * to the caller's properties, then learner, device and attribution fields, and then calls track.
 */
package com.quadator.consumption.unacademyapp.segment

import android.content.Context
import android.os.Build
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.unacademyapp.utils.AuthUtil
import com.quadator.consumption.unacademyapp.utils.DeviceIdFactory
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AnalyticsHelper {
	/**
	 * Held events keyed by event name, each list in arrival order; guarded by synchronizing on
	 * this map in both the writer and the drainer, and entries may be null.
	 */
	val queue = LinkedHashMap<String, LinkedList<Properties?>>()

	@JvmStatic
	fun sendSegmentEvent(context: Context, eventName: String, propertiesSegment: Properties?) {
		// Runs on an IO-dispatched coroutine, so the caller returns before the event is sent or
		// queued, and events from separate calls can reach track in any order.
		GlobalScope.launch(Dispatchers.IO) {
			if (QuadatorApplication.getInstance().isSegmentInitialized) {
				sendData(context, eventName, propertiesSegment)
			} else synchronized(queue) {
				// Segment is not ready yet, keep the event until processQueue is called
				if (queue.containsKey(eventName)) {
					queue[eventName]?.add(propertiesSegment)
				} else {
					val list = LinkedList<Properties?>()
					list.add(propertiesSegment)
					queue[eventName] = list
				}
			}
		}
	}

	fun processQueue(context: Context) {
		GlobalScope.launch(Dispatchers.IO) {
			synchronized(queue) {
			// Drains per name in the order each name was first queued, not in overall arrival
			// order: queued A1, B1, A2 are sent as A1, A2, B1. poll()?.let skips null entries, so
			// an event queued with null properties is discarded rather than sent.
			for ((eventName, value) in queue) {
				while (!value.isEmpty()) {
					value.poll()?.let { sendData(context, eventName, it) }
				}
			}
			// Writers wait on the same lock during the drain, so the clear cannot drop an event
			// added mid-drain.
			queue.clear()
			}
		}
	}

	fun sendData(context: Context, eventName: String, propertiesSegment: Properties?) {
		// A null argument gets a fresh Properties; otherwise the caller's object is changed in
		// place and then tracked.
		val properties = propertiesSegment ?: Properties()
		val privateUser = AuthUtil.getInstance().privateUser

		// For a signed-in user the block below rewrites is_subscription_active,
		// subscription_duration and subscription_end_date after this call, so their final values
		// come from that block; only a goal_name filled in here survives.
		addUserPropertiesForContentGoalId(properties, privateUser)

		val defaultGoalId: String? = QuadatorApplication.getInstance().defaultGoalId
		val defaultGoalName: String? = QuadatorApplication.getInstance().defaultGoalName

		if (privateUser != null) {
			val contentGoalId = properties["goal_uid"] as String?
			var plusSubscription: PlusSubscription? = null
			// The match is the first subscription whose uid equals goal_uid; with no goal_uid it
			// stays null, which makes is_subscription_active false below.
			contentGoalId?.let { plusSubscription = privateUser.plusSubscriptions?.find { it.subscription?.value?.uid == contentGoalId } }

			var subscriptionDuration: Int? = null
			val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

			plusSubscription?.let {
				fun calculateDuration(dateFormat: SimpleDateFormat): Int? {
					// -1 marks an unusable timestamp; a duration is computed only when both ends
					// parsed, else null.
					val endTime = dateFormat.parse(it.expiresAt)?.time ?: -1L
					val startTime = dateFormat.parse(it.startedAt)?.time ?: -1L

					return if (startTime != -1L && endTime != -1L) {
						val duration = endTime - startTime
						// toDays truncates before rounding, so 2,635,200,000 ms (30.5 days) gives
						// 30.
						TimeUnit.MILLISECONDS.toDays(duration).toDouble().roundToInt()
					} else {
						null
					}
				}

				try {
					// Only a ParseException from the millisecond format triggers the retry; a
					// failure of the second format or any other exception falls to the outer catch
					// and leaves the duration null.
					try {
						// Try parsing with milliseconds first
						subscriptionDuration = calculateDuration(sdf)
					} catch (e: ParseException) {
						// Retry with a different format if parsing fails (without milliseconds)
						subscriptionDuration = calculateDuration(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()))
					}
				} catch (e: Exception) {
					subscriptionDuration = null
				}
			}

			val subscriptionEndDate = plusSubscription?.expiresAt

			properties["learner_uid"] = privateUser.uid
			properties["learner_username"] = privateUser.username
			properties["is_verified"] = privateUser.isEmailVerified || privateUser.isPhoneVerified
			// Here a matching subscription counts as active without the timeRemaining check used
			// in addUserPropertiesForContentGoalId.
			properties["is_subscription_active"] = plusSubscription != null
			// Unlike the helper, a missing duration or end date is stored as null here, not as
			// -555 or NA.
			properties["subscription_duration"] = subscriptionDuration
			properties["subscription_end_date"] = subscriptionEndDate
			properties["days_since_joining"] = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - privateUser.joinDate)
		}

		//DEFAULT
		val learnerUid = privateUser?.uid ?: "NA"
		// The defaults below run for every event and rewrite learner_uid, learner_username,
		// days_since_joining and is_verified even when the block above set them; NA and -555 mark
		// a missing user.
		properties["learner_uid"] = learnerUid

		val learnerUsername = privateUser?.username ?: "NA"
		properties["learner_username"] = learnerUsername

		val state = privateUser?.state ?: "NA"
		properties["state"] = state

		// Whole days since joinDate, truncated, so 36 hours gives 1; -555 when no user is signed
		// in.
		val daysSinceJoining = privateUser?.let { TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - it.joinDate) } ?: -555L
		properties["days_since_joining"] = daysSinceJoining

		val defaultGoalUid = if (defaultGoalId.isNullOrEmpty()) "NA" else defaultGoalId
		properties["default_goal_uid"] = defaultGoalUid

		val defaultGoalNameValue = if (defaultGoalName.isNullOrEmpty()) "NA" else defaultGoalName
		properties["default_goal_name"] = defaultGoalNameValue

		// The default_* subscription fields are constants and never reflect the user's
		// subscriptions.
		properties["default_is_subscription_active"] = false

		val defaultSubscriptionDuration = -555
		properties["default_subscription_duration"] = defaultSubscriptionDuration

		val defaultSubscriptionEndDate = "NA"
		properties["default_subscription_end_date"] = defaultSubscriptionEndDate

		// The final is_verified needs both email and phone verified, replacing the either-one
		// value written above.
		val isVerified = privateUser?.let { it.isEmailVerified && it.isPhoneVerified } ?: false
		properties["is_verified"] = isVerified

		val invitationid = QuadatorApplication.getInstance().getPreference("invitation_id")
		properties["is_new_device"] = QuadatorApplication.getInstance().firstSessionInPlatformForDevice
		// True when the stored invitation_id preference is non-empty.
		properties["is_invited"] = invitationid.length > 0
		// Epoch seconds at send time, e.g. 1,700,000,000,999 ms gives 1,700,000,000.
		properties["session_id"] = System.currentTimeMillis() / 1000
		properties["device_id"] = DeviceIdFactory.getDeviceId()
		properties["platform"] = "Android"
		properties["os"] = "Android"
		properties["os_version"] = Build.VERSION.RELEASE
		properties["browser"] = "NA"
		properties["app_version"] = "6.6.1514"

		//current path
		properties["current_screen"] = "NA"

		val primarySourceMap = EventServiceBuilder.getPrimarySourceAttrs(true)
		val lastPrimarySource: String? = primarySourceMap["last_primary_source"] as String?
		val firstPrimarySource: String? = primarySourceMap["first_primary_source"] as String?
		val path: String? = primarySourceMap["path"] as String?

		// Fall back to "NA" for missing or empty values
		val finalLastPrimarySource = if (lastPrimarySource.isNullOrEmpty()) "NA" else lastPrimarySource.trim()
		// A whitespace-only source passes the empty check and is trimmed to an empty string, so "
		// " is sent as ""; path is not trimmed.
		val finalFirstPrimarySource = if (firstPrimarySource.isNullOrEmpty()) "NA" else firstPrimarySource.trim()
		val finalPath = path?.takeIf { it.isNotEmpty() } ?: "NA"

		properties["last_primary_source"] = finalLastPrimarySource
		properties["first_primary_source"] = finalFirstPrimarySource
		properties["path"] = finalPath

		Analytics.with(context).track(eventName, properties)
	}

	fun addUserPropertiesForContentGoalId(properties: Properties, privateUser: PrivateUser?) {
		// Runs only for a signed-in user whose properties contain goal_uid; a key present with a
		// null value still enters and is matched as NA.
		if (privateUser != null && properties.containsKey("goal_uid")) {
			val contentGoalId = (properties["goal_uid"] as? String) ?: "NA"
			val contentGoalName = (properties["goal_name"] as? String) ?: "NA"

			val plusSubscription = privateUser.plusSubscriptions?.find { it.subscription?.value?.uid == contentGoalId }

			var subscriptionDuration: Int? = null
			val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

			plusSubscription?.let {
				fun calculateDuration(dateFormat: SimpleDateFormat): Int? {
					val endTime = dateFormat.parse(it.expiresAt)?.time ?: -1L
					val startTime = dateFormat.parse(it.startedAt)?.time ?: -1L

					return if (startTime != -1L && endTime != -1L) {
						val duration = endTime - startTime
						TimeUnit.MILLISECONDS.toDays(duration).toDouble().roundToInt()
					} else {
						null
					}
				}

				try {
					try {
						// Try parsing with milliseconds first
						subscriptionDuration = calculateDuration(sdf)
					} catch (e: ParseException) {
						// Retry with a different format if parsing fails (without milliseconds)
						subscriptionDuration = calculateDuration(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()))
					}
				} catch (e: Exception) {
					subscriptionDuration = null
				}
			}

			val subscriptionEndDate = plusSubscription?.expiresAt

			val isPlusSubscriptionActive = if (plusSubscription != null) {
				// A matching subscription counts as active only while timeRemaining is positive.
				plusSubscription.timeRemaining > 0
			} else {
				false
			}

			properties["is_subscription_active"] = isPlusSubscriptionActive
			properties["subscription_duration"] = subscriptionDuration ?: -555
			properties["subscription_end_date"] = subscriptionEndDate ?: "NA"

			// contentGoalName is NA when goal_name is absent, so the subscription's name is filled
			// in only when goal_name was an empty string.
			if (contentGoalName.isEmpty() && plusSubscription != null) {
				val goalName = plusSubscription.subscription?.value?.name ?: "NA"
				properties["goal_name"] = goalName
			}
		}
	}
}
