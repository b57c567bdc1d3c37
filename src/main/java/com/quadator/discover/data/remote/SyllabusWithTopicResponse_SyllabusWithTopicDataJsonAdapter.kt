/*
 * Reads and writes SyllabusWithTopicData as a JSON object whose only known key, uid, is a nullable
 * string, and skips any other keys. If uid was present, fromJson calls the constructor directly.
 * If uid was absent, it calls a defaults constructor that is looked up by reflection once and then
 * cached.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.SyllabusWithTopicResponse.SyllabusWithTopicData
import java.lang.reflect.Constructor

public class SyllabusWithTopicResponse_SyllabusWithTopicDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyllabusWithTopicResponse.SyllabusWithTopicData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("SyllabusWithTopicResponse.SyllabusWithTopicData").append(')')
    }

  /**
   * Volatile so that a constructor cached by one thread is visible to the others. Two threads
   * racing on first use may each look it up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<SyllabusWithTopicResponse.SyllabusWithTopicData>? = null


  public override fun fromJson(reader: JsonReader): SyllabusWithTopicData? {
    var uid: String? = null
    var `mask0`: Int = -1
    reader.beginObject()
    // A repeated uid key is read again each time, so the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // uid
          uid = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and (0x00000001).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, which holds only when uid appeared, even as null. For
    // the input {} the mask stays -1 and uid receives its default.
    return if (`mask0` == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SyllabusWithTopicData(
          uid = uid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SyllabusWithTopicData> = this.constructorRef ?:
          SyllabusWithTopicData::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The mask tells the constructor which parameters to replace with their defaults, and the
      // final null fills the marker parameter.
      localConstructor.newInstance(
          uid,
          `mask0`,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SyllabusWithTopicData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)

    writer.endObject()
  }
}
