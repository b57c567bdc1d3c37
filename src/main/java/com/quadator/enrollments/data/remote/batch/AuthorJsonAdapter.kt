/*
 * Converts Author to and from a JSON object with Moshi. fromJson accepts keys in any order and
 * records in a bit mask which of the five properties appeared. The mask decides whether the plain
 * constructor or Kotlin's default-argument constructor builds the result; the second one is found
 * by reflection once and then cached. toJson writes all five keys in a fixed order through the
 * same two delegate adapters.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * rely on indices 0 to 4 matching it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar",
        "avatar_v1",
        "first_name",
        "last_name",
        "level_id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatar")

    /**
     * javaObjectType requests the boxed Integer adapter, so level_id can stay null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "levelId")

    /**
     * Filled lazily by fromJson; volatile so a constructor cached by one thread is seen by others,
     * and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Author>? = null

    /**
     * Capacity 28 is the exact length: 21 characters of prefix, 6 of the name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Author").append(')')
    }

    override fun fromJson(reader: JsonReader): Author {
        var levelId: Int? = null
        var avatar: String? = null
        var avatarV1: String? = null
        var firstName: String? = null
        var lastName: String? = null
        // Bit set for each property not present in the JSON, so its default is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    avatarV1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    levelId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                -1 -> {
                    // selectName gave -1 for a key not in options, so the name and its whole value
                    // are skipped and unknown keys never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals ~0x1F only when all five keys appeared; JSON with just first_name and
        // level_id leaves 0xffffffeb and takes the else branch.
        if (mask == 0xffffffe0.toInt()) {
            return Author(
                avatar = avatar,
                avatarV1 = avatarV1,
                firstName = firstName,
                lastName = lastName,
                levelId = levelId
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Signature of the synthetic constructor Kotlin emits for default arguments: the
                // five properties, then the int mask whose set bits select defaults, then the
                // marker, passed as null.
                localConstructor = Author::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                avatar,
                avatarV1,
                firstName,
                lastName,
                levelId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Author?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are handed to the delegates as null; whether the key is then emitted
        // depends on the writer's serializeNulls setting.
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value_.avatarV1)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("level_id")
        nullableIntAdapter.toJson(writer, value_.levelId)
        writer.endObject()
    }
}
