/*
 * Converts SyllabusCourses.Result.Programme.Author, which has seven nullable string properties, to
 * and from a JSON object. A single String adapter from Moshi reads and writes every value.
 * fromJson clears one bit of mask0 for each key it sees. It calls the plain constructor when all
 * seven keys appeared, and otherwise calls a cached defaults constructor so that absent properties
 * take their declared defaults. toJson writes all seven keys in a fixed order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusCourses_Result_Programme_AuthorJsonAdapter : JsonAdapter<SyllabusCourses.Result.Programme.Author> {

    private lateinit var options: JsonReader.Options
    private lateinit var nullableStringAdapter: JsonAdapter<String?>

    constructor(moshi: Moshi) {
        // Each key's position in this list is the index selectName returns and the bit cleared for
        // that key, so the list, the branches and the masks must change together.
        options = JsonReader.Options.of("avatar", "first_name", "last_name", "permalink", "relative_link", "uid", "username")
        // All seven properties are strings, so this one adapter serves them all.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet<Annotation>(), "avatar")
    }

    override fun fromJson(reader: JsonReader): SyllabusCourses.Result.Programme.Author {
        reader.beginObject()
        // Each bit cleared marks a property that was present in the JSON.
        var mask0 = -1
        var avatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        var username: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatar = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    firstName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lastName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    permalink = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    relativeLink = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    uid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    username = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }

        reader.endObject()
        // 0xffffff80 has bits 0 to 6 cleared, which is true only when all seven keys were read. A
        // key sent as JSON null still counts as present.
        return if (mask0 == 0xffffff80.toInt()) {
            SyllabusCourses.Result.Programme.Author(avatar, firstName, lastName, permalink, relativeLink, uid, username)
        } else {
            // Missing properties fall back to the constructor that applies default values.
            val cachedConstructor = this.constructorRef
            val localConstructor: Constructor<SyllabusCourses.Result.Programme.Author>
            if (cachedConstructor == null) {
                // The defaults constructor takes the seven strings, then an int mask whose set
                // bits select defaults, then a marker passed as null. For example, if username is
                // the only absent key, the mask is 0xffffffc0, so bit 6 stays set and username
                // gets its default.
                localConstructor = SyllabusCourses.Result.Programme.Author::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            } else {
                localConstructor = cachedConstructor
            }
            localConstructor.newInstance(avatar, firstName, lastName, permalink, relativeLink, uid, username, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SyllabusCourses.Result.Programme.Author?) {
        if (value == null) {
            // Null input is rejected, so callers that may hold null wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All seven keys are written, and a null property becomes a JSON null unless the
            // writer's serializeNulls setting drops it.
            writer.beginObject()
            writer.name("avatar")
            nullableStringAdapter.toJson(writer, value.avatar)
            writer.name("first_name")
            nullableStringAdapter.toJson(writer, value.firstName)
            writer.name("last_name")
            nullableStringAdapter.toJson(writer, value.lastName)
            writer.name("permalink")
            nullableStringAdapter.toJson(writer, value.permalink)
            writer.name("relative_link")
            nullableStringAdapter.toJson(writer, value.relativeLink)
            writer.name("uid")
            nullableStringAdapter.toJson(writer, value.uid)
            writer.name("username")
            nullableStringAdapter.toJson(writer, value.username)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val typeName = "SyllabusCourses.Result.Programme.Author"
        // 61 is the exact output length: 21 characters of prefix, 39 of type name and one closing
        // parenthesis.
        val capacity = 61
        val builder = StringBuilder(capacity)
        builder.append("GeneratedJsonAdapter(")
        builder.append(typeName)
        builder.append(')')
        return builder.toString()
    }


    @Volatile private var constructorRef: Constructor<SyllabusCourses.Result.Programme.Author>? = null

}
