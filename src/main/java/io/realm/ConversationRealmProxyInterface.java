/*
 * Declares Realm accessors for a conversation record between two MessagingUser objects, each held
 * both as a uid string and as an object reference. The record also keeps an updated_at string, a
 * boolean state and the last Message.
 */
package io.realm;

import com.quadator.quadator_model.models.messaging.Message;
import com.quadator.quadator_model.models.messaging.MessagingUser;

public interface ConversationRealmProxyInterface {
    public String realmGet$uid();
    public String realmGet$user_one_uid();
    public String realmGet$user_two_uid();
    public MessagingUser realmGet$user_one();
    public MessagingUser realmGet$user_two();
    public String realmGet$updated_at();
    public boolean realmGet$state();
    /**
     * Object-typed accessors such as this one return a reference type, so they can hold null,
     * unlike the primitive boolean state.
     */
    public Message realmGet$last_message();
    public void realmSet$uid(String value);
    public void realmSet$user_one_uid(String value);
    public void realmSet$user_two_uid(String value);
    public void realmSet$user_one(MessagingUser value);
    public void realmSet$user_two(MessagingUser value);
    public void realmSet$updated_at(String value);
    public void realmSet$state(boolean value);
    public void realmSet$last_message(Message value);
}
