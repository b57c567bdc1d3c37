/*
 * Maps CarouselClassResponse.Author to and from a JSON object with eight optional string keys.
 * fromJson reads every key through one shared nullable String adapter and clears one mask bit for
 * each key it sees. It uses the primary constructor only when all eight keys arrived. Otherwise it
 * calls the cached synthetic default-argument constructor, so absent keys take their declared
 * defaults. toJson emits all eight keys in the same order as options.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarouselClassResponse_AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarouselClassResponse.Author>() {
    /**
     * A name's position here is both its selectName index and its bit number in fromJson's mask:
     * "avatar" is bit 0 (value 1) and "username" is bit 7 (value 128). Adding a key means
     * appending it here, adding a branch and a bit, and changing the -256 check and the
     * constructor signature.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar", "avatar_v1", "first_name", "last_name",
        "permalink", "relative_link", "uid", "username"
    )

    /**
     * All eight string fields share this adapter, even though it is requested under the name
     * "avatar".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatar")

    override fun toString(): String {
        // 50 is the exact length of the built string.
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("CarouselClassResponse.Author").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CarouselClassResponse.Author {
        // All 32 bits are set at the start. Each known key clears its own bit when read, whether
        // its value is a string or JSON null. A duplicate key overwrites the variable and leaves
        // the bit cleared.
        var mask = -1

        // result params
        var avatar: String? = null
        var avatarV1: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        var username: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    avatar = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    avatarV1 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    firstName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    lastName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    permalink = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    relativeLink = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    uid = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    username = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -256 has exactly the low eight bits cleared, so this branch needs every key. Example:
        // JSON with only "avatar" and "uid" leaves mask = -1 and not 1 and not 64 = -66. The
        // reflective constructor then runs with bits 1 to 5 and bit 7 still set.
        return if (mask == -256) {
            CarouselClassResponse.Author(
                avatar,
                avatarV1,
                firstName,
                lastName,
                permalink,
                relativeLink,
                uid,
                username
            )
        } else {
            // The parameter list must match the synthetic constructor exactly: eight String slots,
            // a primitive int mask and the marker class. A mismatch throws NoSuchMethodException
            // on first use.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CarouselClassResponse.Author> = this.constructorRef
                ?: CarouselClassResponse.Author::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // Fields still flagged in mask get their defaults, and the trailing null fills the
            // marker slot.
            localConstructor.newInstance(
                avatar,
                avatarV1,
                firstName,
                lastName,
                permalink,
                relativeLink,
                uid,
                username,
                mask,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<CarouselClassResponse.Author>? = null

    /**
     * Keys are always written in the same fixed order, whatever their values.
     */
    override fun toJson(writer: JsonWriter, author: CarouselClassResponse.Author?) {
        if (author == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("avatar")
        this.nullableStringAdapter.toJson(writer, author.avatar)

        writer.name("avatar_v1")
        this.nullableStringAdapter.toJson(writer, author.avatarV1)

        writer.name("first_name")
        this.nullableStringAdapter.toJson(writer, author.firstName)

        writer.name("last_name")
        this.nullableStringAdapter.toJson(writer, author.lastName)

        writer.name("permalink")
        this.nullableStringAdapter.toJson(writer, author.permalink)

        writer.name("relative_link")
        this.nullableStringAdapter.toJson(writer, author.relativeLink)

        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, author.uid)

        writer.name("username")
        this.nullableStringAdapter.toJson(writer, author.username)

        writer.endObject()
    }
}
