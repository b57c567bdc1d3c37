/*
 * Converts a search result author between JSON and SyllabusSearchQueryBlockItem.Author, handling
 * all seven fields as nullable strings through one shared string adapter. fromJson reads the
 * object once and records in a bit mask which of the seven keys appeared. It then calls the
 * primary constructor when every key was present, and otherwise a default-argument constructor
 * that it finds by reflection and caches in constructorRef. toJson writes the same seven keys back
 * in a fixed order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusSearchQueryBlockItem_AuthorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyllabusSearchQueryBlockItem.Author>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches and the
     * mask bits in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "avatar",
            "first_name",
            "last_name",
            "permalink",
            "relative_link",
            "uid",
            "username",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "avatar",
        )

    override fun toString(): String =
        buildString(57) {
            append("GeneratedJsonAdapter(").append("SyllabusSearchQueryBlockItem.Author").append(')')
        }

    override fun fromJson(reader: JsonReader): SyllabusSearchQueryBlockItem.Author {
        var avatar: String? = null
        var first_name: String? = null
        var last_name: String? = null
        var permalink: String? = null
        var relative_link: String? = null
        var uid: String? = null
        var username: String? = null
        // Starts with every bit set, and reading field i clears bit i whatever its value, so a key
        // sent as JSON null still counts as present; for example, a body with only avatar and uid
        // gives -1 and ~0x01 and ~0x20, which is -34.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    first_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    last_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    relative_link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with its low seven bits cleared, meaning all seven keys were read, so no
        // parameter needs its default.
        if (mask0 == -128) {
            @Suppress("UNCHECKED_CAST")
            return SyllabusSearchQueryBlockItem.Author(
                avatar,
                first_name,
                last_name,
                permalink,
                relative_link,
                uid,
                username,
            )
        }
        // This constructor takes the seven values, then the mask, in which a set bit tells Kotlin
        // to use that parameter's default, then a marker argument; the reflective lookup runs only
        // while constructorRef is still null.
        val localConstructor: Constructor<SyllabusSearchQueryBlockItem.Author> =
            this.constructorRef
                ?: SyllabusSearchQueryBlockItem.Author::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,

                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            avatar,
            first_name,
            last_name,
            permalink,
            relative_link,
            uid,
            username,
            mask0,
            null,
        )
    }

    /**
     * Volatile so that a constructor stored by one thread is seen by others; two threads that both
     * find it null will each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<SyllabusSearchQueryBlockItem.Author>? = null

    override fun toJson(writer: JsonWriter, value_: SyllabusSearchQueryBlockItem.Author?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written with their snake_case names, taken from the camelCase
        // properties; whether a key with a null value appears depends on the writer's null
        // setting.
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
