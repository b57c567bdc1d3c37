/*
 * Converts Attachment to and from JSON with Moshi, covering the fields content, content_type, rank
 * and duration. Reading puts values into local variables, records which fields appeared in a bit
 * mask, then builds the object through the Kotlin defaults constructor so that absent fields take
 * their declared defaults. That constructor is found by reflection on the first read and cached in
 * constructorRef. Writing emits all four names in a fixed order through delegate adapters taken
 * from Moshi when this adapter is built.
 */
package com.quadator.consumption.entitiesModule.aadmodel.mydoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.aadmodel.doubtsolution.Duration
import java.lang.reflect.Constructor

public class AttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<Attachment>() {
    /**
     * The positions in this list match the when branches in fromJson. selectName returns 0 for
     * content through 3 for duration, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content",
        "content_type", "rank", "duration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  private val nullableDurationAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java,
      emptySet(), "duration")

  @Volatile
  private var constructorRef: Constructor<Attachment>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Attachment").append(')')
  }

  override fun fromJson(reader: JsonReader): Attachment {
    var content: String? = null
    var contentType: String? = null
    var rank: Int? = null
    var duration: Duration? = null
    // Every bit starts set, which means use the default, and each field read clears its own bit.
    // Example: JSON with only content and rank gives -1 and ~1 and ~4, which is 0xfffffffa, so
    // contentType and duration take their defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the field becomes null instead of
          // taking its default. If a name repeats, the last value wins.
          content = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          contentType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          rank = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          duration = nullableDurationAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Attachment> = this.constructorRef ?:
        Attachment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaObjectType, Duration::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        content, 
        contentType, 
        rank, 
        duration, 
        mask, 
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Attachment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, value.contentType)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("duration")
    nullableDurationAdapter.toJson(writer, value.duration)
    writer.endObject()
  }
}
