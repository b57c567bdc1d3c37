/*
 * Converts between a JSON object with 32 snake_case keys and a CourseValue, handing each value to
 * a Moshi adapter picked by the property's type. Reading walks the object's names once. Each
 * recognised value goes into a local, and one bit of a 32-bit mask is cleared for each key seen.
 * The mask then chooses between two constructors: the plain one when every key appeared, or
 * Kotlin's synthetic defaults constructor, found by reflection and cached in constructorRef.
 * Writing emits all 32 names in the same order as the options list.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CourseValue>() {

    /**
     * selectName returns a name's position in this list. That position is also the when branch in
     * fromJson, the mask bit it clears and the argument slot passed to the constructor. The bit
     * must equal the parameter's position in CourseValue's constructor, because the synthetic
     * constructor reads the mask by parameter position, so reordering or inserting a name means
     * shifting all four together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "thumbnail_v1", "rating_counts", "uid", "is_completed", "last_item_added_at", "total_ratings",
        "bookmarked", "tracked_count", "author", "topologies", "review", "item_count",
        "concept_topology", "thumbnail", "total_time", "description", "view_count", "for_plus",
        "activated_at", "is_active", "language_display", "slug", "permalink", "targeted_for",
        "name", "language", "avg_rating", "relative_link", "highlights", "total_reviews",
        "saved_count", "programme",
    )

    /**
     * One String adapter serves every String property; the last argument only names a field for
     * Moshi's lookup, not the set of fields that use it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "thumbnailV1")

    private val nullableRatingCountsAdapter: JsonAdapter<RatingCounts?> =
        moshi.adapter(RatingCounts::class.java, emptySet(), "ratingCounts")

    /**
     * javaObjectType requests the boxed Boolean so a JSON null reads as null instead of failing as
     * a primitive would; the Int and Long adapters below are requested the same way.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCompleted")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalRatings")

    private val nullableAuthorAdapter: JsonAdapter<Author?> =
        moshi.adapter(Author::class.java, emptySet(), "author")

    /**
     * newParameterizedType builds List<String> at runtime, since a plain class literal loses the
     * element type to erasure.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "topologies",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "totalTime")

    private val nullableProgrammeAdapter: JsonAdapter<Programme?> =
        moshi.adapter(Programme::class.java, emptySet(), "programme")

    /**
     * Filled on the first object that lacks any key. Volatile publishes the write to other
     * threads; two racing threads may both do the lookup, but each stores an equivalent
     * Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CourseValue>? = null

    /**
     * 33 is the exact length: 21 characters for "GeneratedJsonAdapter(", 11 for "CourseValue" and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CourseValue").append(')')
    }

    /**
     * Expects the reader at the start of an object. Absent keys and keys whose value is JSON null
     * both leave their local null, and only the mask tells them apart. If a delegate meets a value
     * of the wrong type, its exception propagates and the object is left part-read.
     */
    override fun fromJson(reader: JsonReader): CourseValue {
        reader.beginObject()
        var thumbnailV1: String? = null
        var ratingCounts: RatingCounts? = null
        var uid: String? = null
        var isCompleted: Boolean? = null
        var lastItemAddedAt: String? = null
        var totalRatings: Int? = null
        var bookmarked: Boolean? = null
        var trackedCount: Int? = null
        var author: Author? = null
        var topologies: List<String>? = null
        var review: String? = null
        var itemCount: Int? = null
        var conceptTopology: String? = null
        var thumbnail: String? = null
        var totalTime: Long? = null
        var description: String? = null
        var viewCount: Int? = null
        var forPlus: Boolean? = null
        var activatedAt: String? = null
        var isActive: Boolean? = null
        var languageDisplay: String? = null
        var slug: String? = null
        var permalink: String? = null
        var targetedFor: String? = null
        var name: String? = null
        var language: Int? = null
        var avgRating: String? = null
        var relativeLink: String? = null
        var highlights: String? = null
        var totalReviews: Int? = null
        var savedCount: Int? = null
        var programme: Programme? = null
        // All bits start set, meaning "use the default". A key with an explicit null still clears
        // its bit, so the constructor gets that null instead of the default. A repeated key
        // overwrites the earlier value, and clearing an already clear bit changes nothing.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    thumbnailV1 = nullableStringAdapter.fromJson(reader)
                    // Worked example: starting from 0xFFFFFFFF this gives 0xFFFFFFFE, with bits 1
                    // to 31 still marking their keys as absent.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    ratingCounts = nullableRatingCountsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isCompleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    lastItemAddedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    totalRatings = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    bookmarked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    trackedCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    topologies = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    review = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    itemCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    conceptTopology = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    totalTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    viewCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    forPlus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    activatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    languageDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    targetedFor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    avgRating = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    highlights = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    totalReviews = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    savedCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    programme = nullableProgrammeAdapter.fromJson(reader)
                    // 0x80000000 exceeds Int.MAX_VALUE, so Kotlin types it as Long; toInt() yields
                    // the sign bit, and its inverse 0x7FFFFFFF clears only bit 31.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName above takes it
                    // and skipValue discards the whole value, nested objects and arrays included,
                    // before hasNext is checked again.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so an enclosing reader resumes at the token after this
        // object.
        reader.endObject()
        // mask0 is 0 only when all 32 keys appeared, so the ordinary constructor runs without
        // reflection.
        return if (mask0 == 0) {
            CourseValue(
                thumbnailV1 = thumbnailV1,
                ratingCounts = ratingCounts,
                uid = uid,
                isCompleted = isCompleted,
                lastItemAddedAt = lastItemAddedAt,
                totalRatings = totalRatings,
                bookmarked = bookmarked,
                trackedCount = trackedCount,
                author = author,
                topologies = topologies,
                review = review,
                itemCount = itemCount,
                conceptTopology = conceptTopology,
                thumbnail = thumbnail,
                totalTime = totalTime,
                description = description,
                viewCount = viewCount,
                forPlus = forPlus,
                activatedAt = activatedAt,
                isActive = isActive,
                languageDisplay = languageDisplay,
                slug = slug,
                permalink = permalink,
                targetedFor = targetedFor,
                name = name,
                language = language,
                avgRating = avgRating,
                relativeLink = relativeLink,
                highlights = highlights,
                totalReviews = totalReviews,
                savedCount = savedCount,
                programme = programme,
            )
        } else {
            // A class with default parameters gets a compiler-made constructor taking every
            // parameter plus an Int mask and a DefaultConstructorMarker. A set bit makes it
            // compute that parameter's default instead of using the passed value. Example: an
            // object holding only "uid" gives mask0 = 0xFFFFFFFB, so every other property takes
            // its declared default.
            val localConstructor = constructorRef ?: CourseValue::class.java.getDeclaredConstructor(
                String::class.java, RatingCounts::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Author::class.java, List::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Programme::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The argument order must match the type list in the lookup above; the trailing null
            // fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                thumbnailV1, ratingCounts, uid, isCompleted, lastItemAddedAt, totalRatings, bookmarked,
                trackedCount, author, topologies, review, itemCount, conceptTopology, thumbnail, totalTime,
                description, viewCount, forPlus, activatedAt, isActive, languageDisplay, slug, permalink,
                targetedFor, name, language, avgRating, relativeLink, highlights, totalReviews,
                savedCount, programme, mask0, null
            )
        }
    }

    /**
     * Writes a name and value for every property, even when the value is null; whether a null pair
     * reaches the output is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CourseValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // These names repeat the options strings by hand; renaming a key in only one place would
        // stop a written object from reading back into the same property.
        writer.name("thumbnail_v1")
        nullableStringAdapter.toJson(writer, value.thumbnailV1)
        writer.name("rating_counts")
        nullableRatingCountsAdapter.toJson(writer, value.ratingCounts)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("is_completed")
        nullableBooleanAdapter.toJson(writer, value.isCompleted)
        writer.name("last_item_added_at")
        nullableStringAdapter.toJson(writer, value.lastItemAddedAt)
        writer.name("total_ratings")
        nullableIntAdapter.toJson(writer, value.totalRatings)
        writer.name("bookmarked")
        nullableBooleanAdapter.toJson(writer, value.bookmarked)
        writer.name("tracked_count")
        nullableIntAdapter.toJson(writer, value.trackedCount)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("topologies")
        nullableListOfStringAdapter.toJson(writer, value.topologies)
        writer.name("review")
        nullableStringAdapter.toJson(writer, value.review)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value.itemCount)
        writer.name("concept_topology")
        nullableStringAdapter.toJson(writer, value.conceptTopology)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.name("total_time")
        nullableLongAdapter.toJson(writer, value.totalTime)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("view_count")
        nullableIntAdapter.toJson(writer, value.viewCount)
        writer.name("for_plus")
        nullableBooleanAdapter.toJson(writer, value.forPlus)
        writer.name("activated_at")
        nullableStringAdapter.toJson(writer, value.activatedAt)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value.languageDisplay)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("targeted_for")
        nullableStringAdapter.toJson(writer, value.targetedFor)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value.language)
        writer.name("avg_rating")
        nullableStringAdapter.toJson(writer, value.avgRating)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("highlights")
        nullableStringAdapter.toJson(writer, value.highlights)
        writer.name("total_reviews")
        nullableIntAdapter.toJson(writer, value.totalReviews)
        writer.name("saved_count")
        nullableIntAdapter.toJson(writer, value.savedCount)
        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, value.programme)
        writer.endObject()
    }
}
