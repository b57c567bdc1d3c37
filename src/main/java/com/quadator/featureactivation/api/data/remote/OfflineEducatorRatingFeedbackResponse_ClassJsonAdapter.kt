/*
 * Converts OfflineEducatorRatingFeedbackResponse.Class to and from a JSON object with the keys
 * author, name, started_at and uid. The author object is handed to the Moshi adapter for
 * OfflineEducatorRatingFeedbackResponse.Author, and the three string keys share one String?
 * adapter. fromJson notes present keys in a mask to choose between the direct constructor and a
 * cached reflective defaults constructor. toJson writes the keys back under the same JSON names.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineEducatorRatingFeedbackResponse_ClassJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfflineEducatorRatingFeedbackResponse.Class>() {
    /**
     * The JSON key started_at maps to the startTime property in both directions. The order of
     * names here fixes the indices 0 to 3 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "name", "started_at", "uid")

    private val nullableAuthorAdapter: JsonAdapter<OfflineEducatorRatingFeedbackResponse.Author?> =
            moshi.adapter(OfflineEducatorRatingFeedbackResponse.Author::class.java, emptySet(),
        "author")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<OfflineEducatorRatingFeedbackResponse.Class>? = null

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("OfflineEducatorRatingFeedbackResponse.Class").append(')')
     }

    override fun fromJson(reader: JsonReader): OfflineEducatorRatingFeedbackResponse.Class {
        var author: OfflineEducatorRatingFeedbackResponse.Author? = null
        var name: String? = null
        var startTime: String? = null
        var uid: String? = null
        // The bits are author 1, name 2, started_at 4 and uid 8. Any bit still set after the loop
        // marks a key the input lacked.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A nested author object is parsed whole by the Author adapter before the loop
                    // moves on. A null author clears bit 1 and stores null.
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // Reading all four keys leaves exactly 0xfffffff0, which selects the direct constructor.
        return if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            OfflineEducatorRatingFeedbackResponse.Class(
                    author = author,
                    name = name,
                    startTime = startTime,
                    uid = uid
                )
        } else {
            // For {"uid":"u1"} the mask is 0xfffffff7, so author, name and startTime come from
            // their declared defaults while uid is set. The parameter types listed must match
            // Class's constructor order, with the int mask and the marker last, or
            // getDeclaredConstructor throws.
            val localConstructor: Constructor<OfflineEducatorRatingFeedbackResponse.Class> =
                    this.constructorRef ?: 
                    OfflineEducatorRatingFeedbackResponse.Class::class.java.getDeclaredConstructor(
                    OfflineEducatorRatingFeedbackResponse.Author::class.java, String::class.java,
                    String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                    author,
                    name,
                    startTime,
                    uid,
                    mask0,
                    null
            )
        }
    }

    /**
     * Throws on a null Class instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: OfflineEducatorRatingFeedbackResponse.Class?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("started_at")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
