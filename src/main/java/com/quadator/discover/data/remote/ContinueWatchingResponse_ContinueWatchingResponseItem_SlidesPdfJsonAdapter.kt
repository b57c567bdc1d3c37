/*
 * Reads and writes a SlidesPdf JSON object that holds two nullable strings, no_annotation and
 * with_annotation. fromJson clears a bit in mask for each key it finds. If both keys were present,
 * it builds the object directly; otherwise it uses a cached reflective default-argument
 * constructor so that the absent key takes its default. toJson writes both keys in order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class ContinueWatchingResponse_ContinueWatchingResponseItem_SlidesPdfJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContinueWatchingResponse.ContinueWatchingResponseItem.SlidesPdf>() {
  /**
   * Index 0 maps to noAnnotation and bit 0x1, and index 1 maps to withAnnotation and bit 0x2.
   * Reordering this list breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("no_annotation", "with_annotation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "noAnnotation")

  @Volatile
  private var constructorRef:
      Constructor<ContinueWatchingResponse.ContinueWatchingResponseItem.SlidesPdf>? = null

  /**
   * The capacity of 85 is 21 for the prefix, 63 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("ContinueWatchingResponse.ContinueWatchingResponseItem.SlidesPdf").append(')')
  }

  public override
      fun fromJson(reader: JsonReader): ContinueWatchingResponse.ContinueWatchingResponseItem.SlidesPdf {
      var noAnnotation: String? = null
      var withAnnotation: String? = null
      // Each cleared bit marks a property that was present in the JSON.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  noAnnotation = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x1.inv()
              }
              1 -> {
                  withAnnotation = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x2.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Both keys present leave 0xFFFFFFFC, which is -4.
      if (mask == -4) {
          return ContinueWatchingResponse.ContinueWatchingResponseItem.SlidesPdf(
            noAnnotation = noAnnotation,
            withAnnotation = withAnnotation
          )
      }
      // Missing properties take their defaults through the synthetic constructor.
      val localConstructor = this.constructorRef
          ?: ContinueWatchingResponse.ContinueWatchingResponseItem.SlidesPdf::class.java
              .getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // With only no_annotation present, mask is -2, so withAnnotation takes its default. A
      // present key with a JSON null still counts as set and stays null.
      return localConstructor.newInstance(noAnnotation, withAnnotation, mask, null)
  }

  public override
      fun toJson(writer: JsonWriter, `value`: ContinueWatchingResponse.ContinueWatchingResponseItem.SlidesPdf?):
      Unit {
      if (`value` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Both keys are always written. A null value's pair is kept or dropped according to the
      // writer's serializeNulls setting.
      writer.beginObject()
      writer.name("no_annotation")
      nullableStringAdapter.toJson(writer, `value`.noAnnotation)
      writer.name("with_annotation")
      nullableStringAdapter.toJson(writer, `value`.withAnnotation)
      writer.endObject()
  }
}
