/*
 * Reads and writes a RecommendedCourseData.Author as a JSON object with the keys first_name,
 * last_name, uid and username, all handled by one nullable String adapter. fromJson stores each
 * known value and clears that key's bit in a mask. The mask then picks either the plain
 * constructor or a reflective defaults constructor, which is cached in constructorRef after the
 * first lookup. toJson writes the same four keys in a fixed order.
 */
package com.quadator.askadoubt.data_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendedCourseData_AuthorJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendedCourseData.Author>() {
    /**
     * The position of each name is the index selectName returns (0 first_name to 3 username), and
     * the when branches in fromJson rely on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("first_name", "last_name", "uid", "username")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    @Volatile
    private var constructorRef: Constructor<RecommendedCourseData.Author>? = null

    /**
     * 50 is the exact length: 21 chars of "GeneratedJsonAdapter(", 28 of the type name and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(
        capacity =
            50
    ) {
        append("GeneratedJsonAdapter(").append("RecommendedCourseData.Author").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendedCourseData.Author {
        var firstName: String? = null
        var lastName: String? = null
        var uid: String? = null
        var username: String? = null
        // All bits start set; a bit stays set only for a key absent from the JSON. A key sent as
        // JSON null still clears its bit, so null is used instead of the default.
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
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }

                3 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
            }
        }
        reader.endObject()

        // Reading all four keys clears only the low four bits, giving 0xfffffff0. Example:
        // {"first_name":"A","uid":"7"} clears 0x01 and 0x04, leaving 0xfffffffa, so lastName and
        // username take their defaults.
        val result = if (mask0 == 0xfffffff0.toInt()) {
            // Every parameter was read, so the primary constructor is called directly.
            @Suppress("UNCHECKED_CAST") RecommendedCourseData.Author(
                firstName =
                    firstName,
                lastName = lastName,
                uid = uid,
                username = username
            )
        } else {
            // Some parameters are missing: use the synthetic defaults constructor so their defaults apply.
            val localConstructor: Constructor<RecommendedCourseData.Author> =
                this.constructorRef ?: RecommendedCourseData.Author::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, and the set bits in mask0
            // make the constructor ignore the nulls passed for missing keys.
            localConstructor.newInstance(firstName, lastName, uid, username, mask0, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RecommendedCourseData.Author?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " + "values."
            )
        }
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
