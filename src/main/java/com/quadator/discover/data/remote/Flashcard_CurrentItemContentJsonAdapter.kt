/*
 * Maps Flashcard.CurrentItemContent to and from a JSON object holding a body list of strings and a
 * header string. It uses the same mask scheme as the Flashcard adapter: each recognized key clears
 * a bit and unknown keys are skipped. A missing key routes construction through the cached
 * default-argument constructor instead of the primary one.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.Flashcard.CurrentItemContent
import java.lang.reflect.Constructor

public class Flashcard_CurrentItemContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrentItemContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body", "header")

  /**
   * Built from a parameterized List<String> type so that Moshi supplies a list adapter, which
   * reads body as a JSON array.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "body")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  @Volatile
  private var constructorRef: Constructor<CurrentItemContent>? = null

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("Flashcard.CurrentItemContent").append(')')
  }

  public override fun fromJson(reader: JsonReader): CurrentItemContent {
    var body: List<String>? = null
    var header: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          body = this.nullableListOfNullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          header = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals ~3 only when both body (bit 0x01) and header (bit 0x02) were read. With only header
    // present, the mask is ~2, so bit 0x01 stays set and body gets its default.
    if (mask == 0x00000003.inv()) {
      return CurrentItemContent(
        body = body,
        header = header
      )
    }
    // The parameter types must follow the constructor's declared order (List, String, then the Int
    // mask and the marker type), or getDeclaredConstructor throws NoSuchMethodException.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CurrentItemContent> = this.constructorRef ?:
        CurrentItemContent::class.java.getDeclaredConstructor(List::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
      body,
      header,
      mask,
      null
    )
  }

  /**
   * Writes body before header, always emitting both names; a null CurrentItemContent throws
   * instead of producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: CurrentItemContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    this.nullableListOfNullableStringAdapter.toJson(writer, value_.body)
    writer.name("header")
    this.nullableStringAdapter.toJson(writer, value_.header)
    writer.endObject()
  }
}
