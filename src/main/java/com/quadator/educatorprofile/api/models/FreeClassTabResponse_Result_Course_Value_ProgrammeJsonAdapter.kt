/*
 * Converts between JSON objects and FreeClassTabResponse.Result.Course.Value.Programme instances
 * for Moshi. fromJson matches each key against a fixed option table and decodes its value with a
 * per-type delegate adapter. It records which of the 24 properties appeared by clearing bits in an
 * int mask. When every property appeared, the primary constructor is called. Otherwise a reflected
 * defaults constructor, cached in constructorRef, receives the mask so absent properties take
 * their declared defaults, and toJson writes the same 24 names back in option-table order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the adapter is built, to resolve the delegate adapters
 * held in the fields below.
 */
class FreeClassTabResponse_Result_Course_Value_ProgrammeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeClassTabResponse.Result.Course.Value.Programme>() {
    /**
     * Positions in this table are the indices selectName returns, so index n pairs with mask bit 1
     * shl n in fromJson. Reordering or inserting a name without renumbering the when branches and
     * the mask constants would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "color_code",
        "cover_photo", "cover_photo_v1", "ends_at", "for_subscription", "goal", "goal_uid",
        "in_app_product", "is_enrolled", "is_live", "is_special", "item_count", "language_display",
        "name", "next_session", "opens_at", "permalink", "programme_type", "relative_link",
        "starts_at", "state", "topic_groups", "uid")

    /**
     * Each nested object (author, goal, in_app_product, next_session) is decoded and encoded by
     * whatever adapter this Moshi instance resolves for its type.
     */
    private val nullableAuthorAdapter: JsonAdapter<FreeClassTabResponse.Result.Course.Value.Programme.Author?> =
        moshi.adapter<FreeClassTabResponse.Result.Course.Value.Programme.Author?>(FreeClassTabResponse.Result.Course.Value.Programme.Author::class.java,
            emptySet(), "author")

    /**
     * This one String? adapter handles every string property; the name argument does not bind it
     * to colorCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "colorCode")

    /**
     * javaObjectType requests the boxed Boolean so a JSON null can be held; is_enrolled, is_live
     * and is_special share this instance.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "forSubscription")

    private val nullableGoalAdapter: JsonAdapter<FreeClassTabResponse.Result.Course.Value.Programme.Goal?> =
        moshi.adapter<FreeClassTabResponse.Result.Course.Value.Programme.Goal?>(FreeClassTabResponse.Result.Course.Value.Programme.Goal::class.java,
            emptySet(), "goal")

    private val nullableInAppProductAdapter: JsonAdapter<FreeClassTabResponse.Result.Course.Value.Programme.InAppProduct?> =
        moshi.adapter<FreeClassTabResponse.Result.Course.Value.Programme.InAppProduct?>(FreeClassTabResponse.Result.Course.Value.Programme.InAppProduct::class.java,
            emptySet(), "inAppProduct")

    /**
     * Boxed Integer adapter shared by item_count, programme_type and state.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "itemCount")

    private val nullableNextSessionAdapter: JsonAdapter<FreeClassTabResponse.Result.Course.Value.Programme.NextSession?> =
        moshi.adapter<FreeClassTabResponse.Result.Course.Value.Programme.NextSession?>(FreeClassTabResponse.Result.Course.Value.Programme.NextSession::class.java,
            emptySet(), "nextSession")

    /**
     * Built from a parameterized List<TopicGroup> type, so each array element is handled by the
     * adapter Moshi has for TopicGroup.
     */
    private val nullableListOfNullableTopicGroupAdapter: JsonAdapter<List<FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup>?> =
        moshi.adapter<List<FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup>?>(Types.newParameterizedType(List::class.java,
            FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup::class.java), emptySet(),
            "topicGroups")

    @Volatile
    private var constructorRef: Constructor<FreeClassTabResponse.Result.Course.Value.Programme>? =
        null

    /**
     * 72 is only the initial capacity of the builder.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result.Course.Value.Programme")
            .append(')')
    }

    /**
     * Expects the reader at the start of an object and consumes through its end. A key present
     * with JSON null and a missing key both leave null in the local, but only the present key
     * clears its mask bit.
     */
    override fun fromJson(reader: JsonReader): FreeClassTabResponse.Result.Course.Value.Programme {
        var author: FreeClassTabResponse.Result.Course.Value.Programme.Author? = null
        var colorCode: String? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var endsAt: String? = null
        var forSubscription: Boolean? = null
        var goal: FreeClassTabResponse.Result.Course.Value.Programme.Goal? = null
        var goalUid: String? = null
        var inAppProduct: FreeClassTabResponse.Result.Course.Value.Programme.InAppProduct? = null
        var isEnrolled: Boolean? = null
        var isLive: Boolean? = null
        var isSpecial: Boolean? = null
        var itemCount: Int? = null
        var languageDisplay: String? = null
        var name: String? = null
        var nextSession: FreeClassTabResponse.Result.Course.Value.Programme.NextSession? = null
        var opensAt: String? = null
        var permalink: String? = null
        var programmeType: Int? = null
        var relativeLink: String? = null
        var startsAt: String? = null
        var state: Int? = null
        var topicGroups: List<FreeClassTabResponse.Result.Course.Value.Programme.TopicGroup>? = null
        var uid: String? = null
        // All 32 bits start set; a bit still set after the loop marks a property whose key never
        // appeared. Bits 24 to 31 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 without consuming the name when the key
            // is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; clearing an already cleared bit
                    // changes nothing.
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    colorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    forSubscription = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    inAppProduct = nullableInAppProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isEnrolled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    isSpecial = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    itemCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    languageDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    nextSession = nullableNextSessionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    opensAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    programmeType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                // uid owns bit 0x800000 (1 shl 23), the highest bit the all-present check below
                // inspects.
                23 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
            }
        }
        reader.endObject()
        // Equality with 0xff000000 means all 24 low bits were cleared, so every key appeared at
        // least once and no defaults are needed.
        if (mask0 == 0xff000000.toInt()) {
            return FreeClassTabResponse.Result.Course.Value.Programme(author, colorCode, coverPhoto,
                coverPhotoV1, endsAt, forSubscription, goal, goalUid, inAppProduct, isEnrolled, isLive,
                isSpecial, itemCount, languageDisplay, name, nextSession, opensAt, permalink,
                programmeType, relativeLink, startsAt, state, topicGroups, uid)
        } else {
            // Example: JSON with every key except goal leaves bit 0x40 set, so mask0 is
            // 0xff000040. The defaults constructor then uses goal's declared default and the
            // passed values for the rest. The parameter list is the 24 property types, then the
            // int mask and the marker class. A change to Programme's properties must be mirrored
            // here and in the newInstance arguments.
            val localConstructor: Constructor<FreeClassTabResponse.Result.Course.Value.Programme> =
                this.constructorRef ?:
            FreeClassTabResponse.Result.Course.Value.Programme::class.java.getDeclaredConstructor(
            FreeClassTabResponse.Result.Course.Value.Programme.Author::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, FreeClassTabResponse.Result.Course.Value.Programme.Goal::class.java,
            String::class.java, FreeClassTabResponse.Result.Course.Value.Programme.InAppProduct::class.java,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, String::class.java,
            FreeClassTabResponse.Result.Course.Value.Programme.NextSession::class.java, String::class.java,
            String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
            Int::class.javaObjectType, List::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter; the mask tells the constructor which
            // of the preceding arguments to replace with defaults.
            return localConstructor.newInstance(
                author,
                colorCode,
                coverPhoto,
                coverPhotoV1,
                endsAt,
                forSubscription,
                goal,
                goalUid,
                inAppProduct,
                isEnrolled,
                isLive,
                isSpecial,
                itemCount,
                languageDisplay,
                name,
                nextSession,
                opensAt,
                permalink,
                programmeType,
                relativeLink,
                startsAt,
                state,
                topicGroups,
                uid,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes one object with all 24 keys in option-table order. Null properties reach the
     * delegates as null, and whether they appear as JSON null or are omitted follows the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter,
            value_: FreeClassTabResponse.Result.Course.Value.Programme?) {
        // The per-property delegates accept null, but this adapter refuses a null top-level value.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each name call must be followed by exactly one value write, which the delegate adapter
        // performs.
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("color_code")
        nullableStringAdapter.toJson(writer, value_.colorCode)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.name("for_subscription")
        nullableBooleanAdapter.toJson(writer, value_.forSubscription)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("in_app_product")
        nullableInAppProductAdapter.toJson(writer, value_.inAppProduct)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value_.itemCount)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value_.languageDisplay)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value_.nextSession)
        writer.name("opens_at")
        nullableStringAdapter.toJson(writer, value_.opensAt)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value_.programmeType)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("topic_groups")
        // The list adapter writes a JSON array and hands each TopicGroup element to its element
        // adapter.
        nullableListOfNullableTopicGroupAdapter.toJson(writer, value_.topicGroups)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        // Closes the object opened by beginObject; writer nesting must balance.
        writer.endObject()
    }
}
