/*
 * Converts between JSON objects with snake_case keys and UpcomingClassBlock instances for Moshi.
 * Reading walks the object once: each key is matched against a fixed name table, its value is
 * decoded with one of several delegate adapters, and a bit is cleared in one of two masks to
 * record that the key was seen. When all 33 keys appeared, the primary constructor is called
 * directly. Otherwise the Kotlin default-argument constructor is looked up by reflection, cached,
 * and given the masks so that absent properties take their declared defaults. Writing emits all 33
 * keys in the same fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpcomingClassBlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpcomingClassBlock>() {
    /**
     * The position of each name here is the index that selectName returns, so it must stay aligned
     * with the when branches in fromJson and with the bit each branch clears. For example, "name"
     * is index 14 and clears bit 14 (16384). Inserting a name in the middle would shift every
     * later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "activated_at", "author", "avg_rating", "bookmarked", "concept_topology",
            "description", "for_plus", "highlights", "is_active", "is_completed",
            "item_count", "language", "language_display", "last_item_added_at", "name",
            "permalink", "programme", "rating_counts", "relative_link", "review",
            "saved_count", "slug", "targeted_for", "thumbnail", "thumbnail_v1", "topologies",
            "total_ratings", "total_reviews", "total_time", "tracked_count", "uid", "view_count",
            "is_enrolled")

    /**
     * One Any? adapter is shared by every loosely typed property (activated_at, avg_rating,
     * concept_topology, highlights, last_item_added_at, review, thumbnail). It accepts any JSON
     * value and yields Moshi's standard object types, such as maps, lists, strings, booleans,
     * doubles for numbers, or null. The trailing name argument only labels the property in lookup
     * errors.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
            emptySet(), "activatedAt")

    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter<Author?>(
            Author::class.java, emptySet(), "author")

    /**
     * The boxed Boolean class is requested instead of the primitive, so the delegate accepts JSON
     * null and returns a nullable value. The same adapter instance serves bookmarked, for_plus,
     * is_active, is_completed and is_enrolled.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType, emptySet(), "bookmarked")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "description")

    /**
     * The boxed Int type lets JSON null through as a Kotlin null. This single instance reads every
     * count-like key, including language, which the model also holds as an Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "itemCount")

    private val nullableProgrammeAdapter: JsonAdapter<Programme?> = moshi.adapter<Programme?>(
            Programme::class.java, emptySet(), "programme")

    private val nullableRatingCountsAdapter: JsonAdapter<UpcomingClassBlock.RatingCounts?> =
            moshi.adapter<UpcomingClassBlock.RatingCounts?>(UpcomingClassBlock.RatingCounts::class.java,
                    emptySet(), "ratingCounts")

    /**
     * Builds the List<Any> type at runtime, because a Kotlin generic class literal cannot express
     * the element type. Each element of the topologies array is decoded as an arbitrary JSON
     * value.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
            moshi.adapter<List<Any?>?>(Types.newParameterizedType(List::class.java,
            Any::class.javaObjectType), emptySet(), "topologies")

    @Volatile
    private var constructorRef: Constructor<UpcomingClassBlock>? = null

    /**
     * The capacity of 40 is sized to the fixed label built below, so the builder does not need to
     * grow.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UpcomingClassBlock").append(')')
    }

    /**
     * Reads one JSON object and returns the model. A key that is present with an explicit JSON
     * null still clears its bit, so null is passed through and overrides the property's default. A
     * key that is absent leaves its bit set, so the default applies. If a key repeats, the later
     * value wins, and the bit is already clear.
     */
    override fun fromJson(reader: JsonReader): UpcomingClassBlock {
        var activatedAt: Any? = null
        var author: Author? = null
        var avgRating: Any? = null
        var bookmarked: Boolean? = null
        var conceptTopology: Any? = null
        var description: String? = null
        var forPlus: Boolean? = null
        var highlights: Any? = null
        var isActive: Boolean? = null
        var isCompleted: Boolean? = null
        var itemCount: Int? = null
        var language: Int? = null
        var languageDisplay: String? = null
        var lastItemAddedAt: Any? = null
        var name: String? = null
        var permalink: String? = null
        var programme: Programme? = null
        var ratingCounts: UpcomingClassBlock.RatingCounts? = null
        var relativeLink: String? = null
        var review: Any? = null
        var savedCount: Int? = null
        var slug: String? = null
        var targetedFor: String? = null
        var thumbnail: Any? = null
        var thumbnailV1: String? = null
        var topologies: List<Any?>? = null
        var totalRatings: Int? = null
        var totalReviews: Int? = null
        var totalTime: Int? = null
        var trackedCount: Int? = null
        var uid: String? = null
        var viewCount: Int? = null
        var isEnrolled: Boolean? = null
        // Both masks start with every bit set (-1). Bits 0 to 31 of mask0 track the first 32 names
        // and bit 0 of mask1 tracks is_enrolled. Under Kotlin's default-argument convention, a bit
        // that is still set tells the constructor to use that parameter's default.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the current key in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(this.options)) {
                0 -> {
                    activatedAt = this.nullableAnyAdapter.fromJson(reader)
                    // Clearing works by and-ing with the inverted bit. For example, -1 and 1.inv()
                    // leaves every bit except bit 0 set.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    author = this.nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    avgRating = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    bookmarked = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    conceptTopology = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    forPlus = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    highlights = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    isActive = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    isCompleted = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    itemCount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    language = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    languageDisplay = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    lastItemAddedAt = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    permalink = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32768.inv())
                }
                16 -> {
                    programme = this.nullableProgrammeAdapter.fromJson(reader)
                    mask0 = mask0 and (65536.inv())
                }
                17 -> {
                    ratingCounts = this.nullableRatingCountsAdapter.fromJson(reader)
                    mask0 = mask0 and (131072.inv())
                }
                18 -> {
                    relativeLink = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (262144.inv())
                }
                19 -> {
                    review = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (524288.inv())
                }
                20 -> {
                    savedCount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1_048_576.inv())
                }
                21 -> {
                    slug = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2_097_152.inv())
                }
                22 -> {
                    targetedFor = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4_194_304.inv())
                }
                23 -> {
                    thumbnail = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (8_388_608.inv())
                }
                24 -> {
                    thumbnailV1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16_777_216.inv())
                }
                25 -> {
                    topologies = this.nullableListOfNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (33_554_432.inv())
                }
                26 -> {
                    totalRatings = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (67_108_864.inv())
                }
                27 -> {
                    totalReviews = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (134_217_728.inv())
                }
                28 -> {
                    totalTime = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (268_435_456.inv())
                }
                29 -> {
                    trackedCount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (536_870_912.inv())
                }
                30 -> {
                    uid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1_073_741_824.inv())
                }
                31 -> {
                    viewCount = this.nullableIntAdapter.fromJson(reader)
                    // Int.MIN_VALUE is the value with only bit 31 set, so view_count fills the
                    // last bit of mask0. This is why the 33rd name needs a second mask.
                    mask0 = mask0 and (Int.MIN_VALUE.inv())
                }
                32 -> {
                    isEnrolled = this.nullableBooleanAdapter.fromJson(reader)
                    // Only bit 0 of mask1 is used. Once it is cleared, mask1 is -2.
                    mask1 = mask1 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when every one of the 33 keys was seen: all 32 bits of mask0 are cleared and
        // mask1 is -2. For example, an object containing only "name" and "is_enrolled" gives mask0
        // equal to -1 with bit 14 cleared, which is nonzero, so the reflective branch runs and
        // every other property takes its default.
        if (mask0 == 0 && mask1 == -2) {
            return UpcomingClassBlock(
                    activatedAt = activatedAt,
                    author = author,
                    avgRating = avgRating,
                    bookmarked = bookmarked,
                    conceptTopology = conceptTopology,
                    description = description,
                    forPlus = forPlus,
                    highlights = highlights,
                    isActive = isActive,
                    isCompleted = isCompleted,
                    itemCount = itemCount,
                    language = language,
                    languageDisplay = languageDisplay,
                    lastItemAddedAt = lastItemAddedAt,
                    name = name,
                    permalink = permalink,
                    programme = programme,
                    ratingCounts = ratingCounts,
                    relativeLink = relativeLink,
                    review = review,
                    savedCount = savedCount,
                    slug = slug,
                    targetedFor = targetedFor,
                    thumbnail = thumbnail,
                    thumbnailV1 = thumbnailV1,
                    topologies = topologies,
                    totalRatings = totalRatings,
                    totalReviews = totalReviews,
                    totalTime = totalTime,
                    trackedCount = trackedCount,
                    uid = uid,
                    viewCount = viewCount,
                    isEnrolled = isEnrolled
            )
        } else {
            // The volatile field is read into a local once, so the check and the later use see the
            // same reference.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types must match UpcomingClassBlock's constructor one for one, in
                // declaration order. They are followed by two primitive int masks and the
                // default-constructor marker type. Any change to the model's properties, their
                // order or their types has to be mirrored here, or the lookup fails with
                // NoSuchMethodException.
                localConstructor = UpcomingClassBlock::class.java.getDeclaredConstructor(
                        Any::class.javaObjectType, Author::class.java, Any::class.javaObjectType,
                        Boolean::class.javaObjectType, Any::class.javaObjectType,
                        String::class.java, Boolean::class.javaObjectType,
                        Any::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Any::class.javaObjectType,
                        String::class.java, String::class.java,
                        Programme::class.java,
                        UpcomingClassBlock.RatingCounts::class.java,
                        String::class.java, Any::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, String::class.java, Any::class.javaObjectType,
                        String::class.java, List::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        Boolean::class.javaObjectType, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stores the constructor so later partial objects skip the reflective lookup.
                this.constructorRef = localConstructor
            }
            // Passes the decoded values in constructor order, then mask0 and mask1, then null for
            // the marker parameter. For each parameter whose mask bit is still set, the
            // constructor ignores the passed value and uses the default.
            return localConstructor.newInstance(
                    activatedAt,
                    author,
                    avgRating,
                    bookmarked,
                    conceptTopology,
                    description,
                    forPlus,
                    highlights,
                    isActive,
                    isCompleted,
                    itemCount,
                    language,
                    languageDisplay,
                    lastItemAddedAt,
                    name,
                    permalink,
                    programme,
                    ratingCounts,
                    relativeLink,
                    review,
                    savedCount,
                    slug,
                    targetedFor,
                    thumbnail,
                    thumbnailV1,
                    topologies,
                    totalRatings,
                    totalReviews,
                    totalTime,
                    trackedCount,
                    uid,
                    viewCount,
                    isEnrolled,
                    mask0,
                    mask1,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writes every property under its JSON key in a fixed order, each through the same delegate
     * adapter used for reading, so output uses the snake_case names that fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, value: UpcomingClassBlock?) {
        // A null model is rejected rather than written as JSON null. Callers that need null
        // support wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written unconditionally. When a property is null, the delegate writes a
        // null value, and whether that key appears in the output then depends on the writer's
        // serializeNulls setting.
        writer.name("activated_at")
        this.nullableAnyAdapter.toJson(writer, value.activatedAt)
        writer.name("author")
        this.nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("avg_rating")
        this.nullableAnyAdapter.toJson(writer, value.avgRating)
        writer.name("bookmarked")
        this.nullableBooleanAdapter.toJson(writer, value.bookmarked)
        writer.name("concept_topology")
        this.nullableAnyAdapter.toJson(writer, value.conceptTopology)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("for_plus")
        this.nullableBooleanAdapter.toJson(writer, value.forPlus)
        writer.name("highlights")
        this.nullableAnyAdapter.toJson(writer, value.highlights)
        writer.name("is_active")
        this.nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("is_completed")
        this.nullableBooleanAdapter.toJson(writer, value.isCompleted)
        writer.name("item_count")
        this.nullableIntAdapter.toJson(writer, value.itemCount)
        writer.name("language")
        this.nullableIntAdapter.toJson(writer, value.language)
        writer.name("language_display")
        this.nullableStringAdapter.toJson(writer, value.languageDisplay)
        writer.name("last_item_added_at")
        this.nullableAnyAdapter.toJson(writer, value.lastItemAddedAt)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("permalink")
        this.nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("programme")
        this.nullableProgrammeAdapter.toJson(writer, value.programme)
        writer.name("rating_counts")
        this.nullableRatingCountsAdapter.toJson(writer, value.ratingCounts)
        writer.name("relative_link")
        this.nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("review")
        this.nullableAnyAdapter.toJson(writer, value.review)
        writer.name("saved_count")
        this.nullableIntAdapter.toJson(writer, value.savedCount)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value.slug)
        writer.name("targeted_for")
        this.nullableStringAdapter.toJson(writer, value.targetedFor)
        writer.name("thumbnail")
        this.nullableAnyAdapter.toJson(writer, value.thumbnail)
        writer.name("thumbnail_v1")
        this.nullableStringAdapter.toJson(writer, value.thumbnailV1)
        writer.name("topologies")
        this.nullableListOfNullableAnyAdapter.toJson(writer, value.topologies)
        writer.name("total_ratings")
        this.nullableIntAdapter.toJson(writer, value.totalRatings)
        writer.name("total_reviews")
        this.nullableIntAdapter.toJson(writer, value.totalReviews)
        writer.name("total_time")
        this.nullableIntAdapter.toJson(writer, value.totalTime)
        writer.name("tracked_count")
        this.nullableIntAdapter.toJson(writer, value.trackedCount)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.name("view_count")
        this.nullableIntAdapter.toJson(writer, value.viewCount)
        writer.name("is_enrolled")
        this.nullableBooleanAdapter.toJson(writer, value.isEnrolled)
        // Closes the object after all 33 pairs, matching the beginObject call above.
        writer.endObject()
    }
}
