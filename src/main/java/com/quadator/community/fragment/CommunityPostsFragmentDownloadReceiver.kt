/*
 * A broadcast receiver whose onReceive takes no action on the context or intent it is given.
 */
package com.quadator.community.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CommunityPostsFragmentDownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
