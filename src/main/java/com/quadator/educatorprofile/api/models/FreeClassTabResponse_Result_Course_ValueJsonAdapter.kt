/*
 * Converts between a JSON course object and FreeClassTabResponse.Result.Course.Value through
 * Moshi's JsonReader and JsonWriter. Nested author, programme and rating-count objects are
 * delegated to adapters obtained from the Moshi instance when this adapter is built. fromJson
 * matches each key against a fixed name table, stores the value in a local and clears that key's
 * bit in an integer mask. When every key was seen, it calls the primary constructor directly.
 * Otherwise it passes the mask to Kotlin's synthetic default-argument constructor, which is found
 * by reflection once and then cached. toJson writes the same 26 keys in table order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_Result_Course_ValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeClassTabResponse.Result.Course.Value>() {
    /**
     * The position of each name here is the index selectName returns, and that index is also the
     * mask bit its branch clears. For example, "item_count" is index 7 and clears bit 7 (0x80).
     * Reordering or inserting names therefore requires renumbering both the when branches and
     * their mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activated_at",
            "author",
            "bookmarked",
            "description",
            "for_plus",
            "is_active",
            "is_completed",
            "item_count",
            "language",
            "language_display",
            "name",
            "permalink",
            "programme",
            "rating_counts",
            "relative_link",
            "saved_count",
            "slug",
            "targeted_for",
            "thumbnail",
            "thumbnail_v1",
            "total_ratings",
            "total_reviews",
            "total_time",
            "tracked_count",
            "uid",
            "view_count")

    /**
     * This single String? adapter reads and writes every String? property, not only activatedAt;
     * the name argument is just the first property it serves.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "activatedAt")

    private val nullableAuthorAdapter: JsonAdapter<FreeClassTabResponse.Result.Course.Value.Author?>
            = moshi.adapter(FreeClassTabResponse.Result.Course.Value.Author::class.java, emptySet(),
            "author")

    /**
     * javaObjectType asks for the boxed Boolean, so this adapter can yield null. The same instance
     * is shared by bookmarked, forPlus, isActive and isCompleted.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bookmarked")

    /**
     * This is the boxed Int adapter shared by all eight Int? properties, including language.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "itemCount")

    private val nullableProgrammeAdapter:
            JsonAdapter<FreeClassTabResponse.Result.Course.Value.Programme?> = moshi.adapter(
            FreeClassTabResponse.Result.Course.Value.Programme::class.java, emptySet(),
            "programme")

    private val nullableRatingCountsAdapter:
            JsonAdapter<FreeClassTabResponse.Result.Course.Value.RatingCounts?> =
            moshi.adapter(FreeClassTabResponse.Result.Course.Value.RatingCounts::class.java,
                    emptySet(), "ratingCounts")

    @Volatile
    private var constructorRef:
            Constructor<FreeClassTabResponse.Result.Course.Value>? = null
    /**
     * The capacity 62 is the exact length of the result: 21 characters of prefix, 40 of type name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result.Course.Value")
                .append(')')
    }

    /**
     * A JSON null or any missing key leaves the matching local null or lets the constructor
     * default apply. Only malformed input or a nested adapter failure throws.
     */
    override fun fromJson(reader: JsonReader):
            FreeClassTabResponse.Result.Course.Value {
        var activatedAt: String? = null
        var author: FreeClassTabResponse.Result.Course.Value.Author? = null
        var bookmarked: Boolean? = null
        var description: String? = null
        var forPlus: Boolean? = null
        var isActive: Boolean? = null
        var isCompleted: Boolean? = null
        var itemCount: Int? = null
        var language: Int? = null
        var languageDisplay: String? = null
        var name: String? = null
        var permalink: String? = null
        var programme: FreeClassTabResponse.Result.Course.Value.Programme? = null
        var ratingCounts: FreeClassTabResponse.Result.Course.Value.RatingCounts? = null
        var relativeLink: String? = null
        var savedCount: Int? = null
        var slug: String? = null
        var targetedFor: String? = null
        var thumbnail: String? = null
        var thumbnailV1: String? = null
        var totalRatings: Int? = null
        var totalReviews: Int? = null
        var totalTime: Int? = null
        var trackedCount: Int? = null
        var uid: String? = null
        var viewCount: Int? = null
        // Bit i of this mask stands for option i. The mask starts as all ones, and a bit is
        // cleared once its key has been read. A key present with a JSON null value still clears
        // its bit, so that property is set to null rather than to its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are required: skipName discards the unknown key and skipValue
                    // discards its whole value, including nested arrays or objects, so the next
                    // loop pass starts at a key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    activatedAt = nullableStringAdapter.fromJson(reader)
                    // If a key appears twice, the later value overwrites the earlier one and the
                    // already-cleared bit is unaffected.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    bookmarked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    forPlus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isCompleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    itemCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    languageDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    programme = nullableProgrammeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    ratingCounts = nullableRatingCountsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    savedCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    targetedFor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    thumbnailV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    totalRatings = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    totalReviews = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    totalTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    trackedCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    viewCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is positioned after this object for
        // whatever encloses it.
        reader.endObject()
        // All 26 fields present: no defaults needed, use the primary constructor
        if (mask0 == 0xfc000000.toInt()) {
            // 0xfc000000 is the mask with bits 0 to 25 cleared and only the six unused high bits
            // still set. Any missing key leaves one of the low bits set and falls through to the
            // reflective path.
            return FreeClassTabResponse.Result.Course.Value(
        activatedAt = activatedAt,
        author = author,
        bookmarked = bookmarked,
        description = description,
        forPlus = forPlus,
        isActive = isActive,
        isCompleted = isCompleted,
        itemCount = itemCount,
        language = language,
        languageDisplay = languageDisplay,
        name = name,
        permalink = permalink,
        programme = programme,
        ratingCounts = ratingCounts,
        relativeLink = relativeLink,
        savedCount = savedCount,
        slug = slug,
        targetedFor = targetedFor,
        thumbnail = thumbnail,
        thumbnailV1 = thumbnailV1,
        totalRatings = totalRatings,
        totalReviews = totalReviews,
        totalTime = totalTime,
        trackedCount = trackedCount,
        uid = uid,
        viewCount = viewCount
        )
        }
        // This is the synthetic constructor Kotlin emits for default arguments. Its parameters are
        // the 26 properties in declaration order, a primitive int mask and a
        // DefaultConstructorMarker. The type list must match the primary constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<FreeClassTabResponse.Result.Course.Value> =
            this.constructorRef ?:
        FreeClassTabResponse.Result.Course.Value::class.java.getDeclaredConstructor(
        String::class.java,
        FreeClassTabResponse.Result.Course.Value.Author::class.java,
        Boolean::class.javaObjectType,
        String::class.java,
        Boolean::class.javaObjectType,
        Boolean::class.javaObjectType,
        Boolean::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        String::class.java,
        String::class.java,
        String::class.java,
        FreeClassTabResponse.Result.Course.Value.Programme::class.java,
        FreeClassTabResponse.Result.Course.Value.RatingCounts::class.java,
        String::class.java,
        Int::class.javaObjectType,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        String::class.java,
        Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults. For example,
        // JSON holding only "author" and "name" gives -1 & 0xfffffffd & 0xfffffbff = 0xfffffbfd.
        // Only the author and name arguments are used, and the other 24 properties take their
        // declared defaults. The final null fills the marker parameter.
        return localConstructor.newInstance(
        activatedAt,
        author,
        bookmarked,
        description,
        forPlus,
        isActive,
        isCompleted,
        itemCount,
        language,
        languageDisplay,
        name,
        permalink,
        programme,
        ratingCounts,
        relativeLink,
        savedCount,
        slug,
        targetedFor,
        thumbnail,
        thumbnailV1,
        totalRatings,
        totalReviews,
        totalTime,
        trackedCount,
        uid,
        viewCount,
        mask0,
        null
        )
    }

    /**
     * Keys are written in the same order as options. A null property is handed to its nullable
     * adapter, and whether its name then appears in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FreeClassTabResponse.Result.Course.Value?) {
        if (value_ == null) {
            // A null top-level value is rejected here; wrapping this adapter with nullSafe()
            // writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activated_at")
        nullableStringAdapter.toJson(writer, value_.activatedAt)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("bookmarked")
        nullableBooleanAdapter.toJson(writer, value_.bookmarked)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("for_plus")
        nullableBooleanAdapter.toJson(writer, value_.forPlus)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("is_completed")
        nullableBooleanAdapter.toJson(writer, value_.isCompleted)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value_.itemCount)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value_.languageDisplay)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, value_.programme)
        writer.name("rating_counts")
        nullableRatingCountsAdapter.toJson(writer, value_.ratingCounts)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("saved_count")
        nullableIntAdapter.toJson(writer, value_.savedCount)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("targeted_for")
        nullableStringAdapter.toJson(writer, value_.targetedFor)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("thumbnail_v1")
        nullableStringAdapter.toJson(writer, value_.thumbnailV1)
        writer.name("total_ratings")
        nullableIntAdapter.toJson(writer, value_.totalRatings)
        writer.name("total_reviews")
        nullableIntAdapter.toJson(writer, value_.totalReviews)
        writer.name("total_time")
        nullableIntAdapter.toJson(writer, value_.totalTime)
        writer.name("tracked_count")
        nullableIntAdapter.toJson(writer, value_.trackedCount)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("view_count")
        nullableIntAdapter.toJson(writer, value_.viewCount)
        writer.endObject()
    }
}
