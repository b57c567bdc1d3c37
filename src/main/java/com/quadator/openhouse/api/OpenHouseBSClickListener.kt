/*
 * Callback for a join-room button click, receiving the content id.
 */
package com.quadator.openhouse.api

interface OpenHouseBSClickListener {

    fun onJoinRoomBtnClick(contentId:String)
}
