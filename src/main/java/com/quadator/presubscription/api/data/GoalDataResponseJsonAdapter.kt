/*
 * Converts GoalDataResponse to and from JSON objects with keys "uid" and "name". Reading records
 * which keys appeared in a bit mask. If both appeared, the public constructor is called. Otherwise
 * a reflective default-filling constructor is looked up once, cached, and given the mask so that
 * absent fields keep their defaults. Writing always emits both keys in a fixed order.
 */
package com.quadator.presubscription.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class GoalDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GoalDataResponse>() {
    /**
     * The index of each name here is what selectName returns below: 0 is uid, 1 is name, and -1
     * means an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GoalDataResponse>? = null

    override fun toString(): String {
      val sb = StringBuilder(38)
      sb.append("GeneratedJsonAdapter(").append("GoalDataResponse").append(')')
      return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GoalDataResponse {
        var uid: String? = null

        var name: String? = null
        // Bit set for each property that was absent from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks uid as present, even when its JSON value is null.
                    mask = mask and 1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
        // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set) and clearing bits 0 and 1 leaves -4, so only a JSON
        // object containing both keys takes this path.
        if (mask == -4) {
            return GoalDataResponse(
                    uid = uid,
                    name = name
                    )
        }
        // Some properties were missing: use the synthetic constructor that applies the defaults
        val localConstructor = this.constructorRef ?: GoalDataResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For example, JSON with only "uid" leaves mask at -2; bit 1 is still set, so name gets
        // its default.
        return localConstructor.newInstance(uid, name, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, response: GoalDataResponse?) {
        // Callers must wrap this adapter with nullSafe() to write a null response.
        if (response == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, response.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, response.name)
        writer.endObject()
    }
}
