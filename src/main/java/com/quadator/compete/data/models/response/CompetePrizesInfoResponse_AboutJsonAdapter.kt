/*
 * Converts CompetePrizesInfoResponse.About to and from a JSON object with Moshi, mapping the keys
 * description, image and user_count to its three nullable properties. fromJson reads the object in
 * one pass and records in a bit mask which keys it saw. It then builds the value through the plain
 * constructor, or, when any key was missing, through the Kotlin defaults constructor so that
 * absent properties keep their declared defaults. toJson writes all three keys back in a fixed
 * order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompetePrizesInfoResponse_AboutJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompetePrizesInfoResponse.About>() {
    /**
     * Positions in this list are the numbers selectName returns in fromJson: 0 for description, 1
     * for image, 2 for user_count, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "image", "user_count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "userCount")

    @Volatile
    private var constructorRef: Constructor<CompetePrizesInfoResponse.About>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CompetePrizesInfoResponse.About")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CompetePrizesInfoResponse.About {
        var description: String? = null
        var image: String? = null
        var userCount: Int? = null
        // All bits start set. Each key read clears its bit, so a bit still set at the end means
        // that property takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    userCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 equals ~7, meaning all three low bits were cleared. Example: {"image":"a"} leaves -1
        // and ~2 = -3, so the defaults constructor gets mask -3 and fills description and
        // userCount itself. A JSON null still clears its bit, so it overrides a default.
        if (mask0 == -8) {
            return CompetePrizesInfoResponse.About(
                description = description,
                image = image,
                userCount = userCount,
            )
        } else {
            // The constructor is looked up once and kept in the volatile field; the trailing null
            // fills the marker parameter.
            val localConstructor: Constructor<CompetePrizesInfoResponse.About> =
                this.constructorRef ?: CompetePrizesInfoResponse.About::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(description, image, userCount, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CompetePrizesInfoResponse.About?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("user_count")
        nullableIntAdapter.toJson(writer, value_.userCount)
        writer.endObject()
    }
}
