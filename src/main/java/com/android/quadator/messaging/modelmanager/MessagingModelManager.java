/*
 * Keeps a local Realm copy of conversations, messages and messaging users in step with the server
 * API and answers UI queries from that copy. Network calls run on the io scheduler. Their results
 * are flattened (nested sender, receiver and participant objects are copied into plain uid fields)
 * and written in Realm transactions before a caller-supplied observer is notified. Each method
 * that returns a Disposable hands back that same observer, because subscribeWith returns its
 * argument. After init(), every change to the default Realm pushes true through
 * realmChangeObservable so screens can refresh.
 */
package com.android.quadator.messaging.modelmanager;

import android.net.Uri;

import com.quadator.quadator_model.QuadatorModelManager;
import com.quadator.quadator_model.models.Paginated;
import com.quadator.quadator_model.models.PublicUser;
import com.quadator.quadator_model.models.messaging.Conversation;
import com.quadator.quadator_model.models.messaging.GenericResponse;
import com.quadator.quadator_model.models.messaging.Message;
import com.quadator.quadator_model.models.messaging.MessagingUser;
import com.quadator.quadator_model.models.messaging.PostConversation;
import com.quadator.quadator_model.models.messaging.PostMessage;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

public class MessagingModelManager {
    public static MessagingModelManager instance;

    /**
     * Emits true on each change to the default Realm once init() has added the listener; a
     * subscriber only sees changes made after it subscribes.
     */
    public final PublishSubject<Boolean> realmChangeObservable = PublishSubject.create();

    public MessagingModelManager() {
        BehaviorSubject.create();
    }

    public static MessagingModelManager getInstance() {
        if (instance == null) {
            instance = new MessagingModelManager();
        }
        return instance;
    }

    public void init() {
        // The default instance is not closed here, so the listener stays registered on it.
        Realm.getDefaultInstance().addChangeListener(new RealmChangeListener<Realm>() {
            @Override
            public void onChange(Realm realm) {
                realmChangeObservable.onNext(true);
            }
        });
    }

    public PublishSubject<Boolean> getRealmChangeObservable() {
        return realmChangeObservable;
    }

    /**
     * Conversation apis
     */

    /**
     * get conversations list from db
     * @return conversations obtained
     */
    public OrderedRealmCollection<Conversation> getConversations() {
        // The opened Realm is not closed, because the returned live results read through it.
        return getConversations(Realm.getDefaultInstance());
    }

    public int getConversationsCount() {
        Realm realm = Realm.getDefaultInstance();

        // Opens its own instance and closes it once the size is read, so only the int leaves this
        // method.
        int count = getConversations(realm).size();

        realm.close();

        return count;
    }

    public final OrderedRealmCollection<Conversation> getConversations(Realm realm) {
        // The educator app lists only conversations that have a last message; others list every
        // conversation. Both are newest first by updated_at.
        if (MessagingManager.getInstance().getMessagingInterface().isEducatorApp()) {
            return realm.where(Conversation.class).isNotNull("last_message").findAllSorted("updated_at", Sort.DESCENDING);
        } else {
            return realm.where(Conversation.class).findAllSorted("updated_at", Sort.DESCENDING);
        }
    }

    /**
     * get conversation for passed uid
     * @param chatUid uid of conversation to retrieve
     * @return conversation if any otherwise null
     */
    public Conversation getConversation(String chatUid) {
        Realm realm = Realm.getDefaultInstance();

        Conversation chat = realm.where(Conversation.class).equalTo("uid", chatUid).findFirst();

        realm.close();

        return chat;
    }

    /**
     * fetch conversations list from server
     * @return subscribes conversations fetch api
     */
    public Disposable fetchChats(DisposableSingleObserver<Boolean> subscriber) {
        // The last-modified timestamp is read on the main thread; the paging loop then runs on io.
        Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return getChatsLastModifiedTS();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).map(new Function<Long, Boolean>() {
            @Override
            public Boolean apply(Long updatedSinceMS) throws Exception {
                boolean nextAvailable = false;
                int offset = 0;
                do {
                    Paginated<Conversation> paginated = getConversationPaginated(updatedSinceMS, offset);

                    nextAvailable = paginated.next != null;

                    if (nextAvailable) {
                        // The next page offset comes from the offset query parameter of the
                        // server's next URL, for example a next link ending in ?offset=20 makes
                        // the following request start at 20. The loop ends on the first page whose
                        // next is null.
                        offset = Integer.parseInt(Uri.parse(paginated.next).getQueryParameter("offset"));
                    }

                } while(nextAvailable);

                return true;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);

        return subscriber;
    }

    public final Paginated<Conversation> getConversationPaginated(long updatedSinceMS, int offset) {
        // Blocks the calling thread with blockingGet until the page is stored. The map step, which
        // flattens and writes the page, runs on the main thread after observeOn.
        return QuadatorModelManager.getInstance().fetchUserApi().fetchMyChats(offset, updatedSinceMS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new Function<Paginated<Conversation>, Paginated<Conversation>>() {
                    @Override
                    public Paginated<com.quadator.quadator_model.models.messaging.Conversation> apply(Paginated<com.quadator.quadator_model.models.messaging.Conversation> conversationPaginated) throws Exception {
                        for (Conversation conversation: conversationPaginated.results) {
                            // Flattening must happen before insertOrUpdate so the stored rows
                            // carry the uid fields that later queries filter on.
                            populateRealmConversationFields(conversation);
                        }

                        final Realm realm = Realm.getDefaultInstance();

                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(conversationPaginated.results);
                            }
                        });

                        realm.close();

                        return conversationPaginated;
                    }
                }).blockingGet();
    }

    /**
     * Copies nested uids into plain fields: both participants into user_one_uid and user_two_uid,
     * and the conversation uid, sender uid and receiver uid onto the last message.
     * getChatBetweenUsers and getRecipient match on these fields.
     */
    public final void populateRealmConversationFields(Conversation conversation) {
        if (conversation.realmGet$user_one() != null) {
            conversation.realmSet$user_one_uid(conversation.realmGet$user_one().realmGet$uid());
        }
        if (conversation.realmGet$user_two() != null) {
            conversation.realmSet$user_two_uid(conversation.realmGet$user_two().realmGet$uid());
        }

        if (conversation.realmGet$last_message() != null) {
            conversation.realmGet$last_message().realmSet$chatUid(conversation.realmGet$uid());
            conversation.realmGet$last_message().realmSet$sender_uid(conversation.realmGet$last_message().realmGet$sender().realmGet$uid());
            conversation.realmGet$last_message().realmSet$receiver_uid(conversation.realmGet$last_message().realmGet$receiver().realmGet$uid());
        }
    }

    public final long getChatsLastModifiedTS() {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<Conversation> results = realm.where(Conversation.class).findAllSorted("updated_at", Sort.DESCENDING);
        long updatedSinceMS = 0;
        if (results.size() > 0) {
            // Results are sorted by updated_at descending, so index 0 is the most recently updated
            // conversation.
            String lastModifiedTSStr = results.get(0).realmGet$updated_at();

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            try {
                Date date = dateFormat.parse(lastModifiedTSStr);
                // The parsed time is divided down to seconds and the zone's raw offset is added in
                // seconds. For example, in a zone with a raw offset of 7200000 ms, a stored value
                // that parses to 1000000000000 ms gives 1000000000 + 7200 = 1000007200.
                updatedSinceMS = (date.getTime() / 1000) + (Calendar.getInstance().getTimeZone().getRawOffset() / 1000); //add utc offset
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        realm.close();

        // Stays 0 when no conversation is stored or the stored text does not parse, so the server
        // is asked from time zero.
        return updatedSinceMS;
    }

    /**
     * Message apis
     */

    /**
     * get messages for particular chat from db
     * @param chatUid chat to fetch messages for
     * @return subscribes to messages for passed chat
     */
    public Disposable fetchMessages(final String chatUid, DisposableSingleObserver<Boolean> subscriber) {
        // Same flow as fetchChats, except that pages are requested per chat and the timestamp
        // comes from that chat's messages.
        Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return getMessagesLastModTS(chatUid);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).map(new Function<Long, Boolean>() {
            @Override
            public Boolean apply(Long updatedSinceMS) throws Exception {
                boolean nextAvailable = false;
                int offset = 0;
                do {
                    Paginated<Message> paginated = getMessagePaginated(updatedSinceMS, offset, chatUid);

                    nextAvailable = paginated.next != null;

                    if (nextAvailable) {
                        offset = Integer.parseInt(Uri.parse(paginated.next).getQueryParameter("offset"));
                    }

                } while(nextAvailable);

                return true;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);

        return subscriber;

    }

    public final Paginated<Message> getMessagePaginated(long updatedSinceMS, int offset, final String chatUid) {
        return QuadatorModelManager.getInstance().fetchUserApi().fetchChatMessages(chatUid, offset, updatedSinceMS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new Function<Paginated<Message>, Paginated<Message>>() {
                    @Override
                    public Paginated<com.quadator.quadator_model.models.messaging.Message> apply(Paginated<com.quadator.quadator_model.models.messaging.Message> messagePaginated) throws Exception {
                        for (com.quadator.quadator_model.models.messaging.Message message: messagePaginated.results) {
                            // Server messages arrive without chatUid, so each is tagged with the
                            // chat it was fetched for; that is the field getMessages and the
                            // unread count filter on.
                            message.realmSet$chatUid(chatUid);
                            if (message.realmGet$sender() != null) {
                                message.realmSet$sender_uid(message.realmGet$sender().realmGet$uid());
                            }
                        }

                        final Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(messagePaginated.results);
                            }
                        });
                        realm.close();
                        // Runs after every stored page, so the conversation's last message can
                        // move forward while paging continues.
                        updateLastMessageInConversation(chatUid);
                        return messagePaginated;
                    }
                }).blockingGet();
    }

    public final long getMessagesLastModTS(String chatUid) {
        Realm realm = Realm.getDefaultInstance();

        // Uses the newest read_at among this chat's messages that have one, not created_at.
        RealmResults<Message> results = realm.where(Message.class).equalTo("chatUid", chatUid).isNotNull("read_at").findAllSorted("read_at", Sort.DESCENDING);
        long updatedSinceMS = 0;
        if (results != null && results.size() > 1) {
            String lastModifiedTSStr = results.get(0).realmGet$read_at();

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            try {
                Date date = dateFormat.parse(lastModifiedTSStr);
                // Same seconds-plus-raw-offset conversion as getChatsLastModifiedTS; 0 is returned
                // when the condition above fails or parsing fails.
                updatedSinceMS = (date.getTime() / 1000) + (Calendar.getInstance().getTimeZone().getRawOffset() / 1000); //add utc offset
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        realm.close();

        return updatedSinceMS;
    }

    /**
     * get messages for passed chat
     * @param chatUid chat to get messages of
     * @return messages collection for passed chat
     */
    public OrderedRealmCollection<Message> getMessages(String chatUid) {
        Realm realm = Realm.getDefaultInstance();
        // Oldest message first; the Realm is left open because the live results depend on it.
        return realm.where(Message.class).equalTo("chatUid", chatUid).findAllSorted("created_at");
    }

    public final void updateLastMessageInConversation(String chatUid) {
        Realm realm = Realm.getDefaultInstance();

        Conversation conversation = realm.where(Conversation.class).equalTo("uid", chatUid).findFirst();

        if (conversation != null) {
            // The conversation is copied out of Realm so its fields can be set outside a
            // transaction and then written back in one copyToRealmOrUpdate.
            final Conversation unManagedConversation = realm.copyFromRealm(conversation);

            RealmResults<Message> all = realm.where(Message.class).equalTo("chatUid", chatUid).findAllSorted("created_at", Sort.DESCENDING);
            if (all.size() > 0) {
                Message lastMessage = all.first();

                // The stored last message is replaced only when one is already set and the newest
                // stored message differs from it. updated_at takes that message's created_at,
                // which moves the conversation to the top of the updated_at-descending list.
                if (lastMessage != null && unManagedConversation.realmGet$last_message() != null && !lastMessage.equals(unManagedConversation.realmGet$last_message())) {
                    unManagedConversation.realmSet$last_message(lastMessage);
                    unManagedConversation.realmSet$updated_at(lastMessage.realmGet$created_at());

                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(unManagedConversation);
                        }
                    });
                }
            }
        }

        realm.close();
    }

    /**
     * send new message to server for particular chat
     * @param chatUid chat which message belongs to
     * @param text message text
     * @return subscription for new message api
     */
    public Disposable sendMessage(final String chatUid, String text, DisposableSingleObserver<Boolean> subscriber) {
        QuadatorModelManager.getInstance().fetchUserApi().sendChatMessage(chatUid, new PostMessage(text))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new Function<Message, Boolean>() {
            @Override
            public Boolean apply(final Message message) throws Exception {
                // The sent message is flattened the same way as fetched ones and tagged with
                // chatUid before storing.
                message.realmSet$sender_uid(message.realmGet$sender().realmGet$uid());
                message.realmSet$receiver_uid(message.realmGet$receiver().realmGet$uid());
                message.realmSet$chatUid(chatUid);
                final Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The message and the conversation's new last_message and updated_at are
                        // written in one transaction, so listeners see both changes together.
                        realm.copyToRealmOrUpdate(message);

                        Conversation conversation = realm.where(Conversation.class).equalTo("uid", chatUid).findFirst();
                        if (conversation != null) {
                            Conversation unManagedConversation = realm.copyFromRealm(conversation);
                            unManagedConversation.realmSet$last_message(message);
                            unManagedConversation.realmSet$updated_at(message.realmGet$created_at());

                            realm.copyToRealmOrUpdate(unManagedConversation);
                        }
                    }
                });
                realm.close();

                return true;
            }
        }).subscribeWith(subscriber);

        return subscriber;
    }

    /**
     * Dependent on User(Database) queries
     */

    /**
     * returns recipient first name for passed chat uid
     * @param chatUid chat uid
     * @return first name of other user
     */
    public String getRecipientName(String chatUid) {
        MessagingUser user = getRecipient(chatUid);
        if (user != null) {
            return user.realmGet$first_name();
        }

        return null;
    }

    /**
     * returns recipient avatar for passed chat uid
     * @param chatUid chat uid
     * @return avatar of other user
     */
    public String getRecipientAvatar(String chatUid) {
        MessagingUser user = getRecipient(chatUid);
        if (user != null) {
            return user.realmGet$avatar();
        }

        return null;
    }

    /**
     * Picks whichever participant is not the current user. Returns null when the conversation row
     * is not stored, user_one_uid is unset or the user row is absent.
     */
    public MessagingUser getRecipient(String chatUid) {
        Realm realm = Realm.getDefaultInstance();
        Conversation chat = realm.where(Conversation.class).equalTo("uid", chatUid).findFirst();
        MessagingUser user = null;

        if (chat != null && chat.realmGet$user_one_uid() != null) {
            // Compares against user_one_uid only: when user one is the current user, user two is
            // returned, otherwise user one.
            if (MessagingManager.getInstance().getMessagingInterface().isUserCurrentUser(chat.realmGet$user_one_uid())) {
                user = realm.where(MessagingUser.class).equalTo("uid", chat.realmGet$user_two_uid()).findFirst();
            } else {
                user = realm.where(MessagingUser.class).equalTo("uid", chat.realmGet$user_one_uid()).findFirst();
            }
        }

        realm.close();

        return user;
    }

    public MessagingUser getMessagingUser1(String chatUid) {
        Realm realm = Realm.getDefaultInstance();
        Conversation chat = realm.where(Conversation.class).equalTo("uid", chatUid).findFirst();

        // Looks up the first participant by the flattened user_one_uid.
        MessagingUser user = realm.where(MessagingUser.class).equalTo("uid", chat.realmGet$user_one_uid()).findFirst();
        realm.close();

        return user;
    }

    public MessagingUser getMessagingUser2(String chatUid) {
        Realm realm = Realm.getDefaultInstance();
        Conversation chat = realm.where(Conversation.class).equalTo("uid", chatUid).findFirst();

        // Same lookup for the second participant by user_two_uid.
        MessagingUser user = realm.where(MessagingUser.class).equalTo("uid", chat.realmGet$user_two_uid()).findFirst();
        realm.close();

        return user;
    }

    /**
     * are there unread messages for passed chat
     * @param chatUid chat uid to check for
     * @return true if there are unread messages
     */
    public boolean areMessagesUnread(String chatUid) {
        return getUnreadMessagesCount(chatUid) > 0;
    }

    public final long getUnreadMessagesCount(String chatUid) {
        Realm realm = Realm.getDefaultInstance();
        // Counts this chat's messages from anyone other than the current user that have no
        // read_at. For example, three incoming messages with one marked read give 2, and the
        // current user's own messages never count.
        long unreadCount = realm.where(Message.class).equalTo("chatUid", chatUid).notEqualTo("sender_uid", MessagingManager.getInstance().getMessagingInterface().getCurrentUserUid()).isNull("read_at").count();

        realm.close();

        return unreadCount;
    }

    /**
     * delete chat and its messages when delete chat is clicked
     * @param chatUid chat to be deleted
     */
    public Disposable deleteChat(final String chatUid, DisposableSingleObserver<Boolean> subscriber) {
        QuadatorModelManager.getInstance().fetchUserApi().postDeleteChat(chatUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new Function<GenericResponse, Boolean>() {
            @Override
            public Boolean apply(GenericResponse genericResponse) throws Exception {
                final Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Only the chat's local messages are removed once the server responds; the
                        // conversation row itself stays in Realm.
                        RealmResults<Message> messages = realm.where(Message.class).equalTo("chatUid", chatUid).findAll();
                        messages.deleteAllFromRealm();
                    }
                });
                realm.close();

                return true;
            }
        }).subscribeWith(subscriber);
        return subscriber;
    }

    /**
     * when block button clicked
     * @param learnerUid uid of learner to block
     */
    public Disposable blockLearner(String learnerUid, DisposableSingleObserver<Boolean> subscriber) {
        QuadatorModelManager.getInstance().fetchUserApi().postBlockLearner(learnerUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new Function<GenericResponse, Boolean>() {
            @Override
            public Boolean apply(GenericResponse genericResponse) throws Exception {
                // The response body is ignored; a failed request reaches the subscriber's onError
                // instead.
                return true;
            }
        }).subscribeWith(subscriber);
        return subscriber;
    }

    /**
     * when report button clicked
     * @param learnerUid uid of learner to report
     * @param text message to be sent with report
     */
    public Disposable reportLearner(String learnerUid, String text, DisposableSingleObserver<Boolean> subscriber) {
        // Posts the report text wrapped in a PostMessage for the given uid and maps any success
        // response to true.
        QuadatorModelManager.getInstance().fetchUserApi().postReportEducator(learnerUid, new PostMessage(text))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new Function<GenericResponse, Boolean>() {
            @Override
            public Boolean apply(GenericResponse genericResponse) throws Exception {
                return true;
            }
        }).subscribeWith(subscriber);
        return subscriber;
    }

    /**
     * retrieve chat state
     */

    public Disposable checkChatsStatus(String chatUid) {
        Single<Conversation> observable = QuadatorModelManager.getInstance().fetchUserApi().fetchChatStatus(chatUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Uses an internal observer, so the caller can only dispose of the request; the result is
        // written to Realm, not returned.
        DisposableSingleObserver<Conversation> subscriber = getChatStatusSubscriber();
        observable.subscribeWith(subscriber);

        return subscriber;
    }

    public final DisposableSingleObserver<Conversation> getChatStatusSubscriber() {
        return new DisposableSingleObserver<Conversation>() {
            @Override
            public void onSuccess(final com.quadator.quadator_model.models.messaging.Conversation conversation) {
                final Realm realm = Realm.getDefaultInstance();

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Only the state field is taken from the server response; the rest of the
                        // stored conversation is kept as is and rewritten from an unmanaged copy.
                        Conversation unMConversation = realm.copyFromRealm(getConversation(conversation.realmGet$uid()));
                        unMConversation.realmSet$state(conversation.realmGet$state());
                        realm.insertOrUpdate(unMConversation);
                    }
                });

                realm.close();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        };
    }

    /**
     * when start new chat when enabled button clicked
     * @param chatUid chat uid
     */
    public Disposable recreateChat(final String chatUid, DisposableSingleObserver<Boolean> subscriber) {
        // The recipient is resolved from the local conversation before the request, since the
        // create call needs the other user's uid.
        final MessagingUser messagingUser = getRecipient(chatUid);
        QuadatorModelManager.getInstance().fetchUserApi().postCreateChat(new PostConversation(messagingUser.realmGet$uid()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new Function<Conversation, Boolean>() {
            @Override
            public Boolean apply(final Conversation conversation) throws Exception {
                final Realm realm = Realm.getDefaultInstance();

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The returned state is stored on the conversation under the existing
                        // chatUid, not on a row keyed by the uid in the response.
                        Conversation unMConversation = realm.copyFromRealm(getConversation(chatUid));
                        unMConversation.realmSet$state(conversation.realmGet$state());
                        realm.insertOrUpdate(unMConversation);
                    }
                });

                realm.close();


                return true;
            }
        }).subscribeWith(subscriber);
        return subscriber;
    }

    /**
     * retrieve educator details when recipient is educator
     * @param uid user id
     */
    public Disposable getEducatorProfile(String uid, DisposableObserver<PublicUser> subscriber) {
        String username = null;
        Realm realm = null;
        // Any failure while reading the local user, including no user row for this uid, is sent to
        // the subscriber as an error and the method returns early; finally closes the Realm on
        // both paths.
        try {
            realm = Realm.getDefaultInstance();
            MessagingUser messagingUser = realm.where(MessagingUser.class).equalTo("uid", uid).findFirst();
            username = messagingUser.realmGet$username();
        } catch (Exception ex) {
            ex.printStackTrace();
            Observable.<PublicUser>error(ex).subscribeWith(subscriber);
            return subscriber;
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        // The public profile is fetched by the username stored locally, not by uid.
        Observable<PublicUser> publicUserObservable = QuadatorModelManager.getInstance().fetchUserApi().fetchUserDetailsByUsername(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        publicUserObservable.subscribeWith(subscriber);

        return subscriber;
    }

    public Conversation getChatBetweenUsers(String userOneUid, String userTwoUid) {
        Conversation conversation = null;

        Realm realm = Realm.getDefaultInstance();

        // Both orderings of the two uids are checked, since either user may be stored as user one.
        if (realm.where(Conversation.class).equalTo("user_one_uid", userOneUid).equalTo("user_two_uid", userTwoUid).count() > 0) {
            // An unmanaged copy is returned, so it stays readable after the Realm below is closed.
            // The result is null when neither ordering matches.
            conversation = realm.copyFromRealm(realm.where(Conversation.class).equalTo("user_one_uid", userOneUid).equalTo("user_two_uid", userTwoUid).findFirst());
        } else if (realm.where(Conversation.class).equalTo("user_one_uid", userTwoUid).equalTo("user_two_uid", userOneUid).count() > 0) {
            conversation = realm.copyFromRealm(realm.where(Conversation.class).equalTo("user_one_uid", userTwoUid).equalTo("user_two_uid", userOneUid).findFirst());
        }

        realm.close();

        return conversation;
    }

    public Disposable createNewChat(String userUid, DisposableSingleObserver<Conversation> observableSubscriber) {
        QuadatorModelManager.getInstance().fetchUserApi().postCreateChat(new PostConversation(userUid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new Function<com.quadator.quadator_model.models.messaging.Conversation, Conversation>() {
            @Override
            public com.quadator.quadator_model.models.messaging.Conversation apply(final com.quadator.quadator_model.models.messaging.Conversation conversation) throws Exception {
                // The new conversation is flattened and stored before the observer receives it.
                populateRealmConversationFields(conversation);
                final Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(conversation);
                    }
                });
                realm.close();

                return conversation;
            }
        }).subscribeWith(observableSubscriber);

        return observableSubscriber;
    }

    public void deleteAllChats() {
        Realm realm = Realm.getDefaultInstance();
        // Clears all conversations, messages and messaging users in one transaction, so either all
        // three tables are emptied or none are.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(Conversation.class);
                realm.delete(Message.class);
                realm.delete(MessagingUser.class);
            }
        });
        realm.close();
    }
}
