/*
 * Converts BatchItem to and from JSON objects with Moshi, using one reusable child adapter per
 * value type. fromJson reads keys in any order and matches each against options by index. It keeps
 * each value in a local and clears that index's bit in a 32-bit mask, and at the end the mask
 * chooses between the plain constructor and a reflected default-argument constructor cached in
 * constructorRef. toJson writes all seventeen keys in options order, so key list, when branches,
 * mask bits and constructor arguments must stay aligned by position.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BatchItem>() {
  /**
   * A key's position in this list is the index selectName returns and the bit cleared in mask0, so
   * inserting or reordering a key means shifting every later branch, mask constant and constructor
   * argument.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("starts_at", "state", "color",
      "cover_photo", "time_type", "languages", "total_enrolled_learners", "intro_video",
      "is_free_user", "relative_link", "uid", "completed_at", "name", "batch_type", "permalink",
      "authors", "syllabus_tag")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startsAt")

  /**
   * javaObjectType asks for a boxed Integer so a null value fits Int?; this adapter is shared by
   * the three Int properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "batchState")

  private val nullableTimeTypeAdapter: JsonAdapter<TimeType?> = moshi.adapter(TimeType::class.java,
      emptySet(), "timeType")

  private val nullableListOfNullableLanguagesItemAdapter:
      JsonAdapter<List<LanguagesItem?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      LanguagesItem::class.java), emptySet(), "languages")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFreeUser")

  private val nullableListOfNullableAuthorsItemAdapter:
      JsonAdapter<List<AuthorsItem?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      AuthorsItem::class.java), emptySet(), "authors")

  /**
   * Set lazily on the first read that lacks a key; Volatile makes the cached constructor visible
   * to other threads, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BatchItem>? = null

  /**
   * Capacity 31 is exactly the result's length: 21 for the prefix, 9 for BatchItem and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BatchItem").append(')') }

  override fun fromJson(reader: JsonReader): BatchItem {
    var startsAt: String? = null
    var batchState: Int? = null
    var colorPrimary: String? = null
    var coverPhoto: String? = null
    var timeType: TimeType? = null
    var languages: List<LanguagesItem?>? = null
    var totalEnrolledLearners: Int? = null
    var introVideo: String? = null
    var isFreeUser: Boolean? = null
    var relativeLink: String? = null
    var uid: String? = null
    var completedAt: String? = null
    var name: String? = null
    var batchType: Int? = null
    var permalink: String? = null
    var authors: List<AuthorsItem?>? = null
    var syllabusTag: String? = null
    // All 32 bits start set; each of the 17 known keys clears its own bit, so a bit still set
    // among the low 17 marks a property the JSON never supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startsAt = nullableStringAdapter.fromJson(reader)
          // A key given as JSON null still clears its bit, since the key was present; a repeated
          // key overwrites the local and leaves the bit cleared.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          batchState = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          colorPrimary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          coverPhoto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          timeType = nullableTimeTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          languages = nullableListOfNullableLanguagesItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          totalEnrolledLearners = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          introVideo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          isFreeUser = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          relativeLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          completedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          batchType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          authors = nullableListOfNullableAuthorsItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          syllabusTag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        -1 -> {
          // Index -1 means the key is not in options; both name and value are discarded so unknown
          // fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffe0000 is -1 with the low 17 bits cleared, meaning every key was seen, so no default is
    // needed and the primary constructor is called directly.
    if (mask0 == 0xfffe0000.toInt()) {
      return BatchItem(
          startsAt = startsAt,
          batchState = batchState,
          colorPrimary = colorPrimary,
          coverPhoto = coverPhoto,
          timeType = timeType,
          languages = languages,
          totalEnrolledLearners = totalEnrolledLearners,
          introVideo = introVideo,
          isFreeUser = isFreeUser,
          relativeLink = relativeLink,
          uid = uid,
          completedAt = completedAt,
          name = name,
          batchType = batchType,
          permalink = permalink,
          authors = authors,
          syllabusTag = syllabusTag,
      )
    } else {
      // Some key was missing: Kotlin's synthetic constructor takes the mask and uses the declared
      // default for each parameter whose bit is still set.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter list is the 17 property types in declaration order, with List erased, then
        // a primitive int for the mask and the DefaultConstructorMarker class; it must match
        // BatchItem's constructor exactly or the lookup throws NoSuchMethodException.
        localConstructor = BatchItem::class.java.getDeclaredConstructor(
            String::class.javaObjectType, Int::class.javaObjectType, String::class.javaObjectType,
            String::class.javaObjectType, TimeType::class.java, List::class.java,
            Int::class.javaObjectType, String::class.javaObjectType, Boolean::class.javaObjectType,
            String::class.javaObjectType, String::class.javaObjectType, String::class.javaObjectType,
                String::class.javaObjectType, Int::class.javaObjectType, String::class.javaObjectType, List::class.java,
            String::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Example: JSON with only name (index 12) leaves mask0 at 0xffffefff, so the other 16
      // parameters take their null defaults and name keeps its value; the final null fills the
      // marker slot.
      return localConstructor.newInstance(
          startsAt,
          batchState,
          colorPrimary,
          coverPhoto,
          timeType,
          languages,
          totalEnrolledLearners,
          introVideo,
          isFreeUser,
          relativeLink,
          uid,
          completedAt,
          name,
          batchType,
          permalink,
          authors,
          syllabusTag,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BatchItem?) {
    // A null BatchItem is refused here; callers that need null output must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, null or not, in options order; whether null values appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value.startsAt)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value.batchState)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.colorPrimary)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value.coverPhoto)
    writer.name("time_type")
    nullableTimeTypeAdapter.toJson(writer, value.timeType)
    writer.name("languages")
    nullableListOfNullableLanguagesItemAdapter.toJson(writer, value.languages)
    writer.name("total_enrolled_learners")
    nullableIntAdapter.toJson(writer, value.totalEnrolledLearners)
    writer.name("intro_video")
    nullableStringAdapter.toJson(writer, value.introVideo)
    writer.name("is_free_user")
    nullableBooleanAdapter.toJson(writer, value.isFreeUser)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value.relativeLink)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("completed_at")
    nullableStringAdapter.toJson(writer, value.completedAt)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("batch_type")
    nullableIntAdapter.toJson(writer, value.batchType)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("authors")
    nullableListOfNullableAuthorsItemAdapter.toJson(writer, value.authors)
    writer.name("syllabus_tag")
    nullableStringAdapter.toJson(writer, value.syllabusTag)
    writer.endObject()
  }
}
