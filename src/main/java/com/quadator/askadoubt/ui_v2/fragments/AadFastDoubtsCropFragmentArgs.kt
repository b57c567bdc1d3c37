/*
 * Rebuilds the crop fragment's navigation arguments from a Bundle. `fromBundle` reads each value
 * by its snake_case key and throws IllegalArgumentException when a required key is absent.
 * Optional keys fall back to the same defaults the constructor declares.
 */
package com.quadator.askadoubt.ui_v2.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class AadFastDoubtsCropFragmentArgs(
    val doubtUid: String?,
    val doubtSource: Int,
    val doubtPhotoUrl: String,
    val isDemoFlow: Boolean = false,
    val isD7Flow: Boolean = false,
    private val preSelectedSubjectName: String? = null,
    private val preSelectedSubjectId: String? = null,
    val selectedLanguage: String? = null,
    val aiDoubtNoOfDay: Int = 1
) : NavArgs 
{
   companion object {
       @JvmStatic
       fun fromBundle(bundle: Bundle) : AadFastDoubtsCropFragmentArgs {
           // Set the class loader before any read so the bundle's contents unparcel with this
           // app's loader.
           bundle.classLoader = AadFastDoubtsCropFragmentArgs::class.java.classLoader
           // The key must be present, but its value may be null, because the String? result is
           // kept as is.
           val doubtUid = if(bundle.containsKey("doubt_uid")){
               bundle.getString("doubt_uid")
           }else throw IllegalArgumentException("Required argument \"doubt_uid\" is missing and does not have an android:defaultValue")
           val doubtSource = if(bundle.containsKey("doubt_source")){
               bundle.getInt("doubt_source")
           }else throw IllegalArgumentException("Required argument \"doubt_source\" is missing and does not have an android:defaultValue")
           val doubtPhotoUrl = if(bundle.containsKey("doubt_photo_url")){
               // A present key holding null is also rejected, because the photo URL field is
               // non-null.
               bundle.getString("doubt_photo_url") ?: throw IllegalArgumentException("Argument \"doubt_photo_url\" is marked as non-null but was passed a null value.")
           }else throw IllegalArgumentException("Required argument \"doubt_photo_url\" is missing and does not have an android:defaultValue")
           // Missing boolean flags default to false, matching the constructor defaults.
           val isDemoFlow = if(bundle.containsKey("is_demo_flow")){
               bundle.getBoolean("is_demo_flow")
           }else false
           val isD7Flow = if (bundle.containsKey("is_d7_flow")) {
               bundle.getBoolean("is_d7_flow")
           } else false
           val preSelectedSubjectName = if(bundle.containsKey("pre_selected_subject_name")){
               bundle.getString("pre_selected_subject_name")
           }else{
               null
           }

           val preSelectedSubjectId = if(bundle.containsKey("pre_selected_subject_id")){
               bundle.getString("pre_selected_subject_id")
           }else{
               null
           }

           val selectedLanguage = if (bundle.containsKey("selected_language")) bundle.getString("selected_language") else null
           // An absent key yields 1, not getInt's usual 0. An explicit 0 stays 0.
           val aiDoubtNoOfDay = if (bundle.containsKey("ai_doubt_no_of_day")) bundle.getInt("ai_doubt_no_of_day") else 1

           // Arguments are positional, so their order must match the constructor. Swapping the two
           // String? subject values would still compile.
           return AadFastDoubtsCropFragmentArgs(doubtUid, doubtSource, doubtPhotoUrl, isDemoFlow, isD7Flow,
               preSelectedSubjectName ,preSelectedSubjectId,selectedLanguage, aiDoubtNoOfDay)
       }
   }
}
