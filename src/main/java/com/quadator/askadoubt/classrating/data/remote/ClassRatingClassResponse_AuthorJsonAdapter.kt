/*
 * Converts ClassRatingClassResponse.Author to and from JSON, mapping the snake_case keys
 * first_name and last_name onto camelCase properties. All five fields are nullable strings read
 * through one shared string adapter. fromJson clears one mask bit per key it meets and, when any
 * key was missing, builds the object through a cached reflective defaults constructor so missing
 * fields keep their declared defaults. toJson always writes the five keys in the same order.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassRatingClassResponse_AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassRatingClassResponse.Author>() {

    /**
     * Order matters: selectName returns the position here, which the cases in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar",
        "uid",
        "username",
        "first_name",
        "last_name"
    )

    /**
     * This single adapter serves all five fields, not only avatar.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "avatar"
        )

    @Volatile
    private var constructorRef: Constructor<ClassRatingClassResponse.Author>? = null

    override fun toString(): String =
        StringBuilder(53).apply {
            append("GeneratedJsonAdapter(")
            append("ClassRatingClassResponse.Author")
            append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): ClassRatingClassResponse.Author {
        var avatar: String? = null
        var uid: String? = null
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        // Bits in order: avatar 1, uid 2, username 4, first_name 8, last_name 0x10; reading a key
        // clears its bit, even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Only when all five keys appeared does the mask reach ~0x1f and the direct constructor
        // apply.
        if (mask0 == 0x1f.inv()) {
            return ClassRatingClassResponse.Author(
                avatar = avatar,
                uid = uid,
                username = username,
                firstName = firstName,
                lastName = lastName
            )
        } else {
            // Example: an object with just uid and username leaves bits 1, 8 and 0x10 set, so
            // avatar, firstName and lastName take their defaults.
            val localConstructor: Constructor<ClassRatingClassResponse.Author> =
                this.constructorRef ?: ClassRatingClassResponse.Author::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                avatar,
                uid,
                username,
                firstName,
                lastName,
                mask0,
                /* DefaultConstructorMarker */null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClassRatingClassResponse.Author?) {
        // Throws on null; callers must use nullSafe() to serialize a null author.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        // Property names differ from keys here, so renaming a key means changing both this write
        // and the options list.
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
