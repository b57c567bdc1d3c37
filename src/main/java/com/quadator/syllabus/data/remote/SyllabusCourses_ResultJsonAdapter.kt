/*
 * Converts SyllabusCourses.Result to and from a JSON object with the keys "programme" and "uid",
 * and hands each value to an adapter obtained from Moshi in the constructor. fromJson reads the
 * keys in any order into locals and records in a bit mask which ones appeared. It then builds the
 * result with the plain constructor when both keys appeared. When either key is absent, it uses a
 * defaults constructor, found by reflection and cached in constructorRef. toJson writes both keys
 * in a fixed order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusCourses_ResultJsonAdapter : JsonAdapter<SyllabusCourses.Result> {

    private lateinit var options: JsonReader.Options
    private lateinit var nullableProgrammeAdapter: JsonAdapter<SyllabusCourses.Result.Programme?>
    private lateinit var nullableStringAdapter: JsonAdapter<String?>

    constructor(moshi: Moshi) {
        // selectName returns a key's position in this list, so the when branches and the bit each
        // branch clears must change together with this order.
        options = JsonReader.Options.of("programme", "uid")
        nullableProgrammeAdapter = moshi.adapter(SyllabusCourses.Result.Programme::class.java, emptySet<Annotation>(), "programme")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet<Annotation>(), "uid")
    }

    override fun toString(): String {
        // Capacity 44 is the exact output length: 21 characters of prefix, 22 of type name and one
        // closing parenthesis.
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("SyllabusCourses.Result").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SyllabusCourses.Result {
        reader.beginObject()
        // Each bit cleared marks a property that was present in the JSON.
        var mask = -1
        var programme: SyllabusCourses.Result.Programme? = null
        var uid: String? = null

        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                        // An unknown key is dropped together with its whole value, however deeply
                        // nested, so extra fields do not break parsing.
                        reader.skipName()
                        reader.skipValue()
                }
                0 -> {
                    programme = nullableProgrammeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc has only bits 0 and 1 cleared, and both bits are cleared only when both keys
        // were read. A key sent as JSON null still counts as present, and its property is set to
        // null.
        return if(mask == 0xfffffffc.toInt()) SyllabusCourses.Result(programme, uid)
        else {
            // Missing properties fall back to the constructor that applies default values.
            val cachedConstructor = this.constructorRef
            val localConstructor: Constructor<SyllabusCourses.Result>
            if (cachedConstructor == null) {
                // Kotlin's defaults constructor takes the declared parameters, then an int whose
                // set bits mark the parameters that take their declared default, then a marker
                // passed as null. For example, if only uid arrives, mask is 0xfffffffd, so bit 0
                // is still set and programme gets its default.
                localConstructor = SyllabusCourses.Result::class.java.getDeclaredConstructor(SyllabusCourses.Result.Programme::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            } else {
                localConstructor = cachedConstructor
            }
            localConstructor.newInstance(programme, uid, mask, null)
        }

    }

    override fun toJson(writer: JsonWriter, value: SyllabusCourses.Result?) {
        // Null input is rejected rather than written. Callers that need null support wrap this
        // adapter with nullSafe().
        val nonNullvalue = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("programme")
        // A null property is passed to the nullable adapter, which writes a JSON null. Whether the
        // name is kept then depends on the writer's serializeNulls setting.
        this.nullableProgrammeAdapter.toJson(writer, nonNullvalue.programme)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, nonNullvalue.uid)
        writer.endObject()


    }

    @Volatile private var constructorRef: Constructor<SyllabusCourses.Result>? = null

}
