/*
 * Converts between JSON and TopicTabResponse by hand, reading only the "data" key and handing the
 * list and its elements to an adapter obtained from Moshi. Decoding records in a bit mask whether
 * "data" appeared. It then chooses between the plain constructor and the Kotlin default-argument
 * constructor, which is looked up once and cached.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicTabResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TopicTabResponse>() {

    /**
     * Caches the synthetic constructor. Concurrent first decodes may each look it up, and every
     * such write stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TopicTabResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfNullableDataAdapter: JsonAdapter<List<TopicTabResponse.Data?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                TopicTabResponse.Data::class.java), emptySet(), "data")

    public override fun fromJson(reader: JsonReader): TopicTabResponse {
        var data: List<TopicTabResponse.Data?>? = null
        // All bits start set. Bit 0 is cleared when "data" is read, even if its value is JSON
        // null, and a repeated key overwrites data.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfNullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with "data" present, mask0 becomes -1 and 0xfffffffe = 0xfffffffe, so the
        // direct call runs. With it absent, mask0 stays -1, and the set bit tells the synthetic
        // constructor to use the default null.
        return if (mask0 == 0xfffffffe.toInt()) {
            // Non-null constructor, call directly
            TopicTabResponse(data)
        } else {
            // Using default, call the synthetic constructor
            val localConstructor: Constructor<TopicTabResponse> = this.constructorRef ?:
                TopicTabResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: TopicTabResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfNullableDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String {
        // 38 is exactly the length of "GeneratedJsonAdapter(TopicTabResponse)".
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("TopicTabResponse").append(')')
        return sb.toString()
    }
}
