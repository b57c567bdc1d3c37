/*
 * Bundles the three messaging Realm classes (conversations, messaging users and messages) into one
 * library schema module for a Realm configuration to include.
 */
package com.quadator.quadator_model.realmModules;

import com.quadator.quadator_model.models.messaging.Conversation;
import com.quadator.quadator_model.models.messaging.Message;
import com.quadator.quadator_model.models.messaging.MessagingUser;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {Conversation.class, MessagingUser.class, Message.class}, library = true)
public class MessagingRealmClassesModule {
}
