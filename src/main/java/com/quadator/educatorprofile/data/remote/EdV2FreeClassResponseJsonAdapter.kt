/*
 * Reads and writes EdV2FreeClassResponse for Moshi, handling only the results key and passing each
 * list element to Moshi's EdV2FreeClass adapter. fromJson uses a one-bit mask to choose between
 * the direct constructor and the cached default-argument constructor.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdV2FreeClassResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EdV2FreeClassResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  /**
   * The element-typed List type makes the list adapter delegate each element to the adapter Moshi
   * supplies for EdV2FreeClass.
   */
  private val nullableListOfNullableEdV2FreeClassAdapter: JsonAdapter<List<EdV2FreeClass?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EdV2FreeClass::class.java),
      emptySet(), "freeClassList")

  @Volatile
  private var constructorRef: Constructor<EdV2FreeClassResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("EdV2FreeClassResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): EdV2FreeClassResponse {
    var freeClassList: List<EdV2FreeClass?>? = null
    // Bit 0 stays set unless results appears; a present results key clears it even when its value
    // is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          freeClassList = nullableListOfNullableEdV2FreeClassAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means results was read, so the primary constructor receives it. Otherwise the
    // default-argument constructor runs with bit 0 set, and freeClassList takes its default of
    // null.
    return if (mask0 == 0xfffffffe.toInt()) {
        EdV2FreeClassResponse(freeClassList, )
      } else {
        // The parameters are the List property, the Int mask and the DefaultConstructorMarker
        // class, matching the constructor Kotlin emits for default arguments.
        val localConstructor: Constructor<EdV2FreeClassResponse> = this.constructorRef ?:
            EdV2FreeClassResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
        localConstructor.newInstance(freeClassList, mask0, null)
      }
  }

  /**
   * A null response throws instead of writing JSON null. The results key is always named, and the
   * writer decides how a null list is written.
   */
  override fun toJson(writer: JsonWriter, response: EdV2FreeClassResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    nullableListOfNullableEdV2FreeClassAdapter.toJson(writer, response.freeClassList)
    writer.endObject()
  }
}
