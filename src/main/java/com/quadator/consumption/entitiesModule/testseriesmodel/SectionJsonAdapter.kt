/*
 * Turns a JSON object with an optional topics key into a Section and back. fromJson records in a
 * bit mask whether topics was seen, then either calls the constructor directly or calls a cached
 * reflective constructor that lets Section supply the missing value itself, while toJson always
 * writes the topics key.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SectionJsonAdapter(moshi: Moshi) : JsonAdapter<Section>() {
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Section").append(')') }


  private val options: JsonReader.Options = JsonReader.Options.of("topics")

  private val nullableListOfSectionTopicAdapter = moshi.adapter<List<SectionTopic>>(Types.newParameterizedType(List::class.java,SectionTopic::class.java), emptySet(), "topic")

  @Volatile
  private var constructorRef: Constructor<Section>? = null

  public override fun fromJson(reader: JsonReader): Section {
    var topic0: List<SectionTopic>? = null
    // Bit 0 set means topic was not read. All bits start set, so an object without topics leaves
    // mask0 at -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          topic0 = nullableListOfSectionTopicAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, reading topics gives -1 and not 1 = 0xfffffffe, so the plain constructor runs.
    // Otherwise mask -1 goes to the reflective constructor, so the parameter default applies.
    if (mask0 == 0xfffffffe.toInt()) {
      return Section(
        topic = topic0
      )
    } else {
      // The constructor is looked up once and kept in the volatile field, and the trailing null
      // fills the marker parameter.
      val localConstructor: Constructor<Section> = this.constructorRef ?:
          Section::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        topic0,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Section?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topics")
    nullableListOfSectionTopicAdapter.toJson(writer, value_.topic)
    writer.endObject()
  }
}
