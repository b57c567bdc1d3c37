/*
 * Converts between JSON objects and CourseValue, mapping 31 snake_case keys to its properties.
 * Reading walks the object once and matches each name against a fixed options table. The matched
 * index picks both the property to fill and a bit to clear in a mask. Afterwards the mask decides
 * the constructor: a plain call when every key arrived, or a reflective call to a constructor that
 * fills in defaults when any key was missing. Writing emits every property under its JSON name in
 * the same order. Nested values go through adapters that are fetched from the Moshi instance once,
 * at construction, and shared by all reads and writes.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseValueJsonAdapter(moshi: Moshi) : JsonAdapter<CourseValue>() {
    /**
     * The position of each name here is the index selectName returns, and fromJson ties that index
     * to a property and to mask bit 1 shl index. Reordering, inserting or removing a name without
     * changing the matching branch and bit breaks that link. For example, "uid" is index 2, bit
     * 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail_v1",
        "rating_counts", "uid", "is_completed", "last_item_added_at", "total_ratings",
        "bookmarked", "tracked_count", "author", "topologies", "review", "item_count",
        "thumbnail", "total_time", "description", "view_count", "for_plus", "activated_at",
        "is_active", "language_display", "slug", "permalink", "targeted_for", "name", "language",
        "avg_rating", "relative_link", "highlights", "total_reviews", "saved_count", "programme")

    /**
     * One String adapter serves all 16 String properties. The last argument only labels this
     * lookup, so "thumbnailV1" being named here does not limit its use to that field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "thumbnailV1")

    private val ratingCountsAdapter: JsonAdapter<RatingCounts?> = moshi.adapter(RatingCounts::class.java,
        emptySet(), "ratingCounts")

    /**
     * Boxed types are requested for Boolean, Int and Long so that a JSON null decodes to a Kotlin
     * null instead of failing as a primitive would.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isCompleted")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "totalRatings")

    private val authorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java, emptySet(),
        "author")

    /**
     * Requests List<String> as a parameterized type so that each element is decoded as a String
     * rather than as an untyped value.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "topologies")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "totalTime")

    private val programmeAdapter: JsonAdapter<Programme?> = moshi.adapter(Programme::class.java,
        emptySet(), "programme")

    @Volatile
    private var constructorRef: Constructor<CourseValue>? = null

    /**
     * The capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CourseValue").append(')')
    }

    /**
     * Every property starts as null and is reassigned only when its key appears. A repeated key
     * overwrites the earlier value. An explicit JSON null still counts as present: its bit is
     * cleared and null is passed instead of the property's default.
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
        // All 32 bits start set. Bits 0 through 30 each stand for one key and are cleared when
        // that key is read. Bit 31 has no key and stays set throughout.
        var mask: Int = -1
        while (reader.hasNext()) {
            // selectName consumes the name and returns its index in options, or -1 for a name not
            // in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, must be consumed so that the next hasNext and selectName start at the
                    // following name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Each branch reads its value with the shared adapter for that type, then
                    // clears the bit equal to 1 shl the branch index.
                    thumbnailV1 = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    ratingCounts = this.ratingCountsAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    uid = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    isCompleted = this.booleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    lastItemAddedAt = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    totalRatings = this.intAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    bookmarked = this.booleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    trackedCount = this.intAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    author = this.authorAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    topologies = this.listOfStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    review = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    itemCount = this.intAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    thumbnail = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    totalTime = this.longAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    description = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    viewCount = this.intAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    forPlus = this.booleanAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    activatedAt = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    isActive = this.booleanAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    languageDisplay = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    slug = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }
                21 -> {
                    permalink = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x200000.inv()
                }
                22 -> {
                    targetedFor = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x400000.inv()
                }
                23 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x800000.inv()
                }
                24 -> {
                    language = this.intAdapter.fromJson(reader)
                    mask = mask and 0x1000000.inv()
                }
                25 -> {
                    avgRating = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x2000000.inv()
                }
                26 -> {
                    relativeLink = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x4000000.inv()
                }
                27 -> {
                    highlights = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x8000000.inv()
                }
                28 -> {
                    totalReviews = this.intAdapter.fromJson(reader)
                    mask = mask and 0x10000000.inv()
                }
                29 -> {
                    savedCount = this.intAdapter.fromJson(reader)
                    mask = mask and 0x20000000.inv()
                }
                30 -> {
                    programme = this.programmeAdapter.fromJson(reader)
                    mask = mask and 0x40000000.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // This holds only when all 31 key bits were cleared, which leaves just bit 31, i.e.
        // Int.MIN_VALUE. For example, if every key except "uid" appears, the mask is 0x80000004
        // and decoding takes the else branch instead.
        if (mask == 0x80000000.toInt()) {
            // Arguments follow the order of the options table, which must match the order of
            // CourseValue's constructor parameters.
            return CourseValue(
                thumbnailV1,
                ratingCounts,
                uid,
                isCompleted,
                lastItemAddedAt,
                totalRatings,
                bookmarked,
                trackedCount,
                author,
                topologies,
                review,
                itemCount,
                thumbnail,
                totalTime,
                description,
                viewCount,
                forPlus,
                activatedAt,
                isActive,
                languageDisplay,
                slug,
                permalink,
                targetedFor,
                name,
                language,
                avgRating,
                relativeLink,
                highlights,
                totalReviews,
                savedCount,
                programme
            )
        } else {
            // Reads the volatile field once into a local, so the null check and the later use see
            // the same value.
            val localConstructor: Constructor<CourseValue>? = this.constructorRef
            // The lookup describes the constructor that takes all 31 property types, then an int
            // bitmask and then a DefaultConstructorMarker. Boxed classes stand for the nullable
            // Boolean, Int and Long properties, and the primitive int is the mask. If any type or
            // its position differs from CourseValue's declaration, this throws
            // NoSuchMethodException.
            val constructor: Constructor<CourseValue> = localConstructor ?: CourseValue::class.java.getDeclaredConstructor(String::class.java,
                RatingCounts::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, Int::class.javaObjectType!!, Boolean::class.javaObjectType,
                Int::class.javaObjectType!!, Author::class.java, List::class.java,
                String::class.java, Int::class.javaObjectType!!, String::class.java,
                Long::class.javaObjectType!!, String::class.java, Int::class.javaObjectType!!,
                Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType!!,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType!!, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType!!,
                Int::class.javaObjectType!!, Programme::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit among the first 31 makes the constructor use that property's default
            // instead of the passed null. The trailing null fills the marker parameter.
            return constructor.newInstance(thumbnailV1, ratingCounts, uid, isCompleted,
                lastItemAddedAt, totalRatings, bookmarked, trackedCount, author, topologies, review,
                itemCount, thumbnail, totalTime, description, viewCount, forPlus, activatedAt,
                isActive, languageDisplay, slug, permalink, targetedFor, name, language, avgRating,
                relativeLink, highlights, totalReviews, savedCount, programme, mask, null)
        }
    }

    /**
     * Writes all 31 properties, nulls included. Whether null-valued names appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CourseValue?) {
        // A null CourseValue is rejected here. Callers needing null support wrap this adapter with
        // nullSafe(), which writes JSON null before this method is reached.
        val value_: CourseValue =
            value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The key order in the output follows the options table, so output written here can be
        // read back by fromJson.
        writer.name("thumbnail_v1")
        this.stringAdapter.toJson(writer, value_.thumbnailV1)
        writer.name("rating_counts")
        this.ratingCountsAdapter.toJson(writer, value_.ratingCounts)
        writer.name("uid")
        this.stringAdapter.toJson(writer, value_.uid)
        writer.name("is_completed")
        this.booleanAdapter.toJson(writer, value_.isCompleted)
        writer.name("last_item_added_at")
        this.stringAdapter.toJson(writer, value_.lastItemAddedAt)
        writer.name("total_ratings")
        this.intAdapter.toJson(writer, value_.totalRatings)
        writer.name("bookmarked")
        this.booleanAdapter.toJson(writer, value_.bookmarked)
        writer.name("tracked_count")
        this.intAdapter.toJson(writer, value_.trackedCount)
        writer.name("author")
        this.authorAdapter.toJson(writer, value_.author)
        writer.name("topologies")
        this.listOfStringAdapter.toJson(writer, value_.topologies)
        writer.name("review")
        this.stringAdapter.toJson(writer, value_.review)
        writer.name("item_count")
        this.intAdapter.toJson(writer, value_.itemCount)
        writer.name("thumbnail")
        this.stringAdapter.toJson(writer, value_.thumbnail)
        writer.name("total_time")
        this.longAdapter.toJson(writer, value_.totalTime)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("view_count")
        this.intAdapter.toJson(writer, value_.viewCount)
        writer.name("for_plus")
        this.booleanAdapter.toJson(writer, value_.forPlus)
        writer.name("activated_at")
        this.stringAdapter.toJson(writer, value_.activatedAt)
        writer.name("is_active")
        this.booleanAdapter.toJson(writer, value_.isActive)
        writer.name("language_display")
        this.stringAdapter.toJson(writer, value_.languageDisplay)
        writer.name("slug")
        this.stringAdapter.toJson(writer, value_.slug)
        writer.name("permalink")
        this.stringAdapter.toJson(writer, value_.permalink)
        writer.name("targeted_for")
        this.stringAdapter.toJson(writer, value_.targetedFor)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("language")
        this.intAdapter.toJson(writer, value_.language)
        writer.name("avg_rating")
        this.stringAdapter.toJson(writer, value_.avgRating)
        writer.name("relative_link")
        this.stringAdapter.toJson(writer, value_.relativeLink)
        writer.name("highlights")
        this.stringAdapter.toJson(writer, value_.highlights)
        writer.name("total_reviews")
        this.intAdapter.toJson(writer, value_.totalReviews)
        writer.name("saved_count")
        this.intAdapter.toJson(writer, value_.savedCount)
        writer.name("programme")
        this.programmeAdapter.toJson(writer, value_.programme)
        writer.endObject()
    }
}
