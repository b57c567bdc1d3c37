/*
 * Reads and writes Sample as a JSON object with a single "images" key. It uses the same pattern as
 * the DoubtsConfig adapter: match keys, record the fields seen in a bit mask, and build the object
 * through the synthetic defaults constructor. toJson writes the one key back.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("Detekt", "WildcardImport")
class SampleJsonAdapter(moshi: Moshi) : JsonAdapter<Sample>() {
  private val options: JsonReader.Options = JsonReader.Options.of("images")

  /**
   * Built from the parameterized type List<String>, so each element is read by Moshi's String
   * adapter.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "images")

  @Volatile
  private var constructorRef: Constructor<Sample>? = null

  /**
   * 28 is the length of "GeneratedJsonAdapter(Sample)": 21 + 6 + 1.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Sample").append(')') }

  override fun fromJson(reader: JsonReader): Sample {
    var images: List<String>? = null
    // Only bit 0 is used. Reading "images" turns -1 into 0xfffffffe, which tells the constructor
    // to keep the parsed list.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          images = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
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
    val localConstructor: Constructor<Sample> = this.constructorRef ?:
        Sample::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the lookup so later calls skip getDeclaredConstructor.
        this.constructorRef = it }
    // Arguments are the list, the mask and a null marker, matching the parameter types looked up
    // above.
    return localConstructor.newInstance(
        images,
        mask0,
        null
    )
  }

  /**
   * Throws on a null Sample; nullSafe() is the way to write nulls.
   */
  override fun toJson(writer: JsonWriter, value: Sample?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    nullableListOfStringAdapter.toJson(writer, value.images)
    writer.endObject()
  }
}
