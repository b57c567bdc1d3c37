/*
 * Maps JSON objects with uid and name keys to BatchTemplate and back, sharing one nullable String
 * adapter for both properties. Reading skips unknown keys and records the keys it finds in a
 * two-bit mask. That mask decides between the direct constructor and a cached reflective one that
 * fills in defaults for missing keys.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<BatchTemplate>() {
    /**
     * Index 0 (uid) clears mask bit 1, and index 1 (name) clears bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    @Volatile
    private var constructorRef: Constructor<BatchTemplate>? = null

    /**
     * 35 is 21 for the prefix, plus 13 for BatchTemplate, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(35).append("GeneratedJsonAdapter(").append("BatchTemplate").append(')').toString()

    override fun fromJson(reader: JsonReader): BatchTemplate {
        return reader.run {
            var uid: String? = null
            var name: String? = null
            var mask = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        uid = nullableStringAdapter.fromJson(reader)
                        mask = mask and 1.inv()
                    }
                    1 -> {
                        name = nullableStringAdapter.fromJson(reader)
                        mask = mask and 2.inv()
                    }
                }
            }
            endObject()
            // -1 with bits 1 and 2 cleared is -4; an object with only uid leaves -2, and one with
            // only name leaves -3, and either routes to the reflective path.
            if (mask == -4) {
                BatchTemplate(uid, name)
            } else {
                // Looked up once and then cached; the int parameter carries the mask, and the last
                // parameter takes the default-constructor marker.
                val localConstructor: Constructor<BatchTemplate> = constructorRef
                        ?: BatchTemplate::class.java.getDeclaredConstructor(String::class.java,
                                String::class.java, Integer.TYPE,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
                val localResult: BatchTemplate = localConstructor.newInstance(uid, name, mask, null)
                localResult
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: BatchTemplate?) {
        // Callers that need null support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("uid")
            nullableStringAdapter.toJson(this, value_.uid)
            name("name")
            nullableStringAdapter.toJson(this, value_.name)
            endObject()
        }
    }
}
