/*
 * Converts the author object nested in a free live class, which has eight optional string members,
 * between JSON and EdProfileFreeLiveClass.Author. fromJson tracks which members appeared in a bit
 * mask. It builds the result with the plain constructor when all eight appeared, and otherwise
 * through a reflective default-arguments constructor cached in constructorRef. toJson writes the
 * eight names in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdProfileFreeLiveClass_AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EdProfileFreeLiveClass.Author>() {
    /**
     * A name's position here equals the selectName result and the mask bit in fromJson, from
     * avatar at 0 to username at 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar",
        "avatar_v1",
        "first_name",
        "last_name",
        "permalink",
        "relative_link",
        "uid",
        "username")
    /**
     * All eight properties are String?, so this one adapter reads and writes each of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatar")

    @Volatile
    private var constructorRef: Constructor<EdProfileFreeLiveClass.Author>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("EdProfileFreeLiveClass.Author")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EdProfileFreeLiveClass.Author {
        var avatar: String? = null
        var avatarV1: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        var username: String? = null
        // All bits start set, and reading the member at index n clears bit n. A bit still set
        // among the low eight marks an absent member.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the member's index in options, or -1 for any other name. A
            // repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                // Bit 7 belongs to username: 0xffffff7f is all ones except 0x80.
                7 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                -1 -> {
                    // The unknown name and its entire value are consumed, so the loop continues at
                    // the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 to 7 are all clear, so every member appeared. Members sent as
        // JSON null count as present, and their nulls are kept.
        if (mask == 0xffffff00.toInt()) {
            return EdProfileFreeLiveClass.Author(
                avatar = avatar,
                avatarV1 = avatarV1,
                firstName = firstName,
                lastName = lastName,
                permalink = permalink,
                relativeLink = relativeLink,
                uid = uid,
                username = username
            )
        }
        // Some properties were absent: the synthetic constructor applies their default values.
        val localConstructor: Constructor<EdProfileFreeLiveClass.Author> = this.constructorRef
            ?: EdProfileFreeLiveClass.Author::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Calls the default-arguments constructor with the eight values, the mask, and then null
        // for the marker parameter. Example: an object with only uid and username leaves bits 0 to
        // 5 set, giving a mask of 0xffffff3f, so the first six properties take their declared
        // defaults.
        return localConstructor.newInstance(avatar, avatarV1, firstName, lastName, permalink,
            relativeLink, uid, username, mask, null)
    }

    /**
     * Writes all eight names even when their values are null; the writer's serializeNulls setting
     * decides whether those nulls appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: EdProfileFreeLiveClass.Author?) {
        // A null author is refused with an exception instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)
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
