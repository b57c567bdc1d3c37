/*
 * Converts a JSON object with a "courses" array and a "name" string into
 * FreeClassTabResponse.Result and back. Each array element is handed to whatever adapter the Moshi
 * instance supplies for FreeClassTabResponse.Result.Course. The name goes through a plain nullable
 * string adapter. As in the other models, a two-bit presence mask decides whether to call the
 * constructor directly or through a cached reflective constructor that fills in absent properties.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_ResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<FreeClassTabResponse.Result>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
			"courses",
			"name")

    /**
     * Built from the parameterized type List<Course>, so Moshi resolves a list adapter that
     * decodes every element with the Course adapter. The last argument only labels this lookup in
     * error messages.
     */
    private val nullableListOfNullableCourseAdapter: JsonAdapter<List<FreeClassTabResponse.Result.Course>?>
			= moshi.adapter(Types.newParameterizedType(List::class.java,
			FreeClassTabResponse.Result.Course::class.java), emptySet(), "courses")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<FreeClassTabResponse.Result>? = null

    /**
     * 49 is 21 for the prefix, 27 for the type name and 1 for ")".
     */
    override fun toString(): String = buildString(49) {
			append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result").append(')')
    }

    override fun fromJson(reader: JsonReader): FreeClassTabResponse.Result {
    	reader.beginObject()
    	var courses: List<FreeClassTabResponse.Result.Course>? = null
			var name: String? = null
			// Each cleared bit marks a property present in the JSON
			var mask0 = -1
			
			while (reader.hasNext()) {
				when (reader.selectName(options)) {
					0 -> {
						// courses
						courses = nullableListOfNullableCourseAdapter.fromJson(reader)
						mask0 = mask0 and 0x00000001.inv()
					}
					1 -> {
						// name
						name = nullableStringAdapter.fromJson(reader)
						mask0 = mask0 and 0x00000002.inv()
					}
					-1 -> {
						// Unknown name, skip it.
						reader.skipName()
						reader.skipValue()
					}
				}
			}
			reader.endObject()
			// A JSON null for "courses" clears bit 0 just like an array does, so courses stays
			// null instead of taking a default.
			if (mask0 == 0xfffffffc.toInt()) {
				return FreeClassTabResponse.Result(
					courses = courses,
					name = name
				)
			} else {
				@Suppress("UNCHECKED_CAST")
				var localConstructor = constructorRef
				if (localConstructor == null) {
					// List::class.java is used because generic types are erased at runtime, so the
					// parameter's raw type is List whatever its element type.
					localConstructor = FreeClassTabResponse.Result::class.java.getDeclaredConstructor(List::class.java,
							String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
					this.constructorRef = localConstructor
				}
				return localConstructor.newInstance(
						courses,
						name,
						mask0,
						null
				)
			}
    }

    /**
     * Courses are written through the same list adapter used for reading, so each element goes
     * back through the Course adapter and output mirrors input.
     */
    override fun toJson(writer: JsonWriter, value_: FreeClassTabResponse.Result?): Unit {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("courses")
		nullableListOfNullableCourseAdapter.toJson(writer, value_.courses)
		writer.name("name")
		nullableStringAdapter.toJson(writer, value_.name)
		writer.endObject()
	}
}
