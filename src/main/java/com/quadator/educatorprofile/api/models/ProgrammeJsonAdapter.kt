/*
 * Converts a Programme to and from a JSON object with Moshi, mapping 24 snake_case keys to its
 * properties. fromJson reads the object key by key. It matches each name against the options table
 * by position, stores the value in a local and clears that position's bit in a mask. Once the
 * object closes, the mask picks how to build the result: the plain constructor when all 24 keys
 * were seen, otherwise a reflected default-aware constructor that is looked up once and cached.
 * toJson writes every property back under the same keys, using the same shared child adapters.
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
 * The child adapters are built once from the given Moshi instance and reused on every call. One
 * adapter per value type serves every key of that type.
 */
class ProgrammeJsonAdapter(moshi: Moshi) : JsonAdapter<Programme>() {
    @Volatile
    private var constructorRef: Constructor<Programme>? = null

    /**
     * selectName returns a key's position in this list. That position is both the when-branch
     * index and the bit number in mask0, so inserting or reordering a key here means renumbering
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "in_app_product",
            "goal_uid", "for_subscription", "next_session", "goal", "author", "item_count", "state",
            "cover_photo_v1", "cover_photo", "color_code", "programme_type", "language_display",
            "ends_at", "permalink", "name", "is_special", "relative_link", "is_enrolled", "is_live",
            "starts_at", "topic_groups", "opens_at")

    /**
     * Every string key shares this adapter. The third argument is only the name Moshi reports in
     * error messages, so "uid" does not limit it to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullableInAppProductAdapter: JsonAdapter<InAppProduct?> =
            moshi.adapter(InAppProduct::class.java, emptySet(), "inAppProduct")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "forSubscription")

    private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
            moshi.adapter(NextSession::class.java, emptySet(), "nextSession")

    private val nullableGoalAdapter: JsonAdapter<Goal?> =
            moshi.adapter(Goal::class.java, emptySet(), "goal")

    private val nullableAuthorAdapter: JsonAdapter<Author?> =
            moshi.adapter(Author::class.java, emptySet(), "author")

    /**
     * Also reads state and programme_type, even though its reported name is itemCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "itemCount")

    /**
     * Built with a parameterized type so Moshi resolves a List whose element type is TopicGroups.
     * The declared type allows null for both the list and its elements.
     */
    private val nullableListOfTopicGroupsAdapter: JsonAdapter<List<TopicGroups?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroups::class.java),
            emptySet(), "topicGroups")

    /**
     * The capacity 31 is the exact length of the result, GeneratedJsonAdapter(Programme): 21 + 9 +
     * 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Programme").append(')') }

    /**
     * Expects the reader at the start of a JSON object and leaves it past the object's end. A key
     * given twice keeps its last value. A key given as JSON null stores null and still clears its
     * bit, so an explicit null replaces the constructor default, while an absent key keeps the
     * default.
     */
    override fun fromJson(reader: JsonReader): Programme {
        reader.beginObject()
        var uid: String? = null
        var inAppProduct: InAppProduct? = null
        var goalUid: String? = null
        var forSubscription: Boolean? = null
        var nextSession: NextSession? = null
        var goal: Goal? = null
        var author: Author? = null
        var itemCount: Int? = null
        var state: Int? = null
        var coverPhotoV1: String? = null
        var coverPhoto: String? = null
        var colorCode: String? = null
        var programmeType: Int? = null
        var languageDisplay: String? = null
        var endsAt: String? = null
        var permalink: String? = null
        var name: String? = null
        var isSpecial: Boolean? = null
        var relativeLink: String? = null
        var isEnrolled: Boolean? = null
        var isLive: Boolean? = null
        var startsAt: String? = null
        var topicGroups: List<TopicGroups?>? = null
        var opensAt: String? = null
        // A cleared bit marks a property read from JSON; set bits fall back to defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns -1 for any key not in
            // the list.
            when (reader.selectName(options)) {
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that uid came from JSON. Each later branch clears the
                    // bit equal to its index.
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    inAppProduct = nullableInAppProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    forSubscription = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    nextSession = nullableNextSessionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    goal = nullableGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    itemCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    colorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    programmeType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }

                13 -> {
                    languageDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }

                15 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }

                16 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }

                17 -> {
                    isSpecial = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }

                18 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }

                19 -> {
                    isEnrolled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }

                20 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }

                21 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }

                22 -> {
                    topicGroups = nullableListOfTopicGroupsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }

                23 -> {
                    opensAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }

                -1 -> {
                    // On -1 the name is still unread, so skipName consumes it and skipValue
                    // discards the whole value, including nested objects or arrays. Unknown keys
                    // never raise an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 0 to 23 are all cleared only when all 24 keys were seen, which leaves just the high
        // byte set, 0xff000000. Example: JSON with only uid and name turns -1 into 0xfffefffe,
        // with bits 0 and 16 cleared, and so takes the else path.
        if (mask0 == 0xff000000.toInt()) {
            // Every property came from JSON, so the public constructor is called directly and no
            // reflection is needed.
            return Programme(
                uid = uid,
                inAppProduct = inAppProduct,
                goalUid = goalUid,
                forSubscription = forSubscription,
                nextSession = nextSession,
                goal = goal,
                author = author,
                itemCount = itemCount,
                state = state,
                coverPhotoV1 = coverPhotoV1,
                coverPhoto = coverPhoto,
                colorCode = colorCode,
                programmeType = programmeType,
                languageDisplay = languageDisplay,
                endsAt = endsAt,
                permalink = permalink,
                name = name,
                isSpecial = isSpecial,
                relativeLink = relativeLink,
                isEnrolled = isEnrolled,
                isLive = isLive,
                startsAt = startsAt,
                topicGroups = topicGroups,
                opensAt = opensAt
            )
        } else {
            // The parameter types must match Programme's properties in declared order, followed by
            // an int for the mask and the marker class. MutableList::class.java and List both name
            // java.util.List at runtime. If Programme's properties change, this list and the
            // options table must change with them, or the lookup throws NoSuchMethodException or
            // the arguments land in the wrong slots.
            val localConstructor: Constructor<Programme> = this.constructorRef ?:
                    Programme::class.java.getDeclaredConstructor(String::class.java,
                            InAppProduct::class.java, String::class.java, Boolean::class.javaObjectType,
                            NextSession::class.java, Goal::class.java, Author::class.java,
                            Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                            String::class.java, String::class.java, Int::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, String::class.java, MutableList::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The default-aware constructor takes the passed value for each property whose mask
            // bit is cleared and computes the declared default for each property whose bit is set.
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(uid, inAppProduct, goalUid, forSubscription,
                    nextSession, goal, author, itemCount, state, coverPhotoV1, coverPhoto, colorCode,
                    programmeType, languageDisplay, endsAt, permalink, name, isSpecial, relativeLink,
                    isEnrolled, isLive, startsAt, topicGroups, opensAt, mask0, null)
        }
    }

    /**
     * Writes the 24 keys with the same spellings as options, so any key renamed there must be
     * renamed here too.
     */
    override fun toJson(writer: JsonWriter, value_: Programme?) {
        // A null Programme is rejected here rather than written as JSON null. Wrapping the adapter
        // with nullSafe() handles that case before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("in_app_product")
        nullableInAppProductAdapter.toJson(writer, value_.inAppProduct)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("for_subscription")
        nullableBooleanAdapter.toJson(writer, value_.forSubscription)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value_.nextSession)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value_.itemCount)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("cover_photo_v1")
        nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)
        writer.name("color_code")
        nullableStringAdapter.toJson(writer, value_.colorCode)
        writer.name("programme_type")
        nullableIntAdapter.toJson(writer, value_.programmeType)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value_.languageDisplay)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.name("topic_groups")
        nullableListOfTopicGroupsAdapter.toJson(writer, value_.topicGroups)
        writer.name("opens_at")
        nullableStringAdapter.toJson(writer, value_.opensAt)
        writer.endObject()
    }

}
