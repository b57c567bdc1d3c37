/*
 * Reads and writes TestAnalysisRequest as a JSON object whose only known name is user_details,
 * using a UserDetails adapter taken from the given Moshi. Any other name is skipped along with its
 * value. fromJson records in a one-bit mask whether user_details appeared. It then builds the
 * object through either the plain constructor or a cached, reflected defaults constructor.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TestAnalysisRequestJsonAdapter(
    moshi: Moshi
  ) : JsonAdapter<TestAnalysisRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_details")

  private val nullableUserDetailsAdapter: JsonAdapter<UserDetails?> =
      moshi.adapter(UserDetails::class.java, emptySet(), "userDetails")

  @Volatile
  private var constructorRef: Constructor<TestAnalysisRequest>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TestAnalysisRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): TestAnalysisRequest {
    var userDetails: UserDetails? = null
    // Bit 0 is cleared once user_details is read, even when its value is null; an empty object {}
    // leaves the bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userDetails = nullableUserDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0x00000001.inv()) {
      TestAnalysisRequest(
        userDetails = userDetails
      )
    } else {
      // When user_details is absent, the defaults constructor gets the mask with bit 0 set, so
      // userDetails takes its declared default of null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          TestAnalysisRequest::class.java.getDeclaredConstructor(UserDetails::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      localConstructor.newInstance(
        userDetails,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TestAnalysisRequest?): Unit = writer.run {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("user_details")
    nullableUserDetailsAdapter.toJson(this, value.userDetails)
    endObject()
  }
}
