/*
 * Reads and writes AuthorV2 as a JSON object with five string keys, using one shared String
 * adapter. fromJson clears a mask bit for each key it sees. If all five keys appeared, it calls
 * the constructor directly. Otherwise it uses the cached defaults constructor, so absent keys take
 * AuthorV2's null defaults. toJson emits the five properties in the options order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class AuthorV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthorV2>() {
  /**
   * This order fixes the selectName indexes 0-4 used by the when branches and the mask bits 1, 2,
   * 4, 8 and 16 those branches clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "last_name", "avatar",
      "first_name", "username")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "uid")

  @Volatile
  private var constructorRef: Constructor<AuthorV2>? = null


  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("AuthorV2").append(')')
  }

  override fun fromJson(reader: JsonReader): AuthorV2 {
      var uid: String? = null
      var lastName: String? = null
      var avatar: String? = null
      var firstName: String? = null
      var username: String? = null
      // Starts with all bits set. Any of the low five bits still set after parsing marks an absent
      // key.
      var _mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  uid = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 1.inv()
              }
              1 -> {
                  lastName = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 2.inv()
              }
              2 -> {
                  avatar = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 4.inv()
              }
              3 -> {
                  firstName = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 8.inv()
              }
              4 -> {
                  username = nullableStringAdapter.fromJson(reader)
                  _mask0 = _mask0 and 16.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xffffffe0 is -1 with bits 0-4 cleared, which is reached only when every key appeared.
      // Example: {"uid":"a","avatar":"b"} clears bits 0 and 2, giving -1 and ~5 = 0xfffffffa. The
      // reflective branch then runs, and lastName, firstName and username take their null
      // defaults.
      if (_mask0 == 0xffffffe0.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return AuthorV2(
              uid = uid,
              lastName = lastName,
              avatar = avatar,
              firstName = firstName,
              username = username
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor as some parameters have default values and they're not set
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<AuthorV2> = this.constructorRef ?:
              AuthorV2::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stored after the first lookup so later calls skip the reflective search.
              this.constructorRef = it
          }
          // The five values go in constructor order, then the mask, then null for the marker
          // parameter.
          return localConstructor.newInstance(
              uid,
              lastName,
              avatar,
              firstName,
              username,
              _mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: AuthorV2?) {
      if (value_ == null) {
          // A null AuthorV2 is rejected rather than written as JSON null.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("uid")
      nullableStringAdapter.toJson(writer, value_.uid)
      writer.name("last_name")
      nullableStringAdapter.toJson(writer, value_.lastName)
      writer.name("avatar")
      nullableStringAdapter.toJson(writer, value_.avatar)
      writer.name("first_name")
      nullableStringAdapter.toJson(writer, value_.firstName)
      writer.name("username")
      nullableStringAdapter.toJson(writer, value_.username)
      writer.endObject()
  }
}
