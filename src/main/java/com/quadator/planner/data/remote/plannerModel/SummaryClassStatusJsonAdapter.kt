/*
 * Converts SummaryClassStatus to and from JSON with the keys class_uid, status and display_text.
 * Both string fields share one nullable String adapter and the status uses a boxed Int adapter, so
 * JSON null is accepted for each field. fromJson clears one mask bit for each key it sees and
 * turns to the cached reflective constructor only when some key is missing.
 */
package com.quadator.planner.data.remote.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SummaryClassStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SummaryClassStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("class_uid", "status",
      "display_text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "classUid")

  /**
   * The boxed Integer type is requested so that a null status can be held.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<SummaryClassStatus>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SummaryClassStatus").append(')')
  }

  public override fun fromJson(reader: JsonReader): SummaryClassStatus {
    var classUid: String? = null
    var status: Int? = null
    var displayText: String? = null
    // Bits 1, 2 and 4 stand for class_uid, status and display_text, and any bit still set after
    // the loop marks a missing key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          classUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          displayText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // For example, an object with only status leaves 0xfffffffd instead of 0xfffffff8, so the
    // defaults path runs and classUid and displayText fall back to null.
    if (mask0 == 0xfffffff8.toInt()) {
      return SummaryClassStatus(
        classUid = classUid,
        status = status,
        displayText = displayText
      )
    } else {
      // The parameter types follow the constructor: String, Integer and String, then the Int mask
      // and the marker, which is passed as null.
      val localConstructor: Constructor<SummaryClassStatus> = this.constructorRef ?:
          SummaryClassStatus::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(classUid, status, displayText, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: SummaryClassStatus?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("class_uid")
    nullableStringAdapter.toJson(writer, `value`.classUid)
    writer.name("status")
    nullableIntAdapter.toJson(writer, `value`.status)
    writer.name("display_text")
    nullableStringAdapter.toJson(writer, `value`.displayText)
    writer.endObject()
  }
}
