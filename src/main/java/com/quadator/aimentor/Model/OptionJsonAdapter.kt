/*
 * Converts between JSON objects and Option values for Moshi. fromJson matches each name against a
 * fixed Options table, keeps each value in a local and clears one bit of mask0 for each key it
 * sees. When all five keys appeared it calls the Option constructor directly. Otherwise it calls
 * Kotlin's default-argument constructor through reflection and passes the mask, so absent keys
 * take their defaults. That constructor is looked up once and cached in constructorRef, and toJson
 * writes the same five names in the same order.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Option>() {
    @Volatile
    private var constructorRef: Constructor<Option>? = null
    /**
     * selectName returns a name's index in this list, so this order must match the branches 0 to 4
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uid", "text", "image_path", "rank", "child_questions")

    /**
     * One String adapter serves uid, text and image_path.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uid",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "rank",
        )

    private val nullableFeedbackDataAdapter: JsonAdapter<FeedbackData?> =
        moshi.adapter(
            FeedbackData::class.java,
            emptySet(),
            "childQuestions",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "Option" + ")"

    override fun fromJson(reader: JsonReader): Option {
        var uid: String? = null
        var `text`: String? = null
        var imagePath: String? = null
        var rank: Int? = null
        var childQuestions: FeedbackData? = null

        // Starts with every bit set, and bits 0 to 4 stand for uid, text, imagePath, rank and
        // childQuestions. A bit is cleared when its key appears, even with a JSON null, which is
        // then passed on as null rather than replaced by a default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    `text` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    imagePath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    childQuestions = nullableFeedbackDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"uid":"a","rank":2} clears bits 0 and 3, giving 0xfffffff6, so the reflective
        // branch runs and text, imagePath and childQuestions take the constructor's defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            return Option(
                uid = uid,
                text = `text`,
                imagePath = imagePath,
                rank = rank,
                childQuestions = childQuestions,
            )
        } else {
            val localConstructor: Constructor<Option> =
                this.constructorRef ?: Option::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    FeedbackData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only sets this constructor's
            // signature apart.
            return localConstructor.newInstance(
                uid,
                `text`,
                imagePath,
                rank,
                childQuestions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Option?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("image_path")
        nullableStringAdapter.toJson(writer, value_.imagePath)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("child_questions")
        nullableFeedbackDataAdapter.toJson(writer, value_.childQuestions)
        writer.endObject()
    }
}
