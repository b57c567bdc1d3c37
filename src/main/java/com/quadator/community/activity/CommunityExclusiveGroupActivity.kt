/*
 * Shows an exclusive group's screen by placing a group fragment into a container on first creation
 * and storing the group uid taken from the launching intent. When an activity result with request
 * code 9 and RESULT_OK carries a Uri under "result", that Uri, this activity and the stored uid
 * are passed to the injected view model for an image upload. The nested InitialUiData is a
 * hand-written Parcelable whose parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.quadator.community.activity

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import javax.inject.Inject

import com.quadator.community.R
import com.quadator.community.fragment.CommunityExclusiveGroupFragment
import com.quadator.community.viewmodel.CommunityExclusiveViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.entitiesModule.educatorModel.LevelData

class CommunityExclusiveGroupActivity : UnAnalyticsAppCompatActivity() {
    @Inject
    lateinit var viewModel: CommunityExclusiveViewModel

    /**
     * The uid is kept in a field so that later activity results can still refer to the group after
     * onCreate has read the intent.
     */
    private var groupUid: String = ""
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exclusive_group)
        groupUid = intent?.extras?.getString("group_uid") ?: ""
        // The group's chat screen reads its extras from this activity's intent.
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the existing fragment, so adding it
            // again would stack a duplicate.
            supportFragmentManager.beginTransaction()
                .replace(R.id.exclusive_group_container, CommunityExclusiveGroupFragment())
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is where we receive Intent fro result
        if (requestCode == 9 && resultCode == RESULT_OK) {
            val resultUri = data?.getParcelableExtra<Uri>("result")
            if (resultUri != null) {
                viewModel.uploadImageFromUri(this, resultUri, groupUid)
            }
        }
    }

    data class InitialUiData(
        val authorAvatar: String?,
        private val authorLevelId: Int?,
        val authorLevelData: LevelData?,
        val authorName: String?,
        val activeFollowersCount: Long?,
        val goalName: String?
    ) : Parcelable {
        // Nullable numbers are preceded by a 0/1 presence flag
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable(InitialUiData::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(authorAvatar)
            // For example, a null level id writes only 0, while 7 writes 1 and then 7. The reader
            // consumes the flag first and reads the number only when the flag is non-zero.
            if (authorLevelId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(authorLevelId)
            }
            // writeParcelable also records the object's class, so the reader can rebuild it using
            // this class's loader.
            parcel.writeParcelable(authorLevelData, flags)
            parcel.writeString(authorName)
            if (activeFollowersCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(activeFollowersCount)
            }
            parcel.writeString(goalName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<InitialUiData> {
                override fun createFromParcel(parcel: Parcel): InitialUiData = InitialUiData(parcel)

                override fun newArray(size: Int): Array<InitialUiData?> = arrayOfNulls(size)
            }
        }
    }
}
