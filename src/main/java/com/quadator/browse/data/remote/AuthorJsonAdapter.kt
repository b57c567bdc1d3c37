/*
 * Converts Author to and from a JSON object with Moshi. fromJson walks the object's keys and
 * matches each one against options by index. It decodes the value with one of two shared nullable
 * adapters and clears that key's bit in a mask. If all ten keys were seen, it calls the plain
 * constructor; otherwise it calls Kotlin's defaults constructor through reflection and passes the
 * mask so that missing properties take their declared defaults. toJson writes the same ten keys in
 * a fixed order.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {

    /**
     * The index of each name here is what selectName returns, and it must match both the when
     * branch and the mask bit for that property, so reordering one without the others mixes up
     * fields.
     */
    private val options = JsonReader.Options.of(
            "avatar",
            "avatar_v1",
            "avatar_v2",
            "avatar_v3",
            "avatar_v4",
            "old_avatar",
            "first_name",
            "last_name",
            "level_id",
            "author_rank"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "avatar")

    /**
     * Int::class.javaObjectType asks for java.lang.Integer rather than primitive int, so levelId
     * and authorRank can hold null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "levelId")

    @Volatile
    private var constructorRef: Constructor<Author>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"Author"})"

    override fun fromJson(reader: JsonReader): Author {
        // Read once into a local so the null check and the later use see the same value, even if
        // another thread sets the field in between.
        var localConstructorRef = constructorRef
        // All 32 bits start set; bits 0 to 9 stand for the ten properties in options order, and a
        // bit still set at the end means that key was absent and its default applies.
        var mask = -1
        var avatar: String? = null
        var avatarV1: String? = null
        var avatarV2: String? = null
        var avatarV3: String? = null
        var avatarV4: String? = null
        var oldAvatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var levelId: Int? = null
        var authorRank: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a key not in options; both the name and its whole
                    // value, including any nested object or array, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    // A key present with JSON null still clears its bit, so the property is passed
                    // as null rather than defaulted, which gives the same result here because
                    // every default is null.
                    mask = mask.and(0xfffffffe.toInt())
                }

                1 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0xfffffffd.toInt())
                }

                2 -> {
                    avatarV2 = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0xfffffffb.toInt())
                }

                3 -> {
                    avatarV3 = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0xfffffff7.toInt())
                }

                4 -> {
                    avatarV4 = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0xffffffef.toInt())
                }

                5 -> {
                    oldAvatar = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0xffffffdf.toInt())
                }

                6 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0xffffffbf.toInt())
                }

                7 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0xffffff7f.toInt())
                }

                8 -> {
                    levelId = nullableIntAdapter.fromJson(reader)
                    mask = mask.and(0xfffffeff.toInt())
                }

                9 -> {
                    authorRank = nullableIntAdapter.fromJson(reader)
                    mask = mask.and(0xfffffdff.toInt())
                }

            }
        }
        reader.endObject()
        // Every property was present, so no defaults are needed
        if (mask == 0xfffffc00.toInt()) {
            // 0xfffffc00 is -1 with bits 0 to 9 cleared.
            return Author(
                    avatar = avatar,
                    avatarV1 = avatarV1,
                    avatarV2 = avatarV2,
                    avatarV3 = avatarV3,
                    avatarV4 = avatarV4,
                    oldAvatar = oldAvatar,
                    firstName = firstName,
                    lastName = lastName,
                    levelId = levelId,
                    authorRank = authorRank
            )
        }
        // Example: if only first_name and level_id arrive, bits 6 and 8 are cleared, the mask is
        // 0xfffffebf, and the defaults constructor fills the other eight properties.
        return if (localConstructorRef == null) {
            // The ten property types, with boxed Integer for the nullable ints, are followed by a
            // primitive int for the mask and the marker type; the trailing null argument fills
            // that marker slot.
            localConstructorRef = Author::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer::class.java, Integer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // If two threads race here, each does the lookup and the last write wins, which only
            // repeats work.
            this.constructorRef = localConstructorRef
            localConstructorRef.newInstance(
                    avatar,
                    avatarV1,
                    avatarV2,
                    avatarV3,
                    avatarV4,
                    oldAvatar,
                    firstName,
                    lastName,
                    levelId,
                    authorRank,
                    mask,
                    null)
        } else {
            localConstructorRef.newInstance(
                    avatar,
                    avatarV1,
                    avatarV2,
                    avatarV3,
                    avatarV4,
                    oldAvatar,
                    firstName,
                    lastName,
                    levelId,
                    authorRank,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Author?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written every time; with serializeNulls off, Moshi's writer drops a
        // null value together with its name.
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value.avatarV1)
        writer.name("avatar_v2")
        nullableStringAdapter.toJson(writer, value.avatarV2)
        writer.name("avatar_v3")
        nullableStringAdapter.toJson(writer, value.avatarV3)
        writer.name("avatar_v4")
        nullableStringAdapter.toJson(writer, value.avatarV4)
        writer.name("old_avatar")
        nullableStringAdapter.toJson(writer, value.oldAvatar)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value.levelId)
        writer.name("author_rank")
        nullableIntAdapter.toJson(writer, value.authorRank)
        writer.endObject()
    }
}
