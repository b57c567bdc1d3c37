/*
 * Holds the feature-activation form payload, its question list and its banner metadata as
 * Moshi-mapped data classes that can also travel through an Android Parcel. Each class writes its
 * fields in declaration order, and its Parcel constructor reads them back in that same order, so
 * the two must change together. Nullable Boolean, Int and nested-object fields are preceded by a
 * presence int, 0 for null and 1 for present. String fields rely on writeString and readString,
 * which carry null themselves. Nested objects are written by their own writeToParcel and read back
 * through their CREATOR.
 */
package com.quadator.featureactivation.api.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureActivationFormDataResponse(
   @Json(name = "ask_questions") val askQuestions: Boolean? = null,
   @Json(name = "terms_cond_deep_link") val termsCondDeepLink: String? = null,
   val data: Data? = null,
   val meta: Meta? = null
) : Parcelable {
   @JsonClass(generateAdapter = true)
   data class Data(
      val questions: List<Question?>? = null
   ) : Parcelable {
      /**
       * Kotlin evaluates these arguments left to right, so the reads follow the layout from
       * writeToParcel: a presence flag, the list size, then for each element a presence flag
       * followed by that Question's fields.
       */
      constructor(parcel: Parcel) : this(
         if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else Question.CREATOR.createFromParcel(parcel)
         }
      ) {
      }
   
      override fun writeToParcel(parcel: Parcel, flags: Int) {
         if (questions == null) {
            parcel.writeInt(0)
         } else {
            parcel.writeInt(1)
            // For example, questions = [null, q] writes 1, 2, 0, 1 and then q's fields. An empty
            // list writes 1, 0 and reads back as an empty list rather than null.
            parcel.writeInt(questions.size)
            for (question in questions) {
               if (question == null) {
                  parcel.writeInt(0)
               } else {
                  parcel.writeInt(1)
                  question.writeToParcel(parcel, flags)
               }
            }
         }
      }
   
      /**
       * Returns 0 because no field holds a file descriptor.
       */
      override fun describeContents(): Int {
         return 0
      }
   
      @JsonClass(generateAdapter = true)
      data class Question(
         @Json(name = "error_message") val errorMessage: String? = null,
         val id: Int? = null,
         val placeholder: String? = null,
         val question: String? = null,
         @Json(name = "question_type") val questionType: Int? = null,
         val rank: Int? = null,
         val regex: String? = null,
         val answer: String? = null
      ) : Parcelable {
         /**
          * Reads in writeToParcel's order: errorMessage, id, placeholder, question, questionType,
          * rank, regex, answer. Each Int is read as a flag first, and its value is read only when
          * the flag is nonzero.
          */
         constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
         ) {
         }
      
         override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(errorMessage)
            // An id of 5 writes 1 then 5, while a null id writes only 0, so the reader must not
            // consume a value int in that case.
            if (id == null) {
               parcel.writeInt(0)
            } else {
               parcel.writeInt(1)
               parcel.writeInt(id)
            }
            parcel.writeString(placeholder)
            parcel.writeString(question)
            if (questionType == null) {
               parcel.writeInt(0)
            } else {
               parcel.writeInt(1)
               parcel.writeInt(questionType)
            }
            if (rank == null) {
               parcel.writeInt(0)
            } else {
               parcel.writeInt(1)
               parcel.writeInt(rank)
            }
            parcel.writeString(regex)
            parcel.writeString(answer)
         }
      
         override fun describeContents(): Int {
            return 0
         }
      
         /**
          * The Android framework looks up this creator by the name CREATOR, and Data's Parcel
          * constructor calls it directly for each present element.
          */
         companion object CREATOR : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel): Question {
               return Question(parcel)
            }
         
            override fun newArray(size: Int): Array<Question?> {
               return arrayOfNulls(size)
            }
         }
      }
   
      companion object CREATOR : Parcelable.Creator<Data> {
         override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
         }
      
         override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Header content for the form: an optional banner plus a title and a subtitle.
    */
   @JsonClass(generateAdapter = true)
   data class Meta(
      val banner: Banner? = null,
      val title: String? = null,
      val subtitle: String? = null
   ) : Parcelable {
      constructor(parcel: Parcel) : this(
         if (parcel.readInt() == 0) null else Banner.CREATOR.createFromParcel(parcel),
         parcel.readString(),
         parcel.readString()
      ) {
      }
   
      /**
       * Banner is flagged like the other nested objects, then title and subtitle follow as plain
       * strings.
       */
      override fun writeToParcel(parcel: Parcel, flags: Int) {
         if (banner == null) {
            parcel.writeInt(0)
         } else {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, flags)
         }
         parcel.writeString(title)
         parcel.writeString(subtitle)
      }
   
      override fun describeContents(): Int {
         return 0
      }
   
      @JsonClass(generateAdapter = true)
      data class Banner(
         @Json(name = "image_url") val imageUrl: String? = null,
         @Json(name = "sub_title") val subTitle: String? = null,
         val title: String? = null
      ) : Parcelable {
         /**
          * All three fields are strings, so no presence flags are needed. The read order is
          * imageUrl, subTitle, title, matching writeToParcel.
          */
         constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
         ) {
         }
      
         override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imageUrl)
            parcel.writeString(subTitle)
            parcel.writeString(title)
         }
      
         override fun describeContents(): Int {
            return 0
         }
      
         companion object CREATOR : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
               return Banner(parcel)
            }
         
            override fun newArray(size: Int): Array<Banner?> {
               return arrayOfNulls(size)
            }
         }
      }
   
      companion object CREATOR : Parcelable.Creator<Meta> {
         override fun createFromParcel(parcel: Parcel): Meta {
            return Meta(parcel)
         }
      
         override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
         }
      }
   }

   /**
    * Reads askQuestions as a flag plus a 0 or 1 value, then termsCondDeepLink, then the flagged
    * Data and Meta, mirroring writeToParcel.
    */
   constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else parcel.readInt() != 0,
      parcel.readString(),
      if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel)
   ) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      if (askQuestions == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         // askQuestions = true writes 1, 1, false writes 1, 0, and null writes just 0, which keeps
         // all three states through the Parcel.
         parcel.writeInt(if (askQuestions) 1 else 0)
      }
      parcel.writeString(termsCondDeepLink)
      if (data == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         // The nested object's fields follow its flag directly, with no length prefix, so the
         // reader must know that object's exact layout.
         data.writeToParcel(parcel, flags)
      }
      if (meta == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         meta.writeToParcel(parcel, flags)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   /**
    * This is the framework entry point for rebuilding the response from a Parcel, and it delegates
    * to the Parcel constructor above.
    */
   companion object CREATOR : Parcelable.Creator<FeatureActivationFormDataResponse> {
      override fun createFromParcel(parcel: Parcel): FeatureActivationFormDataResponse {
         return FeatureActivationFormDataResponse(parcel)
      }

      /**
       * Only allocates an array of nulls of the requested size, for the framework to fill.
       */
      override fun newArray(size: Int): Array<FeatureActivationFormDataResponse?> {
         return arrayOfNulls(size)
      }
   }
}
