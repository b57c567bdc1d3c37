/*
 * Converts JSON objects with snake_case keys into PrimaryBatchResponse and back, using one
 * delegate adapter per field type that it gets from the Moshi instance at construction. fromJson
 * reads keys in any order into locals and records in a bit mask which of the sixteen constructor
 * parameters appeared. It then calls the primary constructor if all sixteen appeared, or a
 * reflective defaults constructor that fills the missing ones with their declared defaults. That
 * reflective constructor is looked up on first need and kept in constructorRef. toJson writes all
 * sixteen keys in a fixed order through the same delegates, and nested Author, Language and
 * ExtraBlockInfo values go through whatever adapters Moshi resolves for those types.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrimaryBatchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryBatchResponse>() {
  /**
   * Each key's position in this list is the index selectName returns, so it must match both the
   * when branch in fromJson and the bit that branch clears; for example "time_type" is index 8 and
   * clears bit 0x100.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authors", "cover_photo",
      "languages", "name", "permalink", "relative_link", "starts_at", "completed_at", "time_type",
      "total_enrolled_learners", "uid", "is_enrolled", "intro_video", "is_free_user",
      "extra_block_info", "batch_type")

  private val nullableListOfNullableAuthorAdapter:
      JsonAdapter<List<PrimaryBatchResponse.Author>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PrimaryBatchResponse.Author::class.java), emptySet(), "authors")

  /**
   * Shared by all eight string fields; Moshi's String adapter reads a JSON null as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coverPhoto")

  private val nullableListOfNullableLanguageAdapter:
      JsonAdapter<List<PrimaryBatchResponse.Language>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PrimaryBatchResponse.Language::class.java), emptySet(), "languages")

  private val nullableTimeTypeAdapter: JsonAdapter<PrimaryBatchResponse.TimeType?> =
      moshi.adapter(PrimaryBatchResponse.TimeType::class.java, emptySet(), "timeType")

  /**
   * Uses the boxed Integer type so a JSON null can be read as null; the same adapter also reads
   * batch_type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalEnrolledLearners")

  /**
   * Uses the boxed Boolean type for the same reason; shared by is_enrolled and is_free_user.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnrolled")

  private val nullableExtraBlockInfoAdapter: JsonAdapter<PrimaryBatchResponse.ExtraBlockInfo?> =
      moshi.adapter(PrimaryBatchResponse.ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

  @Volatile
  private var constructorRef: Constructor<PrimaryBatchResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PrimaryBatchResponse").append(')') }

  override fun fromJson(reader: JsonReader): PrimaryBatchResponse {
    // All 32 bits start set, and each parameter that is read clears its own bit, so a bit still
    // set after the loop marks a parameter left to its default; only the low sixteen bits are used
    // here.
    var mask0 = -1
    var authors: List<PrimaryBatchResponse.Author>? = null
    var coverPhoto: String? = null
    var languages: List<PrimaryBatchResponse.Language>? = null
    var name: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    var startsAt: String? = null
    var completedAt: String? = null
    var timeType: PrimaryBatchResponse.TimeType? = null
    var totalEnrolledLearners: Int? = null
    var uid: String? = null
    var isEnrolled: Boolean? = null
    var introVideo: String? = null
    var isFreeUser: Boolean? = null
    var extraBlockInfo: PrimaryBatchResponse.ExtraBlockInfo? = null
    var batchType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a key not
      // in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unknown key so that skipValue can then discard its value,
          // including any nested object or array.
          reader.skipValue()
        }
        0 -> {
          authors = nullableListOfNullableAuthorAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default while an absent key keeps it; if a key repeats, the later value wins.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          coverPhoto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          languages = nullableListOfNullableLanguageAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          relativeLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          startsAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          completedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          timeType = nullableTimeTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          totalEnrolledLearners = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          isEnrolled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          introVideo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          isFreeUser = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          batchType = nullableIntAdapter.fromJson(reader)
          // batch_type clears 0x8000, the highest of the sixteen bits this class uses.
          mask0 = mask0 and 0x00008000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFFFF0000 is the mask with all sixteen low bits cleared, so it matches only when every key
    // was present; a body with only "name" and "uid" clears 0x8 and 0x400, leaving mask0 at
    // 0xFFFFFBF7, which takes the reflective path.
    if (mask0 == 0xFFFF0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return PrimaryBatchResponse(
        authors,
        coverPhoto,
        languages,
        name,
        permalink,
        relativeLink,
        startsAt,
        completedAt,
        timeType,
        totalEnrolledLearners,
        uid,
        isEnrolled,
        introVideo,
        isFreeUser,
        extraBlockInfo,
        batchType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("LocalVariableName")
      var localConstructor: Constructor<PrimaryBatchResponse>? = this.constructorRef
      if (localConstructor == null) {
        // The defaults constructor takes the sixteen declared parameter types in order, with Int
        // and Boolean boxed to match the nullable properties, followed by an int mask and Kotlin's
        // marker type; a mismatch in order or type makes getDeclaredConstructor throw
        // NoSuchMethodException.
        localConstructor = PrimaryBatchResponse::class.java.getDeclaredConstructor(List::class.java,
            String::class.java, List::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, PrimaryBatchResponse.TimeType::class.java,
            Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
            String::class.java, Boolean::class.javaObjectType,
            PrimaryBatchResponse.ExtraBlockInfo::class.java, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Passing mask0 as the mask makes each still-set bit select that parameter's default; the
      // trailing null fills the marker slot, and any exception thrown by the constructor comes
      // back wrapped by reflection.
      return localConstructor.newInstance(
        authors,
        coverPhoto,
        languages,
        name,
        permalink,
        relativeLink,
        startsAt,
        completedAt,
        timeType,
        totalEnrolledLearners,
        uid,
        isEnrolled,
        introVideo,
        isFreeUser,
        extraBlockInfo,
        batchType,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, response: PrimaryBatchResponse?) {
    // Only non-null responses can be written; null values need a nullSafe wrapper around this
    // adapter.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, null or not, and whether a null value appears in the output depends on
    // the writer's serializeNulls setting; when nulls are kept, reading the output back with
    // fromJson finds every key and takes the direct-constructor path.
    writer.beginObject()
    writer.name("authors")
    nullableListOfNullableAuthorAdapter.toJson(writer, response.authors)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, response.coverPhoto)
    writer.name("languages")
    nullableListOfNullableLanguageAdapter.toJson(writer, response.languages)
    writer.name("name")
    nullableStringAdapter.toJson(writer, response.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, response.permalink)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, response.relativeLink)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, response.startsAt)
    writer.name("completed_at")
    nullableStringAdapter.toJson(writer, response.completedAt)
    writer.name("time_type")
    nullableTimeTypeAdapter.toJson(writer, response.timeType)
    writer.name("total_enrolled_learners")
    nullableIntAdapter.toJson(writer, response.totalEnrolledLearners)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, response.uid)
    writer.name("is_enrolled")
    nullableBooleanAdapter.toJson(writer, response.isEnrolled)
    writer.name("intro_video")
    nullableStringAdapter.toJson(writer, response.introVideo)
    writer.name("is_free_user")
    nullableBooleanAdapter.toJson(writer, response.isFreeUser)
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, response.extraBlockInfo)
    writer.name("batch_type")
    nullableIntAdapter.toJson(writer, response.batchType)
    writer.endObject()
  }
}
