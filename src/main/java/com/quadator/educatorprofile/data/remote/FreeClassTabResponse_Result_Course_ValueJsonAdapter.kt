/*
 * Converts the Course.Value JSON object, with twenty-six snake_case keys, to and from the Value
 * model through Moshi. fromJson reads each known key into a local and clears that key's bit in a
 * mask. If every key appeared, it calls the plain constructor. Otherwise it uses a reflective
 * default-argument constructor, looked up once and cached, that fills absent fields with their
 * declared defaults. toJson writes the same keys back in options order. Nested author, programme
 * and rating-count objects go to whatever adapters the Moshi instance returns for those types.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_Result_Course_ValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FreeClassTabResponse.Result.Course.Value>() {
  /**
   * Positions in this list are the indexes selectName returns and also the bit numbers in mask0:
   * "activated_at" is 0, "language" is 8, "uid" is 24 and "view_count" is 25. Inserting a name
   * shifts every later branch and bit, and the all-present constant in fromJson must change with
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activated_at", "author",
      "bookmarked", "description", "for_plus", "is_active", "is_completed", "item_count",
      "language", "language_display", "name", "permalink", "programme", "rating_counts",
      "relative_link", "saved_count", "slug", "targeted_for", "thumbnail", "thumbnail_v1",
      "total_ratings", "total_reviews", "total_time", "tracked_count", "uid", "view_count")

  /**
   * Shared by all eleven string fields, not only activatedAt; the last argument only labels the
   * adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activatedAt")

  private val nullableAuthorAdapter: JsonAdapter<FreeClassTabResponse.Result.Course.Value.Author?> =
      moshi.adapter(FreeClassTabResponse.Result.Course.Value.Author::class.java, emptySet(),
      "author")

  /**
   * Shared by the four boolean keys bookmarked, for_plus, is_active and is_completed; the boxed
   * type lets a JSON null map to a null property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bookmarked")

  /**
   * Shared by all eight integer keys, including "language", which is read as a number while
   * "language_display" is read as a string.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "itemCount")

  /**
   * Programme is a top-level type in this package rather than nested under Value, so it is
   * resolved through that class.
   */
  private val nullableProgrammeAdapter: JsonAdapter<Programme?> = moshi.adapter(Programme::class.java,
      emptySet(), "programme")

  private val nullableRatingCountsAdapter:
      JsonAdapter<FreeClassTabResponse.Result.Course.Value.RatingCounts?> = moshi.adapter(
      FreeClassTabResponse.Result.Course.Value.RatingCounts::class.java, emptySet(), "ratingCounts")

  /**
   * Filled the first time a read lacks some key and reused afterwards; Volatile publishes the
   * reference across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FreeClassTabResponse.Result.Course.Value>? = null

  /**
   * Returns a fixed label naming the model type; 62 only presizes the builder.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result.Course.Value").append(')')
      }

  override fun fromJson(reader: JsonReader): FreeClassTabResponse.Result.Course.Value {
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
    var programme: Programme? = null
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
    // Starts with all 32 bits set. Each branch below clears only its own bit, whether the JSON
    // value is real or null. An explicit null therefore stays null, while an absent key keeps its
    // bit set and later gets the default. Bits 26 to 31 are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier local and clears the same bit again, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          activatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          author = nullableAuthorAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          bookmarked = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          forPlus = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          isCompleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          itemCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          // Bit 8 belongs to "language"; its integer value is kept apart from the display string
          // at bit 9.
          language = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          languageDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          // A nested object is parsed by the delegate adapter, which consumes the whole sub-object
          // before the loop resumes.
          programme = nullableProgrammeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          ratingCounts = nullableRatingCountsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          relativeLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          savedCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          targetedFor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          thumbnail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          thumbnailV1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          totalRatings = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          totalReviews = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          totalTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          trackedCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          // Bit 25 is the highest one used, which is why the all-present constant below leaves
          // bits 0 through 25 clear.
          viewCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Fails if the object is not closed where expected, so trailing structure is not silently
    // accepted.
    reader.endObject()
    // 0xfc000000 has bits 0 to 25 clear, so this holds only when all twenty-six keys were seen.
    // For a body holding only "name" and "uid", bits 10 and 24 are cleared, so the mask is
    // 0xfefffbff. That misses the test, and the other twenty-four fields take their defaults
    // through the else branch.
    if (mask0 == 0xfc000000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return FreeClassTabResponse.Result.Course.Value(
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
      )
    } else {
      // Parameter types follow Value's constructor in order, with booleans and ints boxed to match
      // the nullable properties, then the int mask and the marker type. If Value's constructor
      // changes, this lookup throws NoSuchMethodException until the list is updated.
      val localConstructor = this.constructorRef ?:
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
        Programme::class.java,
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
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).apply {
        this@FreeClassTabResponse_Result_Course_ValueJsonAdapter.constructorRef = this
      }
      // Arguments follow the same order as the type list above; set bits in mask0 select which
      // parameters fall back to defaults, and the trailing null fills the marker slot.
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
  }

  override fun toJson(writer: JsonWriter, value: FreeClassTabResponse.Result.Course.Value?) {
    // A null model is rejected here; nullSafe() handles null before this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in options order with its nullable adapter. A null property goes
    // through the same call, so reading the output back clears every mask bit and takes the
    // plain-constructor path.
    writer.beginObject()
    writer.name("activated_at")
    nullableStringAdapter.toJson(writer, value.activatedAt)
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, value.author)
    writer.name("bookmarked")
    nullableBooleanAdapter.toJson(writer, value.bookmarked)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("for_plus")
    nullableBooleanAdapter.toJson(writer, value.forPlus)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value.isActive)
    writer.name("is_completed")
    nullableBooleanAdapter.toJson(writer, value.isCompleted)
    writer.name("item_count")
    nullableIntAdapter.toJson(writer, value.itemCount)
    writer.name("language")
    nullableIntAdapter.toJson(writer, value.language)
    writer.name("language_display")
    nullableStringAdapter.toJson(writer, value.languageDisplay)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("programme")
    nullableProgrammeAdapter.toJson(writer, value.programme)
    writer.name("rating_counts")
    nullableRatingCountsAdapter.toJson(writer, value.ratingCounts)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value.relativeLink)
    writer.name("saved_count")
    nullableIntAdapter.toJson(writer, value.savedCount)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("targeted_for")
    nullableStringAdapter.toJson(writer, value.targetedFor)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value.thumbnail)
    writer.name("thumbnail_v1")
    nullableStringAdapter.toJson(writer, value.thumbnailV1)
    writer.name("total_ratings")
    nullableIntAdapter.toJson(writer, value.totalRatings)
    writer.name("total_reviews")
    nullableIntAdapter.toJson(writer, value.totalReviews)
    writer.name("total_time")
    nullableIntAdapter.toJson(writer, value.totalTime)
    writer.name("tracked_count")
    nullableIntAdapter.toJson(writer, value.trackedCount)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("view_count")
    nullableIntAdapter.toJson(writer, value.viewCount)
    writer.endObject()
  }
}
