/*
 * Declares an empty class with no fields; its instances carry only their type.
 */
package com.quadator.community.api.data

class CommunityHomeLiveBannerSeenEvent
