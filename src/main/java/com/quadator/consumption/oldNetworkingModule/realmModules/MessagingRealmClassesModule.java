/*
 * Bundles the conversation, messaging user and message models into a Realm library module.
 */
package com.quadator.consumption.oldNetworkingModule.realmModules;

import com.quadator.consumption.oldNetworkingModule.messaging.Conversation;
import com.quadator.consumption.oldNetworkingModule.messaging.Message;
import com.quadator.consumption.oldNetworkingModule.messaging.MessagingUser;

import io.realm.annotations.RealmModule;

/**
 * New messaging models must be added to this list.
 */
@RealmModule(classes = {Conversation.class, MessagingUser.class, Message.class}, library = true)
public class MessagingRealmClassesModule {
}
