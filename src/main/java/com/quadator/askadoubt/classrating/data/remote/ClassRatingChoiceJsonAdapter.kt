/*
 * Reads and writes ClassRatingChoice as JSON with Moshi. The sub-adapters are resolved once in the
 * constructor. fromJson matches keys by index against a fixed name table and clears one bit of a
 * mask for each of the six fields it finds. If all six fields are present, it calls the plain
 * constructor; otherwise it uses a defaults constructor looked up by reflection and cached in
 * constructorRef. toJson writes all six names in a fixed order.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassRatingChoiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassRatingChoice>() {
    /**
     * The order of these names sets the indices 0 to 5 returned by selectName, and the bit each
     * branch clears; reordering them would misassign both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "rank",
        "options", "subtext", "title")

    /**
     * One adapter serves all three String fields: description, subtext and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * javaObjectType gives the boxed Integer, so a JSON null can be read into id and rank.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Each list element may be null, which matches List<ClassRatingOption?> in the model.
     */
    private val nullableListOfNullableClassRatingOptionAdapter:
            JsonAdapter<List<ClassRatingOption?>?> =
        moshi.adapter<List<ClassRatingOption?>?>(Types.newParameterizedType(List::class.java,
            ClassRatingOption::class.java), emptySet(), "options")

    // Cached synthetic defaults constructor, used when some fields are absent
    @Volatile
    private var constructorRef: Constructor<ClassRatingChoice>? = null

    /**
     * 39 is only the builder's starting capacity; the result reads
     * GeneratedJsonAdapter(ClassRatingChoice).
     */
    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(").append("ClassRatingChoice").append(')') }

    override fun fromJson(reader: JsonReader): ClassRatingChoice {
        // These locals stay null for any key missing from the JSON.
        var description: String? = null
        var id: Int? = null
        var rank: Int? = null
        var options: List<ClassRatingOption?>? = null
        var subtext: String? = null
        var title: String? = null
        // Each cleared bit marks a field read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known name in this.options, or -1 for any other
            // name.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unknown key must be consumed too, or the next hasNext or
                    // selectName would read it as a name.
                    reader.skipValue()
                }

                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // A key present with an explicit JSON null still clears its bit, because the
                    // mask records presence, not value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    options = nullableListOfNullableClassRatingOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    subtext = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning all six keys appeared. For
        // example, JSON with only id and title clears bits 1 and 5, which gives 0xffffffdd and
        // takes the defaults path below.
        if (mask0 == 0xffffffc0.toInt()) {
            return ClassRatingChoice(
                description = description,
                id = id,
                rank = rank,
                options = options,
                subtext = subtext,
                title = title
            )
        }
        // The parameter types must match the defaults constructor exactly: the six field types,
        // then the int mask, then the marker type.
        val localConstructor: Constructor<ClassRatingChoice> = this.constructorRef
            ?: ClassRatingChoice::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each bit still set in mask0 tells the constructor to use that parameter's default
        // instead of the value passed; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            description,
            id,
            rank,
            options,
            subtext,
            title,
            mask0,
            null
        )
    }

    /**
     * This adapter rejects a null value; nullSafe() gives an adapter that accepts one.
     */
    override fun toJson(writer: JsonWriter, value_: ClassRatingChoice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written even when null; the writer's serializeNulls setting decides
        // whether a null name/value pair appears in the output.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("options")
        nullableListOfNullableClassRatingOptionAdapter.toJson(writer, value_.options)
        writer.name("subtext")
        nullableStringAdapter.toJson(writer, value_.subtext)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
