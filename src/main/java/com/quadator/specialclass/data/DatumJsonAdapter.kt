/*
 * Converts between JSON objects and Datum values with Moshi, matching 66 snake_case keys to
 * Datum's constructor parameters in one fixed order. fromJson reads the keys in any order into
 * local variables through delegate adapters, which the constructor obtains once from the given
 * Moshi, and it skips unknown keys. It then builds a Datum by calling the constructor directly
 * when all five defaultable keys were present. Otherwise it uses a reflectively found defaults
 * constructor, cached in constructorRef. toJson writes every field back under the same keys in the
 * same order. The option list, the locals, the when branches, the reflective type list and both
 * argument lists must stay in step, because index i in options is parameter i of Datum.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.centreModel.OfflineClassDetails
import java.lang.reflect.Constructor

/**
 * The only mutable state is the cached constructor. Every delegate adapter is requested from moshi
 * once, when this adapter is created, and is then reused by every fromJson and toJson call.
 */
class DatumJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Datum>() {
    @Volatile
    private var constructorRef: Constructor<Datum>? = null

    /**
     * The position in this list is the index that selectName returns and the when branch that
     * handles it. Inserting a key anywhere but the end shifts every later index, the mask bit tied
     * to it, the reflective type list and both argument lists.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "author",
            "authors",
            "completed_at",
            "cover_photo",
            "cover_photo_v1",
            "goal",
            "thumbnail",
            "thumbnail_v1",
            "description",
            "ends_at",
            "end_time",
            "is_enrolled",
            "is_live",
            "is_special",
            "item_count",
            "level_info",
            "name",
            "next_session",
            "price",
            "is_discount_available",
            "discount_end_date",
            "list_price",
            "lessons_count",
            "topic_groups",
            "opens_at",
            "slug",
            "starts_at",
            "enrollment_start_date",
            "enrollment_end_date",
            "state",
            "uid",
            "avatar",
            "avatar_v1",
            "avatar_v2",
            "old_avatar",
            "first_name",
            "last_name",
            "username",
            "topic",
            "topics_display",
            "followers_count",
            "bio",
            "is_following",
            "data",
            "extra_block_info",
            "extra_info",
            "live_minutes",
            "type",
            "language",
            "url",
            "topic_display",
            "title",
            "icon",
            "label",
            "start_time",
            "sub_title",
            "programme",
            "question_count",
            "level_id",
            "follower_count",
            "icon_url",
            "sub_label",
            "watch_progress",
            "poll_count",
            "is_offline",
            "offline_class_details",
        )

    private val authorAdapter: JsonAdapter<Author> =
        moshi.adapter(Author::class.java, emptySet(), "author")
    /**
     * Types.newParameterizedType builds the List<Author> type at runtime, so Moshi resolves a list
     * adapter that decodes each element with the Author adapter.
     */
    private val authorsAdapter: JsonAdapter<List<Author>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Author::class.java),
            emptySet(),
            "authors",
        )
    /**
     * Serves every string key, not only completed_at. The last argument only labels the lookup for
     * Moshi's error messages and does not bind the adapter to one key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "completedAt")
    private val goalAdapter: JsonAdapter<Goal> =
        moshi.adapter(Goal::class.java, emptySet(), "goal")
    /**
     * The boxed type (javaObjectType) gives a nullable Boolean, matching the Boolean? locals. The
     * same adapter reads and writes every boolean key.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnrolled")

    /**
     * Boxed Int, shared by every integer key, from item_count to poll_count.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "itemCount")
    private val levelInfoAdapter: JsonAdapter<LevelInfo> =
        moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")
    private val nextSessionAdapter: JsonAdapter<NextSession?> =
        moshi.adapter(NextSession::class.java, emptySet(), "nextSession")
    private val topicGroupsAdapter: JsonAdapter<List<TopicGroup>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TopicGroup::class.java),
            emptySet(),
            "topicGroups",
        )
    /**
     * The element type is Datum, so each entry of a "data" array goes through the adapter Moshi
     * resolves for Datum, and Datum objects can nest inside one another.
     */
    private val datumListAdapter: JsonAdapter<List<Datum>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Datum::class.java),
            emptySet(),
            "data",
        )
    /**
     * Used for both "extra_block_info" and "extra_info", which decode to the same ExtraBlockInfo
     * type.
     */
    private val extraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")
    private val programmeAdapter: JsonAdapter<Programme?> =
        moshi.adapter(Programme::class.java, emptySet(), "programme")
    private val offlineClassDetailsAdapter: JsonAdapter<OfflineClassDetails> =
        moshi.adapter(OfflineClassDetails::class.java, emptySet(), "offlineClassDetails")

    /**
     * A fixed label for debugging output; it reads no state.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"Datum"})"

    /**
     * Builds a new Datum from one JSON object. A JSON null in place of the object is not handled
     * here: beginObject throws on it unless the caller wrapped this adapter with nullSafe.
     */
    override fun fromJson(reader: JsonReader): Datum {
        // Default-value masks for parameters 32..63 and 64..65; a cleared bit means the value was read
        var mask1 = -1
        // Only bits 0 and 1 of this mask are ever cleared, so after both parameter 64 and
        // parameter 65 are read it equals -4.
        var mask2 = -1
        // Every local starts null and stays null when its key is absent. No key is required, and
        // nothing here rejects a missing one.
        var author: Author? = null
        var authors: List<Author>? = null
        var completedAt: String? = null
        var cover_photo: String? = null
        var cover_photo_v1: String? = null
        var goal: Goal? = null
        var thumbnail: String? = null
        var thumbnail_v1: String? = null
        var description: String? = null
        var ends_at: String? = null
        var end_time: String? = null
        var is_enrolled: Boolean? = null
        var is_live: Boolean? = null
        var is_special: Boolean? = null
        var item_count: Int? = null
        var levelInfo: LevelInfo? = null
        var name: String? = null
        var nextSession: NextSession? = null
        var price: String? = null
        // Holds "is_discount_available" and is passed as the isDiscountAvailable parameter.
        var isDiscountAvaialble: Boolean? = null
        var discount_end_date: String? = null
        var listPrice: String? = null
        // Holds "lessons_count" and is passed as lessonsCount.
        var lesson_count: Int? = null
        var topic_groups: List<TopicGroup>? = null
        var opens_at: String? = null
        var slug: String? = null
        var starts_at: String? = null
        var enrollment_start_date: String? = null
        var enrollment_end_date: String? = null
        var state: Int? = null
        var uid: String? = null
        var avatar: String? = null
        var avatar_v1: String? = null
        var avatar_v2: String? = null
        // Holds the "old_avatar" key and is passed as avatarOldV1.
        var avatar_old_v1: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        var topic: String? = null
        var topicsDisplay: String? = null
        var followersCount: Int? = null
        var bio: String? = null
        var isFollowing: Boolean? = null
        var data: List<Datum>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        var extraInfo: ExtraBlockInfo? = null
        var liveMinutes: Int? = null
        var type: String? = null
        var language: Int? = null
        var url: String? = null
        var topicDisplay: String? = null
        var title: String? = null
        var icon: String? = null
        var label: String? = null
        var startTime: String? = null
        var subtitle: String? = null
        var programme: Programme? = null
        var questionCount: Int? = null
        var levelId: Int? = null
        var followerCount: Int? = null
        var iconUrl: String? = null
        var subLabel: String? = null
        var watchProgress: Int? = null
        var pollCount: Int? = null
        // Holds "is_offline" and is passed as the isOffline parameter.
        var isOfflix: Boolean? = null
        var offline_class_details: OfflineClassDetails? = null

        // selectName matches the next key against the prebuilt options and returns its index, or
        // -1 for an unknown key. A key that appears twice is read twice, and the later value
        // overwrites the earlier one.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch consumes exactly one value through its delegate. If the JSON holds
                // the wrong type for a key, the delegate throws and no Datum is built.
                0 -> author = authorAdapter.fromJson(reader)
                1 -> authors = authorsAdapter.fromJson(reader)
                2 -> completedAt = stringAdapter.fromJson(reader)
                3 -> cover_photo = stringAdapter.fromJson(reader)
                4 -> cover_photo_v1 = stringAdapter.fromJson(reader)
                5 -> goal = goalAdapter.fromJson(reader)
                6 -> thumbnail = stringAdapter.fromJson(reader)
                7 -> thumbnail_v1 = stringAdapter.fromJson(reader)
                8 -> description = stringAdapter.fromJson(reader)
                9 -> ends_at = stringAdapter.fromJson(reader)
                10 -> end_time = stringAdapter.fromJson(reader)
                11 -> is_enrolled = booleanAdapter.fromJson(reader)
                12 -> is_live = booleanAdapter.fromJson(reader)
                13 -> is_special = booleanAdapter.fromJson(reader)
                14 -> item_count = intAdapter.fromJson(reader)
                15 -> levelInfo = levelInfoAdapter.fromJson(reader)
                16 -> name = stringAdapter.fromJson(reader)
                17 -> nextSession = nextSessionAdapter.fromJson(reader)
                18 -> price = stringAdapter.fromJson(reader)
                19 -> isDiscountAvaialble = booleanAdapter.fromJson(reader)
                20 -> discount_end_date = stringAdapter.fromJson(reader)
                21 -> listPrice = stringAdapter.fromJson(reader)
                22 -> lesson_count = intAdapter.fromJson(reader)
                23 -> topic_groups = topicGroupsAdapter.fromJson(reader)
                24 -> opens_at = stringAdapter.fromJson(reader)
                25 -> slug = stringAdapter.fromJson(reader)
                26 -> starts_at = stringAdapter.fromJson(reader)
                27 -> enrollment_start_date = stringAdapter.fromJson(reader)
                28 -> enrollment_end_date = stringAdapter.fromJson(reader)
                29 -> state = intAdapter.fromJson(reader)
                30 -> uid = stringAdapter.fromJson(reader)
                31 -> avatar = stringAdapter.fromJson(reader)
                32 -> avatar_v1 = stringAdapter.fromJson(reader)
                33 -> avatar_v2 = stringAdapter.fromJson(reader)
                34 -> avatar_old_v1 = stringAdapter.fromJson(reader)
                35 -> firstName = stringAdapter.fromJson(reader)
                36 -> lastName = stringAdapter.fromJson(reader)
                37 -> username = stringAdapter.fromJson(reader)
                38 -> topic = stringAdapter.fromJson(reader)
                39 -> topicsDisplay = stringAdapter.fromJson(reader)
                40 -> followersCount = intAdapter.fromJson(reader)
                41 -> bio = stringAdapter.fromJson(reader)
                42 -> isFollowing = booleanAdapter.fromJson(reader)
                43 -> data = datumListAdapter.fromJson(reader)
                44 -> extraBlockInfo = extraBlockInfoAdapter.fromJson(reader)
                45 -> extraInfo = extraBlockInfoAdapter.fromJson(reader)
                46 -> liveMinutes = intAdapter.fromJson(reader)
                47 -> type = stringAdapter.fromJson(reader)
                48 -> language = intAdapter.fromJson(reader)
                49 -> url = stringAdapter.fromJson(reader)
                50 -> topicDisplay = stringAdapter.fromJson(reader)
                51 -> title = stringAdapter.fromJson(reader)
                // Index 52 maps to bit 52 - 32 = 20 of mask1. The bit is cleared even when the
                // JSON value is null, so "icon": null passes null rather than icon's default.
                52 -> {
                    icon = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }
                // Index 53 maps to bit 21. As with icon, an explicit null still counts as read.
                53 -> {
                    label = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 21).inv()
                }
                54 -> startTime = stringAdapter.fromJson(reader)
                55 -> subtitle = stringAdapter.fromJson(reader)
                56 -> programme = programmeAdapter.fromJson(reader)
                57 -> questionCount = intAdapter.fromJson(reader)
                58 -> levelId = intAdapter.fromJson(reader)
                59 -> followerCount = intAdapter.fromJson(reader)
                60 -> iconUrl = stringAdapter.fromJson(reader)
                61 -> subLabel = stringAdapter.fromJson(reader)
                62 -> watchProgress = intAdapter.fromJson(reader)
                // Index 63 maps to bit 31, the sign bit. This is why the all-present constant
                // 0x7fcfffff is positive while the starting value -1 is not.
                63 -> {
                    pollCount = intAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 31).inv()
                }
                // Index 64 maps to bit 0 of mask2, and index 65 below maps to bit 1. These are the
                // only two parameters past 63.
                64 -> {
                    isOfflix = booleanAdapter.fromJson(reader)
                    mask2 = mask2 and 1.inv()
                }
                65 -> {
                    offline_class_details = offlineClassDetailsAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 1).inv()
                }
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so skipName drops it and
                    // skipValue then discards its value, including any nested object or array.
                    // Extra keys are therefore ignored rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a Datum is only built once the whole object has been
        // read, and the reader is left positioned after it.
        reader.endObject()
        // All defaultable parameters were present: call the constructor directly
        if (mask1 == 0x7fcfffff && mask2 == -4) {
            // Worked value: starting from -1, clearing bits 20, 21 and 31 gives 0x7fcfffff, and
            // clearing bits 0 and 1 of mask2 gives -4. If label is missing, bit 21 stays set and
            // mask1 is 0x7fefffff. The test then fails and the reflective path below runs instead.
            // This branch needs no reflection.
            return Datum(
                author = author,
                authors = authors,
                completedAt = completedAt,
                coverPhoto = cover_photo,
                coverPhotoV1 = cover_photo_v1,
                goal = goal,
                thumbnail = thumbnail,
                thumbnailV1 = thumbnail_v1,
                description = description,
                endsAt = ends_at,
                endTime = end_time,
                isEnrolled = is_enrolled,
                isLive = is_live,
                isSpecial = is_special,
                itemCount = item_count,
                levelInfo = levelInfo,
                name = name,
                nextSession = nextSession,
                price = price,
                isDiscountAvailable = isDiscountAvaialble,
                discountEndDate = discount_end_date,
                listPrice = listPrice,
                lessonsCount = lesson_count,
                topicGroups = topic_groups,
                opensAt = opens_at,
                slug = slug,
                startsAt = starts_at,
                enrollment_start_date = enrollment_start_date,
                enrollment_end_date = enrollment_end_date,
                state = state,
                uid = uid,
                avatar = avatar,
                avatarV1 = avatar_v1,
                avatarV2 = avatar_v2,
                avatarOldV1 = avatar_old_v1,
                firstName = firstName,
                lastName = lastName,
                username = username,
                topic = topic,
                topicsDisplay = topicsDisplay,
                followersCount = followersCount,
                bio = bio,
                isFollowing = isFollowing,
                data = data,
                extraBlockInfo = extraBlockInfo,
                extraInfo = extraInfo,
                liveMinutes = liveMinutes,
                type = type,
                language = language,
                url = url,
                topicDisplay = topicDisplay,
                title = title,
                icon = icon,
                label = label,
                startTime = startTime,
                subTitle = subtitle,
                programme = programme,
                questionCount = questionCount,
                levelId = levelId,
                followerCount = followerCount,
                iconUrl = iconUrl,
                subLabel = subLabel,
                watchProgress = watchProgress,
                pollCount = pollCount,
                isOffline = isOfflix,
                offlineClassDetails = offline_class_details,
            )
        }
        // Otherwise use the synthetic defaults constructor so missing values get their defaults
        val localConstructor: Constructor<Datum> =
            this.constructorRef ?: Datum::class.java.getDeclaredConstructor(
                Author::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Goal::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                LevelInfo::class.java,
                String::class.java,
                NextSession::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                ExtraBlockInfo::class.java,
                ExtraBlockInfo::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Programme::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                OfflineClassDetails::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The arguments follow the type list above: 66 field values, then three masks for
        // parameters 0..31, 32..63 and 64..65, then null for the DefaultConstructorMarker slot.
        // The first mask is -1, with every bit set, because this adapter clears no bit for
        // parameters 0..31. The other two masks carry the bits cleared while reading.
        return localConstructor.newInstance(
            author,
            authors,
            completedAt,
            cover_photo,
            cover_photo_v1,
            goal,
            thumbnail,
            thumbnail_v1,
            description,
            ends_at,
            end_time,
            is_enrolled,
            is_live,
            is_special,
            item_count,
            levelInfo,
            name,
            nextSession,
            price,
            isDiscountAvaialble,
            discount_end_date,
            listPrice,
            lesson_count,
            topic_groups,
            opens_at,
            slug,
            starts_at,
            enrollment_start_date,
            enrollment_end_date,
            state,
            uid,
            avatar,
            avatar_v1,
            avatar_v2,
            avatar_old_v1,
            firstName,
            lastName,
            username,
            topic,
            topicsDisplay,
            followersCount,
            bio,
            isFollowing,
            data,
            extraBlockInfo,
            extraInfo,
            liveMinutes,
            type,
            language,
            url,
            topicDisplay,
            title,
            icon,
            label,
            startTime,
            subtitle,
            programme,
            questionCount,
            levelId,
            followerCount,
            iconUrl,
            subLabel,
            watchProgress,
            pollCount,
            isOfflix,
            offline_class_details,
            -1,
            mask1,
            mask2,
            null,
        )
    }

    /**
     * Writes one JSON object with all 66 keys, in options order. A null field is still handed to
     * its adapter, so whether a key appears with a null depends on that adapter and the writer's
     * serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: Datum?,
    ) {
        // The check runs before beginObject, so a null value leaves nothing half written in the
        // writer.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in a fixed order. Nothing here depends on the key order of the JSON
        // that was read.
        writer.beginObject()

        // The name is written before each delegate call because the delegate writes only the
        // value.
        writer.name("author")
        authorAdapter.toJson(writer, value.author)
        writer.name("authors")
        authorsAdapter.toJson(writer, value.authors)
        writer.name("completed_at")
        stringAdapter.toJson(writer, value.completedAt)
        writer.name("cover_photo")
        stringAdapter.toJson(writer, value.coverPhoto)
        writer.name("cover_photo_v1")
        stringAdapter.toJson(writer, value.coverPhotoV1)
        writer.name("goal")
        goalAdapter.toJson(writer, value.goal)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("thumbnail_v1")
        stringAdapter.toJson(writer, value.thumbnailV1)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("ends_at")
        stringAdapter.toJson(writer, value.endsAt)
        writer.name("end_time")
        stringAdapter.toJson(writer, value.endTime)
        writer.name("is_enrolled")
        booleanAdapter.toJson(writer, value.isEnrolled)
        writer.name("is_live")
        booleanAdapter.toJson(writer, value.isLive)
        writer.name("is_special")
        booleanAdapter.toJson(writer, value.isSpecial)
        writer.name("item_count")
        intAdapter.toJson(writer, value.itemCount)
        writer.name("level_info")
        levelInfoAdapter.toJson(writer, value.levelInfo)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("next_session")
        nextSessionAdapter.toJson(writer, value.nextSession)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("is_discount_available")
        booleanAdapter.toJson(writer, value.isDiscountAvailable)
        writer.name("discount_end_date")
        stringAdapter.toJson(writer, value.discountEndDate)
        writer.name("list_price")
        stringAdapter.toJson(writer, value.listPrice)
        writer.name("lessons_count")
        intAdapter.toJson(writer, value.lessonsCount)
        writer.name("topic_groups")
        topicGroupsAdapter.toJson(writer, value.topicGroups)
        writer.name("opens_at")
        stringAdapter.toJson(writer, value.opensAt)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("starts_at")
        stringAdapter.toJson(writer, value.startsAt)
        writer.name("enrollment_start_date")
        stringAdapter.toJson(writer, value.enrollment_start_date)
        writer.name("enrollment_end_date")
        stringAdapter.toJson(writer, value.enrollment_end_date)
        writer.name("state")
        intAdapter.toJson(writer, value.state)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("avatar_v1")
        stringAdapter.toJson(writer, value.avatarV1)
        writer.name("avatar_v2")
        stringAdapter.toJson(writer, value.avatarV2)
        // The "old_avatar" key carries avatarOldV1 in both directions, matching the key that
        // fromJson reads into that parameter.
        writer.name("old_avatar")
        stringAdapter.toJson(writer, value.avatarOldV1)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("topic")
        stringAdapter.toJson(writer, value.topic)
        writer.name("topics_display")
        stringAdapter.toJson(writer, value.topicsDisplay)
        // "followers_count" and "follower_count" (further down) are separate keys, backed by
        // separate fields, and both are written.
        writer.name("followers_count")
        intAdapter.toJson(writer, value.followersCount)
        writer.name("bio")
        stringAdapter.toJson(writer, value.bio)
        writer.name("is_following")
        booleanAdapter.toJson(writer, value.isFollowing)
        // Nested Datum values go through the list adapter, which writes each element with the
        // Datum adapter Moshi resolved.
        writer.name("data")
        datumListAdapter.toJson(writer, value.data)
        writer.name("extra_block_info")
        extraBlockInfoAdapter.toJson(writer, value.extraBlockInfo)
        // Shares extraBlockInfoAdapter with "extra_block_info"; each key is written from its own
        // field.
        writer.name("extra_info")
        extraBlockInfoAdapter.toJson(writer, value.extraInfo)
        writer.name("live_minutes")
        intAdapter.toJson(writer, value.liveMinutes)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("language")
        intAdapter.toJson(writer, value.language)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        // "topic_display" is a separate key and field from "topics_display" above.
        writer.name("topic_display")
        stringAdapter.toJson(writer, value.topicDisplay)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("start_time")
        stringAdapter.toJson(writer, value.startTime)
        writer.name("sub_title")
        stringAdapter.toJson(writer, value.subTitle)
        writer.name("programme")
        programmeAdapter.toJson(writer, value.programme)
        writer.name("question_count")
        intAdapter.toJson(writer, value.questionCount)
        writer.name("level_id")
        intAdapter.toJson(writer, value.levelId)
        writer.name("follower_count")
        intAdapter.toJson(writer, value.followerCount)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("sub_label")
        stringAdapter.toJson(writer, value.subLabel)
        writer.name("watch_progress")
        intAdapter.toJson(writer, value.watchProgress)
        writer.name("poll_count")
        intAdapter.toJson(writer, value.pollCount)
        // Written from isOffline, under the same key that fromJson reads into that parameter.
        writer.name("is_offline")
        booleanAdapter.toJson(writer, value.isOffline)
        writer.name("offline_class_details")
        offlineClassDetailsAdapter.toJson(writer, value.offlineClassDetails)

        // Closes the object opened at the start. Each name written above is followed by exactly
        // one value call.
        writer.endObject()
    }
}
