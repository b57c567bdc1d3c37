/*
 * Converts between JSON objects keyed image_url, header, id and description and
 * ProfileDailyActivityResponse.NudgeData. The image_url value is not read as a string but handed
 * to the Moshi adapter for ImageData, so its JSON shape is whatever that adapter accepts. Decoding
 * tracks which keys were present in a four-bit mask. It then chooses between the plain constructor
 * and a cached default-arguments one, while encoding writes all four keys in option order.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileDailyActivityResponse_NudgeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileDailyActivityResponse.NudgeData>() {
    @Volatile
    private var constructorRef: Constructor<ProfileDailyActivityResponse.NudgeData>? = null

    /**
     * Option index n corresponds to mask bit 1 shl n, so "id" at index 2 clears 4; reordering
     * names here without changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_url",
        "header", "id", "description")

    private val nullableImageDataAdapter: JsonAdapter<ProfileDailyActivityResponse.ImageData?> =
        moshi.adapter(ProfileDailyActivityResponse.ImageData::class.java, emptySet(), "imageUrl")

    /**
     * Shared by header, id and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "header")

    override fun toString(): String {
        return buildString(60) {
            append("GeneratedJsonAdapter(")
            append("ProfileDailyActivityResponse.NudgeData")
            append(')')
        }
    }

    /**
     * Missing keys leave their bits set, while a key present with a null value clears its bit, so
     * that property becomes null rather than its default. Unknown keys are skipped, and a repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ProfileDailyActivityResponse.NudgeData {
        // Each field read clears its bit; set bits tell the default constructor which defaults to use.
        var mask = -1
        var imageUrl: ProfileDailyActivityResponse.ImageData? = null
        var header: String? = null
        var id: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    imageUrl = nullableImageDataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    header = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, so all four keys were seen. An object with
        // only header and id gives -1 and not 6, which is -7, sending image_url and description to
        // their defaults through the reflective constructor.
        if (mask == -16) {
            return ProfileDailyActivityResponse.NudgeData(imageUrl, header, id, description)
        }
        // The four property types in declaration order, then the int mask and the marker type,
        // must match NudgeData's default-arguments constructor; the result is cached for later
        // decodes.
        val localConstructor: Constructor<ProfileDailyActivityResponse.NudgeData> = this.constructorRef
            ?: ProfileDailyActivityResponse.NudgeData::class.java.getDeclaredConstructor(
                ProfileDailyActivityResponse.ImageData::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(imageUrl, header, id, description, mask, null)
    }

    override fun toJson(writer: JsonWriter,
                        data: ProfileDailyActivityResponse.NudgeData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("image_url")
        nullableImageDataAdapter.toJson(writer, data.imageUrl)
        writer.name("header")
        nullableStringAdapter.toJson(writer, data.header)
        writer.name("id")
        nullableStringAdapter.toJson(writer, data.id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, data.description)
        writer.endObject()
    }
}
