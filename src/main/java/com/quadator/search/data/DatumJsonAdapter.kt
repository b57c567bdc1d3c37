/*
 * Converts between a JSON object and Datum with Moshi. fromJson matches each key against a fixed
 * list of 54 names, decodes the value with the delegate adapter for that property's type, and
 * builds a Datum from the collected locals. toJson writes every property back under the same names
 * and in the same order. The delegate adapters are fetched once from the Moshi instance at
 * construction and shared by all properties of the same type. A bit mask records whether "icon"
 * and "label" were present: when both were, the Kotlin constructor is called directly; otherwise a
 * defaults-taking constructor is found by reflection, cached, and invoked.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.preSubscriptionModel.NextSession
import com.quadator.store.api.data.response.StoreResponseItem
import java.lang.reflect.Constructor

/**
 * Between reads, the only state this class keeps is the delegate adapters and the cached
 * constructor. Every fromJson call works only on its own locals, so one instance can serve
 * repeated reads.
 */
class DatumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Datum>() {

    /**
     * Each name's position in this list is the number selectName returns, and the when branches in
     * fromJson rely on that exact order. "icon" is 40 and "label" is 41, which is why those
     * branches clear bits 8 and 9 of mask1 (40 − 32 = 8). Inserting or reordering a name shifts
     * every later branch and the mask arithmetic. A key that is not listed, including one
     * differing only in case, yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "authors",
        "completed_at", "cover_photo", "thumbnail", "description", "ends_at", "is_enrolled",
        "is_live", "is_special", "item_count", "level_info", "name", "next_session", "topic_groups",
        "opens_at", "slug", "starts_at", "enrollment_start_date", "enrollment_end_date", "state",
        "uid", "avatar", "first_name", "last_name", "username", "topic", "topics_display",
        "followers_count", "bio", "is_following", "data", "extra_block_info", "extra_info",
        "live_minutes", "type", "language", "url", "topic_display", "title", "icon", "label",
        "start_time", "question_count", "level_id", "follower_count", "icon_url",
        "sub_label", "max_retail_price", "price", "price_effective_till", "content_type_id",
        "access_end_date", "product_details")

    /**
     * Decodes the nested "author" object. A JSON null here leaves author null, the same as when
     * the key is absent.
     */
    private val nullableAuthorAdapter: JsonAdapter<Author?> =
        moshi.adapter(Author::class.java, emptySet(), "author")

    /**
     * "authors" is decoded as a list of Author elements, separate from the single "author" object.
     * Either, both or neither may be present.
     */
    private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(),
            "authors")

    /**
     * One String adapter serves all 30 string properties, not only completedAt. The name passed
     * here is just the first property that needed it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "completedAt")

    /**
     * Requests the boxed Boolean type so the result can hold null. isEnrolled, isLive, isSpecial
     * and isFollowing all use this single adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnrolled")

    /**
     * Uses the boxed Int so that null is possible. It is shared by 9 properties, from itemCount to
     * contentTypeId. Moshi's integer reading rejects a number with a fraction such as 2.5 rather
     * than truncating it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "itemCount")

    private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
        moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

    private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
        moshi.adapter(NextSession::class.java, emptySet(), "nextSession")

    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java), emptySet(),
            "topicGroups")

    /**
     * Elements of "data" are themselves Datum objects, resolved through the same Moshi instance.
     * This lets one Datum hold others to any depth, each level decoded by a further fromJson call.
     */
    private val nullableListOfDatumAdapter: JsonAdapter<List<Datum>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(),
            "data")

    /**
     * Both "extra_block_info" and "extra_info" decode into ExtraBlockInfo through this one
     * adapter.
     */
    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * Shared by maxRetailPrice and price. A whole JSON number such as 499 is returned as 499.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "maxRetailPrice")

    /**
     * The JSON key is plural ("product_details"), but the value is decoded as a single
     * ProductDetail object, not as a list.
     */
    private val nullableProductDetailAdapter: JsonAdapter<StoreResponseItem.ProductDetail?> =
        moshi.adapter(StoreResponseItem.ProductDetail::class.java, emptySet(), "productDetail")

    @Volatile
    private var constructorRef: Constructor<Datum>? = null

    /**
     * The capacity of 27 is exactly the length of "GeneratedJsonAdapter(Datum)": 21 + 5 + 1
     * characters. The builder therefore never has to grow.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Datum").append(')') }

    /**
     * Reads one JSON object and always returns a new Datum, never null. A top-level JSON null or
     * non-object fails at beginObject, so nullable reads need the adapter wrapped with nullSafe().
     * If a key appears twice, the later value wins, because each branch simply assigns its local.
     */
    override fun fromJson(reader: JsonReader): Datum {
        reader.beginObject()


        // Every local starts null, so a key that never appears reaches Datum as null. The
        // exceptions are icon and label, whose absence instead leaves their mask bit set so that
        // Datum's own default applies.
        var author: Author? = null
        var authors: List<Author>? = null
        var completedAt: String? = null
        var coverPhoto: String? = null
        var thumbnail: String? = null
        var description: String? = null
        var endsAt: String? = null
        var isEnrolled: Boolean? = null
        var isLive: Boolean? = null
        var isSpecial: Boolean? = null
        var itemCount: Int? = null
        var levelInfo: LevelInfo? = null
        var name: String? = null
        var nextSession: NextSession? = null
        var topicGroups: List<TopicGroup>? = null
        var opensAt: String? = null
        var slug: String? = null
        var startsAt: String? = null
        var enrollmentStartDate: String? = null
        var enrollmentEndDate: String? = null
        var state: Int? = null
        var uid: String? = null
        var avatar: String? = null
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
        var questionCount: Int? = null
        var levelId: Int? = null
        var followerCount: Int? = null
        var iconUrl: String? = null
        var subLabel: String? = null
        var maxRetailPrice: Double? = null
        var price: Double? = null
        var priceEffectiveTill: String? = null
        var contentTypeId: Int? = null
        var accessEndDate: String? = null
        // The 54 locals mirror Datum's constructor parameters in order. This order also fixes
        // which mask bit belongs to which parameter.
        var productDetail: StoreResponseItem.ProductDetail? = null
        // Default-value mask for parameters 32 and up; a cleared bit marks a value that was read
        var mask1 = -1

        // Keys may come in any order. Each pass consumes exactly one name and its value.
        while (reader.hasNext()) {
            // When selectName finds a match, it consumes the name. On -1 the name is still
            // pending, which is why the unknown branch must call skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                }
                1 -> {
                    authors = nullableListOfAuthorAdapter.fromJson(reader)
                }
                2 -> {
                    completedAt = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    isEnrolled = nullableBooleanAdapter.fromJson(reader)
                }
                8 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                }
                9 -> {
                    isSpecial = nullableBooleanAdapter.fromJson(reader)
                }
                10 -> {
                    itemCount = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    levelInfo = nullableLevelInfoAdapter.fromJson(reader)
                }
                12 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    nextSession = nullableNextSessionAdapter.fromJson(reader)
                }
                14 -> {
                    topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                }
                15 -> {
                    opensAt = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    enrollmentStartDate = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    enrollmentEndDate = nullableStringAdapter.fromJson(reader)
                }
                20 -> {
                    state = nullableIntAdapter.fromJson(reader)
                }
                21 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                }
                23 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                24 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                25 -> {
                    username = nullableStringAdapter.fromJson(reader)
                }
                26 -> {
                    topic = nullableStringAdapter.fromJson(reader)
                }
                27 -> {
                    topicsDisplay = nullableStringAdapter.fromJson(reader)
                }
                28 -> {
                    followersCount = nullableIntAdapter.fromJson(reader)
                }
                29 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                }
                30 -> {
                    isFollowing = nullableBooleanAdapter.fromJson(reader)
                }
                31 -> {
                    // A nested array here re-enters Datum decoding for each element. Malformed
                    // input deep inside the array fails the whole outer read.
                    data = nullableListOfDatumAdapter.fromJson(reader)
                }
                32 -> {
                    extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                }
                33 -> {
                    extraInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
                }
                34 -> {
                    liveMinutes = nullableIntAdapter.fromJson(reader)
                }
                35 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                36 -> {
                    language = nullableIntAdapter.fromJson(reader)
                }
                37 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                38 -> {
                    topicDisplay = nullableStringAdapter.fromJson(reader)
                }
                39 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                40 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    // Bit 8 stands for parameter 40 (icon). The bit is cleared even when the value
                    // is JSON null, so an explicit null overrides Datum's default while an absent
                    // key keeps it.
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // Bit 9 (0x200) stands for label. With both keys read, mask1 becomes -1 with
                    // 0x300 cleared, which is -769.
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                }
                43 -> {
                    questionCount = nullableIntAdapter.fromJson(reader)
                }
                44 -> {
                    levelId = nullableIntAdapter.fromJson(reader)
                }
                45 -> {
                    followerCount = nullableIntAdapter.fromJson(reader)
                }
                46 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                }
                47 -> {
                    subLabel = nullableStringAdapter.fromJson(reader)
                }
                48 -> {
                    maxRetailPrice = nullableDoubleAdapter.fromJson(reader)
                }
                49 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                }
                50 -> {
                    priceEffectiveTill = nullableStringAdapter.fromJson(reader)
                }
                51 -> {
                    contentTypeId = nullableIntAdapter.fromJson(reader)
                }
                52 -> {
                    accessEndDate = nullableStringAdapter.fromJson(reader)
                }
                53 -> {
                    productDetail = nullableProductDetailAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested objects or arrays.
                    // An unknown key therefore never fails the read.
                    reader.skipValue()
                }
            }
        }

        // Runs only after hasNext returned false, so every name/value pair has been consumed and
        // the reader is positioned at the closing brace.
        reader.endObject()
        // Only the icon and label bits are ever cleared, so this test holds exactly when both keys
        // were present. Their values and the other keys do not affect it. For example,
        // {"icon":null,"label":"x"} takes the direct path with icon = null.
        if (mask1 == -769) {
            // All parameters with defaults are set, invoke the constructor directly
            return Datum(
                author = author,
                authors = authors,
                completedAt = completedAt,
                coverPhoto = coverPhoto,
                thumbnailV1 = thumbnail,
                description = description,
                endsAt = endsAt,
                isEnrolled = isEnrolled,
                isLive = isLive,
                isSpecial = isSpecial,
                itemCount = itemCount,
                levelInfo = levelInfo,
                name = name,
                nextSession = nextSession,
                topicGroups = topicGroups,
                opensAt = opensAt,
                slug = slug,
                startsAt = startsAt,
                enrollment_start_date = enrollmentStartDate,
                enrollment_end_date = enrollmentEndDate,
                state = state,
                uid = uid,
                avatar = avatar,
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
                questionCount = questionCount,
                levelId = levelId,
                followerCount = followerCount,
                iconUrl = iconUrl,
                subLabel = subLabel,
                maxRetailPrice = maxRetailPrice,
                price = price,
                priceEffectiveTill = priceEffectiveTill,
                contentTypeId = contentTypeId,
                accessEndDate = accessEndDate,
                productDetail = productDetail
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor = constructorRef
            // Needed at most once per adapter in the usual case. Later reads with icon or label
            // missing reuse the stored constructor.
            if (localConstructor == null) {
                // The parameter types must match Datum's constructor in order: 54 property types,
                // then two Int masks (one for each block of 32 parameters), then the marker type.
                // A mismatch makes getDeclaredConstructor throw NoSuchMethodException on the first
                // read that needs this path.
                localConstructor = Datum::class.java.getDeclaredConstructor(
                    Author::class.java,
                    List::class.java,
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
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    StoreResponseItem.ProductDetail::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The constructor is stored only after a successful lookup, so a failed lookup is
                // retried on the next read.
                constructorRef = localConstructor
            }
            // Arguments follow the same order as the type list. The first mask is passed as -1
            // because fromJson never clears any bit below 32, mask1 carries the icon and label
            // bits, and null fills the marker slot. Example: JSON with "icon" but no "label" gives
            // mask1 = -1 & ~0x100 = -257, so only label takes Datum's default. An exception thrown
            // inside the constructor arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                author, authors, completedAt, coverPhoto, thumbnail, description, endsAt, isEnrolled,
                isLive, isSpecial, itemCount, levelInfo, name, nextSession, topicGroups,
                opensAt, slug, startsAt, enrollmentStartDate, enrollmentEndDate, state,
                uid, avatar, firstName, lastName, username, topic, topicsDisplay, followersCount,
                bio, isFollowing, data, extraBlockInfo, extraInfo, liveMinutes, type,
                language, url, topicDisplay, title, icon, label, startTime,
                questionCount, levelId, followerCount, iconUrl, subLabel, maxRetailPrice,
                price, priceEffectiveTill, contentTypeId, accessEndDate,
                productDetail, -1, mask1,
                null
            )
        }
    }

    /**
     * Writes all 54 keys in the same order as options, mapping each property back to the JSON name
     * that fromJson reads into it.
     */
    override fun toJson(writer: JsonWriter, value_: Datum?) {
        // Top-level null is refused rather than written as JSON null. Callers that need it must
        // use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are still passed to their adapters. Whether they appear as null or are
        // dropped together with their name depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)

        writer.name("authors")
        nullableListOfAuthorAdapter.toJson(writer, value_.authors)

        writer.name("completed_at")
        nullableStringAdapter.toJson(writer, value_.completedAt)

        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value_.coverPhoto)

        // thumbnailV1 goes out under "thumbnail", the same key fromJson reads into it, so the
        // value survives a round trip.
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnailV1)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)

        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value_.isEnrolled)

        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)

        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value_.isSpecial)

        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value_.itemCount)

        writer.name("level_info")
        nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value_.nextSession)

        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)

        writer.name("opens_at")
        nullableStringAdapter.toJson(writer, value_.opensAt)

        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)

        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)

        // These two properties keep snake_case names in Datum, while their JSON keys are spelled
        // the same way.
        writer.name("enrollment_start_date")
        nullableStringAdapter.toJson(writer, value_.enrollment_start_date)

        writer.name("enrollment_end_date")
        nullableStringAdapter.toJson(writer, value_.enrollment_end_date)

        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)

        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)

        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)

        writer.name("topic")
        nullableStringAdapter.toJson(writer, value_.topic)

        writer.name("topics_display")
        nullableStringAdapter.toJson(writer, value_.topicsDisplay)

        writer.name("followers_count")
        nullableIntAdapter.toJson(writer, value_.followersCount)

        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)

        writer.name("is_following")
        nullableBooleanAdapter.toJson(writer, value_.isFollowing)

        // Each nested Datum is written through the list adapter, which re-enters this kind of
        // serialization for every element.
        writer.name("data")
        nullableListOfDatumAdapter.toJson(writer, value_.data)

        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)

        writer.name("extra_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraInfo)

        writer.name("live_minutes")
        nullableIntAdapter.toJson(writer, value_.liveMinutes)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("topic_display")
        nullableStringAdapter.toJson(writer, value_.topicDisplay)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        // If icon is null and the writer drops nulls, the "icon" key disappears. Reading that
        // output back then leaves bit 8 set, so Datum's default replaces the null. The same
        // applies to label.
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)

        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        
        writer.name("question_count")
        nullableIntAdapter.toJson(writer, value_.questionCount)

        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value_.levelId)

        // "follower_count" and "followers_count" are distinct keys backed by distinct properties.
        // Each is written from its own field.
        writer.name("follower_count")
        nullableIntAdapter.toJson(writer, value_.followerCount)

        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)

        writer.name("sub_label")
        nullableStringAdapter.toJson(writer, value_.subLabel)

        writer.name("max_retail_price")
        nullableDoubleAdapter.toJson(writer, value_.maxRetailPrice)

        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)

        writer.name("price_effective_till")
        nullableStringAdapter.toJson(writer, value_.priceEffectiveTill)

        writer.name("content_type_id")
        nullableIntAdapter.toJson(writer, value_.contentTypeId)

        writer.name("access_end_date")
        nullableStringAdapter.toJson(writer, value_.accessEndDate)

        // The key is "product_details", matching the name fromJson looks for, even though the
        // property is singular.
        writer.name("product_details")
        nullableProductDetailAdapter.toJson(writer, value_.productDetail)

        // Closes the object opened at beginObject. Every name written above has had exactly one
        // value written for it.
        writer.endObject()
    }
}
