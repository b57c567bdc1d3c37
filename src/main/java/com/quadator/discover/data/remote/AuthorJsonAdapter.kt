/*
 * Reads and writes Author as a JSON object through Moshi, using one nullable String adapter for
 * all eight fields. fromJson matches each key against an options table, keeps the value in a local
 * and clears that key's bit in a mask, skipping unknown keys. If every key appeared it calls the
 * primary constructor. Otherwise it passes the mask to a cached reflective defaults constructor,
 * so missing fields take their defaults. toJson writes all eight keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {
    /**
     * Each name's position is both the index selectName returns and that field's mask bit, so any
     * reordering must also change the when branches and bit constants below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar",
        "avatar_v1", "first_name", "last_name", "permalink", "relative_link", "uid",
        "username")

    /**
     * Every property is a nullable String, so this single adapter serves all eight fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "avatar")

    // Cached synthetic defaults constructor, resolved lazily by reflection
    @Volatile
    private var constructorRef: Constructor<Author>? = null

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(")
        .append("Author").append(')') }

    override fun fromJson(reader: JsonReader): Author = reader.run {
        var avatar: String? = null
        var avatarV1: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        var username: String? = null
        // Bit n is cleared when option n is read; bits still set after the loop are fields that
        // take their default.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            // selectName yields -1 for keys not in options, and both the name and the value of
            // such a key are skipped.
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one and the bit
                    // stays cleared.
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        endObject()
        // Reading all eight keys leaves only the high 24 bits set, 0xffffff00, so every value is
        // already in hand.
        if (mask0 == 0xffffff00.toInt()) {
            Author(
                    avatar = avatar,
                    avatarV1 = avatarV1,
                    firstName = firstName,
                    lastName = lastName,
                    permalink = permalink,
                    relativeLink = relativeLink,
                    uid = uid,
                    username = username
            )
        } else {
            // The lookup takes the eight Strings, then the int mask and the marker, matching
            // Kotlin's defaults constructor; the result is reused on later calls.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Author> =
                    this@AuthorJsonAdapter.constructorRef ?:
                        Author::class.java.getDeclaredConstructor(String::class.java,
                                String::class.java, String::class.java, String::class.java,
                                String::class.java, String::class.java, String::class.java,
                                String::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this@AuthorJsonAdapter.constructorRef = it }
            // For example, with only uid and username present, bits 6 and 7 are cleared and mask0
            // is 0xffffff3f. The six low bits still set make the other fields use their defaults,
            // and the trailing null fills the marker slot.
            localConstructor.newInstance(
                avatar,
                avatarV1,
                firstName,
                lastName,
                permalink,
                relativeLink,
                uid,
                username,
                mask0,
                null)
        }
    }

    /**
     * A null value throws NullPointerException. Null fields are still passed to the String
     * adapter, so whether their keys appear depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: Author?) {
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
