/*
 * Implements the educator profile navigation contract by starting EducatorDetailsV2Activity with
 * the user name, the is-from-android flag and the lpss value packed into the launch intent as
 * extras.
 */
package com.quadator.educatorprofile

import android.content.Context
import android.content.Intent
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.educatorprofile.v2.EducatorDetailsV2Activity

class EducatorProfileNavigationImpl : EducatorProfileNavigation {

    override fun goToEducatorProfileScreen(context: Context, userName: String, isFromAndroid: Boolean, lpss: String?) {

        val intent = Intent(context, EducatorDetailsV2Activity::class.java)
        // These three extra keys are what the started activity must read back; lpss may be null,
        // and then the extra is stored with a null value.
        intent.putExtra("profile_user_name",userName)
        intent.putExtra("is_from_android",isFromAndroid)
        intent.putExtra("lpss",lpss)
        context.startActivity(intent)
    }

}
