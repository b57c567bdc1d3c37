/*
 * Builds analytics property maps for community screen actions and sends each one through the
 * injected IAnalyticsManager under a fixed event name. Covered actions are community views,
 * message CTA taps, add-to-planner, educator follow and unfollow, checkout start and search. The
 * send methods start from a fresh AnalyticsData. Many first call fillCommunity or
 * fillExclusiveCommunity to add shared goal, community and educator fields, then add
 * event-specific fields through with before calling manager.send. The class keeps no state besides
 * the manager, so its methods can be called in any order.
 */
package com.quadator.community.analytics

import com.quadator.community.api.data.post.LivePracticeData
import com.quadator.community.api.data.post.OpenHouseSessionData
import com.quadator.community.api.data.post.PostData
import com.quadator.community.datamodel.CommunityDetailsResponse
import com.quadator.community.datamodel.ExclusiveGroupDetails
import com.quadator.community.utils.PostSubType
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.activeOrNot
import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.analyticsmodule.generateUUID
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import javax.inject.Inject

/**
 * Every event leaves through manager.send, and the checkout method also uses
 * manager.legacyEventManager.
 */
class CommunityEvents @Inject constructor(private val manager: IAnalyticsManager) {

    /**
     * The value returned by with is discarded and this is returned. Callers therefore get the
     * community fields only through with's effect on the receiver, and can chain further with
     * calls on the result. A null response still produces every key, each built from a null value.
     */
    fun AnalyticsData.fillCommunity(response: CommunityDetailsResponse?): AnalyticsData {
        this.with {
            hashMapOf<String, Any>().apply {
                put("goal_uid", response?.goal?.uid.sanitized())
                put("goal_name", response?.goal?.name.sanitized())
                put("community_uid", response?.uid.sanitized())
                // isActive is reduced by activeOrNot before sanitizing, so this field carries that
                // helper's label and not the raw boolean.
                put("community_type", response?.isActive.activeOrNot().sanitized())

                put("educator_name", response?.author?.getName().sanitized())
                put("educator_uid", response?.author?.uid.sanitized())
                put("educator_username", response?.author?.username.sanitized())
            }
        }
        return this
    }

    /**
     * Unlike fillCommunity, this writes group_uid instead of community_uid and never writes
     * community_type. It also marks the event with is_exclusive set to true.
     */
    fun AnalyticsData.fillExclusiveCommunity(response: ExclusiveGroupDetails?): AnalyticsData {
        this.with {
            hashMapOf<String, Any>().apply {
                put("goal_uid", response?.goal?.uid.sanitized())
                put("goal_name", response?.goal?.name.sanitized())
                put("group_uid", response?.uid.sanitized())
                put("educator_name", response?.author?.getName().sanitized())
                put("educator_uid", response?.author?.uid.sanitized())
                // This joins firstName and lastName with no separator and does not sanitize the
                // result, so "Ana" and "Lee" give "AnaLee". A missing part adds nothing, so a null
                // author gives an empty string.
                put(
                    "educator_username",
                    "${response?.author?.firstName ?: ""}${response?.author?.lastName ?: ""}"
                )
                put("is_exclusive", true)
            }
        }
        return this
    }

    fun sendNotificationPreferenceEditedEvent(goal: CurrentGoal?, notificationStatus: Boolean) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any>().apply {
                put("goal_uid", goal?.uid.sanitized())
                put("goal_name", goal?.name.sanitized())
                // The boolean preference goes through activeOrNot, the same way fillCommunity
                // handles isActive.
                put("notification_status", notificationStatus.activeOrNot().sanitized())
            }
        }
        manager.send("Educator Community - Daily Notifications Preferences Edited", data)
    }

    fun sendCommunityViewedEvent(response: CommunityDetailsResponse?) {
        val data = AnalyticsData().fillCommunity(response).with {
            hashMapOf<String, Any>().apply {
                // number_of_posts is added only when postsCount is non-null, widened to Long. A
                // null response or count leaves the key out instead of sending a placeholder.
                response?.postsCount?.let {
                    put("number_of_posts", it.toLong())
                }
            }
        }
        manager.send("Educator Community - Community Viewed", data)
    }

    /**
     * This uses the same event name as sendCommunityViewedEvent, so exclusive and regular views
     * can only be told apart by is_exclusive and group_uid.
     */
    fun sendExclusiveCommunityViewedEvent(response: ExclusiveGroupDetails?) {
        val data = AnalyticsData().fillExclusiveCommunity(response)
        manager.send("Educator Community - Community Viewed", data)
    }

    /**
     * This overload requires a non-null ctaButton and sends no post_sub_type. The five-argument
     * overload further down sends the same event name with that extra field.
     */
    fun sendCommunityMessageCtaClicked(
        response: CommunityDetailsResponse?,
        postUid: String,
        postTypeLabel: String,
        ctaButton: String
    ) {
        val data = AnalyticsData().fillCommunity(response).with {
            hashMapOf<String, Any>().apply {
                put("post_uid", postUid.sanitized())
                put("post_type", postTypeLabel.sanitized())
                put("cta_button", ctaButton.sanitized())
            }
        }

        manager.send("Educator Community - MESSAGE CTA CLICKED", data)
    }

    fun sendSearchCompletedEvent(goal: CurrentGoal?, query: String, resultSize: Int, tapId: String) {
        manager.send(
            "Search - Search Completed",
            AnalyticsData().with {
                hashMapOf<String, Any>().apply {
                    // The common goal fields go in first. None of the keys added after this
                    // collide with them, so nothing gets overwritten.
                    putAll(getCommonEventProps(goal))
                    // search_term is sent raw, not sanitized. Its length counts UTF-16 chars, so
                    // "math" gives 4.
                    put("search_term", query)
                    put("search_term_length", query.length)
                    put("blocks_count", resultSize)
                    put("search_section", "Global")
                    put("current_screen", "Community Home")
                    put("last_primary_source", "Community")
                    put("version", 2)
                    put("last_primary_source_section", "NA")
                    // tap_id comes from the caller here, while searchClicked creates a new one on
                    // every call.
                    put("tap_id", tapId)
                }
            }
        )
    }

    /**
     * The map this returns contains only goal_name, goal_uid and language, each sanitized, so a
     * null goal still yields all three keys.
     */
    fun getCommonEventProps(goal: CurrentGoal?): HashMap<String, Any> {
        val goalUid = goal?.uid
        return hashMapOf<String, Any>().apply {
            put("goal_name", goal?.name.sanitized())
            put("goal_uid", goalUid.sanitized())
            put("language", goal?.language.sanitized())
        }
    }

    /**
     * Only OpenHouseSessionData and LivePracticeData produce an event. Any other PostData subtype
     * returns without sending anything. The two branches differ only in entity_type.
     */
    fun sendAddToPlannerEvent(response: CommunityDetailsResponse?, postData: PostData, postUid: String?) {
        if (postData is OpenHouseSessionData) {
            val data = AnalyticsData().fillCommunity(response).with {
                hashMapOf<String, Any>().apply {
                    put("post_uid", postUid.sanitized())
                    put("session_uid", postData.uid.sanitized())
                    put("session_title", postData.title.sanitized())
                    put("entity_type", "Openhouse".sanitized())
                }
            }

            manager.send("Add To Planner - Clicked", data)
        } else if (postData is LivePracticeData) {
            val data = AnalyticsData().fillCommunity(response).with {
                hashMapOf<String, Any>().apply {
                    put("post_uid", postUid.sanitized())
                    put("session_uid", postData.uid.sanitized())
                    put("session_title", postData.title.sanitized())
                    put("entity_type", "Live Practice".sanitized())
                }
            }

            manager.send("Add To Planner - Clicked", data)
        }
    }

    /**
     * The map is typed Any?, so with receives nullable values here. The three source parameters
     * default to null and are sanitized like the rest.
     */
    fun sendEducatorFollowedEvent(
        goalUid: String?,
        goalName: String?,
        educatorUid: String?,
        educatorName: String?,
        educatorUserName: String?,
        firstPrimarySource: String? = null,
        lps: String? = null,
        lpss: String? = null
    ) {
        manager.send(
            "Educator Followed",
            AnalyticsData().with {
                hashMapOf<String, Any?>().apply {
                    put("goal_uid", goalUid.sanitized())
                    put("goal_name", goalName.sanitized())
                    put("educator_name", educatorName.sanitized())
                    put("educator_uid", educatorUid.sanitized())
                    put("educator_username", educatorUserName.sanitized())
                    put("first_primary_source", firstPrimarySource.sanitized())
                    put("last_primary_source", lps.sanitized())
                    put("last_primary_source_section", lpss.sanitized())
                }
            }
        )
    }

    /**
     * This builds the same property set as sendEducatorFollowedEvent and differs only in the event
     * name.
     */
    fun sendEducatorUnfollowedEvent(
        goalUid: String?,
        goalName: String?,
        educatorUid: String?,
        educatorName: String?,
        educatorUserName: String?,
        firstPrimarySource: String? = null,
        lps: String? = null,
        lpss: String? = null
    ) {
        manager.send(
            "Educator Unfollowed",
            AnalyticsData().with {
                hashMapOf<String, Any?>().apply {
                    put("goal_uid", goalUid.sanitized())
                    put("goal_name", goalName.sanitized())
                    put("educator_name", educatorName.sanitized())
                    put("educator_uid", educatorUid.sanitized())
                    put("educator_username", educatorUserName.sanitized())
                    put("first_primary_source", firstPrimarySource.sanitized())
                    put("last_primary_source", lps.sanitized())
                    put("last_primary_source_section", lpss.sanitized())
                }
            }
        )
    }

    /**
     * The main "Checkout - Started" event is sent before the try block, so it is recorded even
     * when the marketing sends fail. All four sends share the same data object.
     */
    fun getSubscriptionClicked(
        goal: CurrentGoal?,
        user: PrivateUser?,
        isUpgrade: Boolean = false,
        lpss: String? = null,
        sessionType: String? = null
    ) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_uid", goal?.uid.sanitized())
                put("goal_name", goal?.name.sanitized())
                // purchase_type is looked up for the goal's uid, and a null user leaves it to
                // sanitized() on a null value.
                put("purchase_type", user?.getPurchaseType(goal?.uid).sanitized())
                put("is_upgrade", isUpgrade.sanitized())
                put("last_primary_source_section", lpss.sanitized())
                put("session_type", sessionType.sanitized())
                // The common checkout properties are added last, so any key they share with the
                // entries above replaces that entry's value.
                putAll(CheckoutHelper.getCommonCheckoutPropertiesWithDefaultValue())
            }
        }
        manager.send("Checkout - Started", data)
        try {
            // The goal uid is placed in the event name, so uid "abc" gives "Checkout- Started abc
            // Marketing". If this send throws, the AppsFlyer and Facebook calls below are skipped.
            manager.send("Checkout- Started " + (goal?.uid.sanitized()) + " Marketing", data)
            manager.legacyEventManager.apply {
                sendAddToCartToAppsFlyer(data)
                sendAddToCartToFacebook(data)
            }
        } catch (e: Exception) {
            // failures of the marketing events are ignored
        }
    }

    fun sendCommunityMessageCtaClicked(
        response: CommunityDetailsResponse?,
        postUid: String,
        postTypeLabel: String,
        subTypeValue: String?,
        ctaButton: String?
    ) {
        // Only an exact match with the SUBSCRIPTION sub-type value selects the subscription label.
        // A null or any other value falls through to NON_SUBSCRIPTION.
        val postSubTypeLabel =
            if (subTypeValue == PostSubType.SUBSCRIPTION.subTypeValue)
                PostSubType.SUBSCRIPTION.subType
            else PostSubType.NON_SUBSCRIPTION.subType

        val data = AnalyticsData().fillCommunity(response).with {
            hashMapOf<String, Any>().apply {
                put("post_uid", postUid.sanitized())
                put("post_type", postTypeLabel.sanitized())
                put("cta_button", ctaButton.sanitized())
                put("post_sub_type", postSubTypeLabel.sanitized())
            }
        }
        manager.send("Educator Community - MESSAGE CTA CLICKED", data)
    }

    /**
     * Unlike the other methods, this passes the map straight to with instead of building it in a
     * block. It also generates a new tap_id on every call.
     */
    fun searchClicked(goal: CurrentGoal?) {
        manager.send("Search - Search Clicked",
            AnalyticsData().with(
                hashMapOf<String, Any?>().apply {
                    put("goal_uid", goal?.uid.sanitized())
                    put("goal_name", goal?.name.sanitized())
                    put("language", goal?.language.sanitized())
                    put("last_primary_source", "Community")
                    put("tap_id", generateUUID())
                    put("search_section", "Community")
                    put("current_screen", "Community Home")
                }
            )
        )
    }
}
