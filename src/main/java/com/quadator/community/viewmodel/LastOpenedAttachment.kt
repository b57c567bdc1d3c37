/*
 * Pairs an optional attachment name with the uid of its post.
 */
package com.quadator.community.viewmodel

data class LastOpenedAttachment(val name: String?, val postUid: String)
