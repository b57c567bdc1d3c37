/*
 * Turns a JSON object with display, self_study_display and value into a
 * FeatureActivationD7Response.Progress and back. The two text keys share a String adapter and
 * value uses a boxed Int adapter. A three-bit mask built during reading chooses the plain
 * constructor when every key is present, and the default-argument constructor otherwise.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureActivationD7Response_ProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureActivationD7Response.Progress>() {
    @Volatile
    private var constructorRef: Constructor<FeatureActivationD7Response.Progress>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("display", "self_study_display",
            "value")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "display")
    /**
     * Because Int is boxed, a JSON null for value becomes null. A non-integer number makes the
     * read fail.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),  "value")

    /**
     * The capacity of 58 is the exact length: 21 for the prefix, 36 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("FeatureActivationD7Response.Progress").append(')') }

    override fun fromJson(reader: JsonReader): FeatureActivationD7Response.Progress {
        var display: String? = null
        var selfStudyDisplay: String? = null
        var value: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    display = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    selfStudyDisplay = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    value = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 were all cleared. An object holding only value, for example, gives
        // -1 & ~4 = -5 and uses the reflective path.
        if (mask0 == -8) {
            // All parameters were set, invoke the constructor directly
            return FeatureActivationD7Response.Progress(display, selfStudyDisplay, value)
        } else {
            // Reflectively invoke constructor if all parameters are not set and there are default
            // values
            val localConstructor: Constructor<FeatureActivationD7Response.Progress> = this.constructorRef ?:
                FeatureActivationD7Response.Progress::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, java.lang.Integer::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The cache is keyed to this one parameter list (two strings, a nullable
                    // Integer, the int mask and the marker).
                    this.constructorRef = it
                }
            return localConstructor.newInstance(display, selfStudyDisplay, value, mask0, null)
        }
    }

    /**
     * The written keys match the names in options, so display, self_study_display and value read
     * back into the same properties.
     */
    override fun toJson(writer: JsonWriter, value_: FeatureActivationD7Response.Progress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.name("self_study_display")
        stringAdapter.toJson(writer, value_.selfStudyDisplay)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
