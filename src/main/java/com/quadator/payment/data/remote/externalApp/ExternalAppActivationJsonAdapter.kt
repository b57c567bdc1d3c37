/*
 * Converts the JSON object with duration, external_app and email keys to and from
 * ExternalAppActivation through Moshi. fromJson reads duration as a non-null Int, the app through
 * the nested app's own adapter and email as a nullable String. A bit is cleared per key seen. When
 * every key appeared the constructor is called directly; otherwise the cached reflective
 * default-argument constructor fills the missing ones, such as duration becoming 0.
 */
package com.quadator.payment.data.remote.externalApp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalAppActivationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExternalAppActivation>() {
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ExternalAppActivation").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("duration", "external_app",
            "email")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "duration")

    private val nullableExternalAppAdapter: JsonAdapter<ExternalAppActivation.ExternalApp?> =
            moshi.adapter<ExternalAppActivation.ExternalApp?>(ExternalAppActivation.ExternalApp::class.java,
            emptySet(), "externalApp")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<ExternalAppActivation>? = null

    override fun fromJson(reader: JsonReader): ExternalAppActivation {
        var mask0 = -1
        // Starts at 0 only so the variable holds an Int; when the key is missing the mask, not
        // this value, makes the constructor use its default.
        var duration: Int? = 0
        var externalApp: ExternalAppActivation.ExternalApp? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for duration is rejected with an error naming the property,
                    // because the constructor parameter is a non-null Int.
                    duration = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    externalApp = nullableExternalAppAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 1, 2 and 4 were all cleared. For {"duration":30} the mask is -2, so
        // externalApp and email take their defaults through the reflective constructor.
        if (mask0 == -8) {
            return ExternalAppActivation(
                duration = duration!!,
                externalApp = externalApp,
                email = email
            )
        } else {
            // The parameter list mirrors the three properties, followed by the mask Int and the
            // marker that selects the default-argument constructor.
            val localConstructor = constructorRef
                    ?: ExternalAppActivation::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, ExternalAppActivation.ExternalApp::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                constructorRef = this
            }
            return localConstructor.newInstance(
                    duration,
                    externalApp,
                    email,
                    mask0,
                    null)
        }
    }

    /**
     * Writes all three keys in order. Null values pass through the nullable adapters, and the
     * writer's own null handling decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: ExternalAppActivation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("external_app")
        nullableExternalAppAdapter.toJson(writer, value_.externalApp)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
