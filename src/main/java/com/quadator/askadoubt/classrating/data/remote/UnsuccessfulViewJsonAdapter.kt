/*
 * Converts UnsuccessfulView to and from JSON with adapters obtained from Moshi at construction.
 * fromJson reads the choices, subtext and title keys into locals and tracks the keys present in a
 * mask. It uses the primary constructor only when all three keys appeared, and a cached reflective
 * defaults constructor otherwise. toJson writes the three keys in a fixed order.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UnsuccessfulViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnsuccessfulView>() {
    /**
     * selectName returns 0, 1 or 2 following this order, which matches the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choices", "subtext", "title")

    private val nullableListOfClassRatingChoiceAdapter: JsonAdapter<List<ClassRatingChoice>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ClassRatingChoice::class.java), emptySet(), "choices")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subtext")

    @Volatile
    private var constructorRef: Constructor<UnsuccessfulView>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"UnsuccessfulView"})"

    override fun fromJson(reader: JsonReader): UnsuccessfulView {
        var choices: List<ClassRatingChoice>? = null
        var subtext: String? = null
        var title: String? = null
        // -1 sets every bit; the branches clear bits 1, 2 and 4, so the bits left set name the
        // defaulted parameters.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    choices = this.nullableListOfClassRatingChoiceAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    subtext = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown keys (-1) are consumed together with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all three keys are read, -1 with bits 1, 2 and 4 cleared is -8.
        if (mask0 == -8) {
            return UnsuccessfulView(
                    choices,
                    subtext,
                    title
            )
        }
        val localConstructor: Constructor<UnsuccessfulView> = this.constructorRef ?:
        UnsuccessfulView::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                // For example, JSON with just choices gives mask -2, which tells the constructor
                // to default subtext and title to null.
                return localConstructor.newInstance(
                choices,
                subtext,
                title,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnsuccessfulView?) {
        // A null object is rejected; callers that need nulls wrap this adapter with nullSafe(), as
        // the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choices")
        this.nullableListOfClassRatingChoiceAdapter.toJson(writer, value_.choices)
        writer.name("subtext")
        this.nullableStringAdapter.toJson(writer, value_.subtext)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
