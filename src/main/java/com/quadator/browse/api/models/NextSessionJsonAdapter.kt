/*
 * Turns a JSON object with "properties" and "rank" keys into a NextSession and back, passing the
 * nested object to the Properties adapter obtained from Moshi. fromJson clears bit 0 of mask0 for
 * "properties" and bit 1 for "rank". Only when both keys appeared does it call the constructor
 * directly; otherwise the cached reflective default-argument constructor fills in the missing
 * ones.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NextSessionJsonAdapter(moshi: Moshi) : JsonAdapter<NextSession>() {
  private val options: JsonReader.Options = JsonReader.Options.of("properties", "rank")

  private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
      moshi.adapter(Properties::class.java, emptySet(), "properties")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  @Volatile
  private var constructorRef: Constructor<NextSession>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NextSession").append(')') }

  public override fun fromJson(reader: JsonReader): NextSession {
    var properties: Properties? = null
    var rank: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          properties = nullablePropertiesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          rank = nullableIntAdapter.fromJson(reader)
          // 0xfffffffd has only bit 1 clear, so reading "rank" alone turns -1 into -3, and reading
          // both keys yields -4.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -4) {
      return NextSession(
          properties = properties,
          rank = rank
      )
    } else {
      // For example, when only "rank" is present mask0 is -3, and the bit 0 still set tells the
      // constructor to use the default for properties; the trailing null argument fills the marker
      // parameter.
      val localConstructor: Constructor<NextSession> = this.constructorRef ?:
          NextSession::class.java.getDeclaredConstructor(Properties::class.java,
          java.lang.Integer::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          properties,
          rank,
          mask0,
          null
      )
    }
  }

  /**
   * Throws rather than writing JSON null for a null model, and the nested properties are written
   * by the Properties delegate.
   */
  public override fun toJson(writer: JsonWriter, value_: NextSession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("properties")
    nullablePropertiesAdapter.toJson(writer, value_.properties)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.endObject()
  }
}
