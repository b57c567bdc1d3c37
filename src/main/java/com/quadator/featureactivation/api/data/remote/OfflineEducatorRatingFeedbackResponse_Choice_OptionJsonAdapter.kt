/*
 * Converts OfflineEducatorRatingFeedbackResponse.Choice.Option to and from a JSON object with the
 * keys id, name, rank and value. One Int? adapter is shared by id, rank and value, and a String?
 * adapter handles name; both come from the given Moshi. fromJson tracks present keys in a mask and
 * builds the object either directly or through a reflectively found defaults constructor. toJson
 * writes the four keys back in the same order.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineEducatorRatingFeedbackResponse_Choice_OptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfflineEducatorRatingFeedbackResponse.Choice.Option>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "rank", "value")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<OfflineEducatorRatingFeedbackResponse.Choice.Option>? = null

    /**
     * The capacity 73 is the exact length of the result: 21 prefix characters, the 51-character
     * type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("OfflineEducatorRatingFeedbackResponse.Choice.Option").append(')') }

    override fun fromJson(reader: JsonReader): OfflineEducatorRatingFeedbackResponse.Choice.Option {
        var id: Int? = null
        var name: String? = null
        var rank: Int? = null
        var value: Int? = null
        // Bit 1 is id, 2 is name, 4 is rank and 8 is value. A bit is cleared whenever its key is
        // read, including when the value is JSON null, which then overrides the constructor
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // reading resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffffff0 only when id, name, rank and value all appeared, as in
        // {"id":1,"name":"a","rank":2,"value":3}, and then the plain constructor runs.
        return if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            OfflineEducatorRatingFeedbackResponse.Choice.Option(
                    id = id,
                    name = name,
                    rank = rank,
                    value = value
                )
        } else {
            // Otherwise the mask is passed as the int argument, and each bit still set makes the
            // constructor use that parameter's default. For example, {"name":"a"} leaves
            // 0xfffffffd, so id, rank and value take their defaults.
            val localConstructor: Constructor<OfflineEducatorRatingFeedbackResponse.Choice.Option> =
                    this.constructorRef ?:
                    OfflineEducatorRatingFeedbackResponse.Choice.Option::class.java.getDeclaredConstructor(
                    Integer::class.java, String::class.java, Integer::class.java, Integer::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                    id,
                    name,
                    rank,
                    value,
                    mask0,
                    null
                    )
        }
    }

    /**
     * Fields holding null are written too; the writer's serializeNulls setting decides whether
     * they appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: OfflineEducatorRatingFeedbackResponse.Choice.Option?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
