package com.quadator.consumption.entitiesModule.userModel

/**
 * Posted on the EventBus when the user's avatar changes.
 *
 * @param url address of the new avatar image
 */
class UserAvatarEvent(val url: String)
