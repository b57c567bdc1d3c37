/*
 * Converts SingularReferralLinkStatus to and from JSON with Moshi, using adapters that are looked
 * up once when the adapter is built. fromJson reads the names in any order into local variables
 * and skips unknown ones. After the object closes, it builds the result, raising if description,
 * id or policyKey is missing. image and title may be absent or null. toJson writes all five names
 * in one fixed order and refuses a null value.
 */
package com.quadator.consumption.entitiesModule.referralLinkStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SingularReferralLinkStatusJsonAdapter(moshi: Moshi) : JsonAdapter<SingularReferralLinkStatus>() {
    /**
     * The order here sets the indices that selectName returns: description is 0, id 1, image 2,
     * policyKey 3 and title 4. Any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "image", "policyKey", "title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SingularReferralLinkStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): SingularReferralLinkStatus {
        // Every field starts as null so that a name never seen in the object shows up as missing
        // when the result is built.
        var description: String? = null
        var id: Int? = null
        var image: String? = null
        var policyKey: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Names may arrive in any order. If a name is repeated, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here, and the error reports both the
                // property and the JSON name.
                0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> image = nullableStringAdapter.fromJson(reader)
                3 -> policyKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyKey", "policyKey", reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after the whole object is consumed, so an absent required field is reported as
        // missing rather than null. For example, {"id":1} fails on description.
        return SingularReferralLinkStatus(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            image = image,
            policyKey = policyKey ?: throw Util.missingProperty("policyKey", "policyKey", reader),
            title = title
        )
    }

    /**
     * Writes the names in declaration order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: SingularReferralLinkStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("policyKey")
        stringAdapter.toJson(writer, value_.policyKey)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
