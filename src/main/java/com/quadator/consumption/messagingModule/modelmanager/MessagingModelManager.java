/*
 * Keeps a local Realm store of chat conversations, messages and users in step with a remote
 * messaging API, and answers UI queries from that store. Each fetch reads a last-modified
 * timestamp from stored data, pages through the API until a reply has no next link, and writes
 * every page into Realm. Send, create, status and recreate calls write the server's reply back the
 * same way. Queries match on flat uid fields such as chatUid, sender_uid and user_one_uid, which
 * these write paths copy out of nested objects. Async methods subscribe the caller's observer and
 * return it as the Disposable; init must run once so that Realm changes reach
 * realmChangeObservable.
 */
package com.quadator.consumption.messagingModule.modelmanager;

import android.net.Uri;

import com.quadator.consumption.oldNetworkingModule.messaging.Conversation;
import com.quadator.consumption.oldNetworkingModule.messaging.GenericResponse;
import com.quadator.consumption.oldNetworkingModule.messaging.Message;
import com.quadator.consumption.oldNetworkingModule.messaging.MessagingUser;
import com.quadator.consumption.oldNetworkingModule.messaging.PostConversation;
import com.quadator.consumption.oldNetworkingModule.messaging.PostMessage;
import com.quadator.consumption.oldNetworkingModule.models.Paginated;
import com.quadator.consumption.oldNetworkingModule.models.PublicUser;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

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

/**
 * Lazily created singleton with no state besides the two subjects; all data lives in the default
 * Realm, and each method opens its own instance.
 */
public class MessagingModelManager {

    /**
     * Set on the first getInstance call and reused after that; the check has no locking, so
     * callers are expected to share one thread.
     */
    private static MessagingModelManager instance = null;

    /**
     * Emits true on each change to the Realm opened in init. Being a PublishSubject, it gives
     * subscribers only events raised after they subscribe.
     */
    private final PublishSubject<Boolean> realmChangeObservable = PublishSubject.create();

    private final BehaviorSubject<Boolean> messagesUnreadStatusObservable = BehaviorSubject.create();

    private MessagingModelManager() {
    }

    public static MessagingModelManager getInstance() {
        if (instance == null) {
            instance = new MessagingModelManager();
        }

        return instance;
    }

    /**
     * The Realm opened here is never closed, which keeps its change listener registered for as
     * long as the process runs. Calling init twice adds a second listener, so each change then
     * emits twice.
     */
    public void init() {

        Realm realm = Realm.getDefaultInstance();
        realm.addChangeListener(new RealmChangeListener<Realm>() {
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
     * The Realm is left open because the returned results are live and read from it; closing it
     * would make the collection unusable.
     */
    public OrderedRealmCollection<Conversation> getConversations() {

        Realm realm = Realm.getDefaultInstance();
        return getConversations(realm);
    }

    /**
     * Uses a separate instance that is closed once the size has been read, so only the count
     * leaves the method.
     */
    public int getConversationsCount() {

        Realm realm = Realm.getDefaultInstance();
        int count = getConversations(realm).size();
        realm.close();
        return count;
    }

    /**
     * Both branches sort the newest updated_at first. The educator app also drops conversations
     * with no last_message, so one with no messages yet shows only in the other app.
     */
    public final OrderedRealmCollection<Conversation> getConversations(Realm realm) {

        OrderedRealmCollection<Conversation> conversations;
        if (MessagingManager.getInstance().getMessagingInterface().isEducatorApp()) {
            conversations = realm.where(Conversation.class).
                    isNotNull("last_message").
                    sort("updated_at", Sort.DESCENDING).findAll();
        } else {

            conversations = realm.where(Conversation.class).
                    sort("updated_at", Sort.DESCENDING).findAll();
        }

        return conversations;
    }

    public Conversation getConversation(String chatUid) {

        Realm realm = Realm.getDefaultInstance();
        Conversation conversation = realm.where(Conversation.class)
                .equalTo("uid", chatUid)
                .findFirst();
        realm.close();

        return conversation;
    }

    /**
     * The timestamp is read on the main thread, the paging loop runs on an io thread, and the
     * result comes back on the main thread. The callback gets true once the last page is stored; a
     * failed page ends the chain with onError.
     */
    public Disposable fetchChats(final DisposableSingleObserver<Boolean> observer) {

        Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return getChatsLastModifiedTS();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).
                map(new Function<Long, Boolean>() {
                    @Override
                    public Boolean apply(Long lastModifiedTS) throws Exception {

                        boolean dataFetched = false;
                        int offset = 0;

                        // Stops when a page has no next link. Otherwise the offset parameter of
                        // next becomes the following request's offset: a next link whose offset is
                        // 20 leads to a request at offset 20. A next link without that parameter
                        // makes parseInt throw, which ends the chain with an error.
                        while (!dataFetched) {
                            Paginated<Conversation> paginated = getConversationPaginated(lastModifiedTS, offset);

                            if (paginated.next != null) {
                                Uri uri = Uri.parse(paginated.next);
                                offset = Integer.parseInt(uri.getQueryParameter("offset"));
                            } else {
                                dataFetched = true;
                            }
                        }

                        return true;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);

        return observer;
    }

    /**
     * Runs the request synchronously for the caller through blockingGet. Because of observeOn, the
     * map below and its Realm write run on the main thread while the calling io thread waits. The
     * page is returned only after it has been stored.
     */
    public final Paginated<Conversation> getConversationPaginated(final long lastModifiedTS, final int offset) {

        Paginated<Conversation> paginated = QuadatorModelManager.getInstance().fetchUserApi().fetchMyChats(offset, lastModifiedTS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Paginated<Conversation>, Paginated<Conversation>>() {
                    @Override
                    public Paginated<Conversation> apply(final Paginated<Conversation> conversationPaginated) throws Exception {

                        // Flat uid fields are filled in before the insert so the stored rows can
                        // be matched by queries.
                        for (Conversation conversation : conversationPaginated.results) {
                            populateRealmConversationFields(conversation);
                        }

                        Realm realm = Realm.getDefaultInstance();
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

        return paginated;
    }

    /**
     * Copies nested uids into flat fields because the Realm queries in this class filter on those
     * fields. When last_message is set, its sender and receiver must both be non-null, or this
     * throws NullPointerException.
     */
    public final void populateRealmConversationFields(Conversation conversation) {

        if (conversation.user_one != null) {
            conversation.user_one_uid = conversation.user_one.uid;
        }
        if (conversation.user_two != null) {
            conversation.user_two_uid = conversation.user_two.uid;
        }
        if (conversation.last_message != null) {
            conversation.last_message.chatUid = conversation.uid;
            conversation.last_message.sender_uid = conversation.last_message.sender.uid;
            conversation.last_message.receiver_uid = conversation.last_message.receiver.uid;
        }
    }

    /**
     * Parses the newest conversation's updated_at with the pattern shown, in the device's default
     * time zone, and converts it to epoch seconds. It then adds the zone's raw offset in seconds,
     * so a raw offset of 3600000 ms adds 3600. The result is 0 when nothing is stored or the text
     * fails to parse.
     */
    public final long getChatsLastModifiedTS() {

        Realm realm = Realm.getDefaultInstance();
        RealmResults<Conversation> tempConversations = realm.where(Conversation.class)
                .sort("updated_at", Sort.DESCENDING).findAll();

        long timestamp = 0;

        if (tempConversations.size() > 0) {
            String updateTS = tempConversations.get(0).updated_at;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            try {
                Date date = sdf.parse(updateTS);
                // getRawOffset excludes daylight saving, so the added amount is the same all year.
                timestamp = date.getTime() / 1000 + (Calendar.getInstance().getTimeZone().getRawOffset() / 1000);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        realm.close();
        return timestamp;
    }

    /**
     * Follows the same thread and paging steps as fetchChats, but for a single chat, with the
     * timestamp taken from that chat's read messages.
     */
    public Disposable fetchMessages(final String chatUid, DisposableSingleObserver<Boolean> observer) {

        Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return getMessagesLastModTS(chatUid);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).
                map(new Function<Long, Boolean>() {
                    @Override
                    public Boolean apply(Long lastModifiedTS) throws Exception {

                        boolean dataFetched = false;
                        int offset = 0;

                        while (!dataFetched) {
                            Paginated<Message> paginated = getMessagePaginated(lastModifiedTS, offset, chatUid);

                            if (paginated.next != null) {
                                Uri uri = Uri.parse(paginated.next);
                                offset = Integer.parseInt(uri.getQueryParameter("offset"));
                            } else {
                                dataFetched = true;
                            }
                        }

                        return true;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);

        return observer;
    }

    /**
     * Blocks through blockingGet like getConversationPaginated, and writes on the main thread.
     * After each page is stored, the conversation's last message is refreshed from the stored
     * messages.
     */
    public final Paginated<Message> getMessagePaginated(final long lastModifiedTS, final int offset, final String chatUid) {

        Paginated<Message> paginated = QuadatorModelManager.getInstance().fetchUserApi().fetchChatMessages(chatUid, offset, lastModifiedTS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Paginated<Message>, Paginated<Message>>() {
                    @Override
                    public Paginated<Message> apply(final Paginated<Message> messagePaginated) throws Exception {

                        for (Message message : messagePaginated.results) {
                            // The messages are tagged with the chat they were requested for,
                            // because getMessages and the unread count query by chatUid.
                            message.chatUid = chatUid;
                            // This path sets only sender_uid; receiver_uid stays as it came from
                            // the reply.
                            if (message.sender != null) {
                                message.sender_uid = message.sender.uid;
                            }
                        }

                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.insertOrUpdate(messagePaginated.results);
                            }
                        });
                        realm.close();

                        // Runs after the transaction commits, so the newest stored message already
                        // includes this page.
                        updateLastMessageInConversation(chatUid);

                        return messagePaginated;
                    }
                }).blockingGet();

        return paginated;
    }

    /**
     * Takes the newest non-null read_at among this chat's messages, converted like
     * getChatsLastModifiedTS. A value is produced only when more than one message has read_at set;
     * with one or none, the result is 0.
     */
    public final long getMessagesLastModTS(String chatUid) {

        Realm realm = Realm.getDefaultInstance();
        RealmResults<Message> tempMessages = realm.where(Message.class)
                .equalTo("chatUid", chatUid)
                .isNotNull("read_at")
                .sort("read_at", Sort.DESCENDING).findAll();

        long timestamp = 0;
        if (tempMessages != null && tempMessages.size() > 1) {

            String updatedTS = tempMessages.get(0).read_at;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            try {
                Date date = sdf.parse(updatedTS);
                timestamp = date.getTime() / 1000 + (Calendar.getInstance().getTimeZone().getRawOffset() / 1000);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        realm.close();
        return timestamp;
    }

    /**
     * Returns the chat's messages oldest first by created_at, as a live collection whose Realm
     * stays open for the same reason as in getConversations.
     */
    public OrderedRealmCollection<Message> getMessages(String chatUid) {

        Realm realm = Realm.getDefaultInstance();
        OrderedRealmCollection<Message> messages = realm.where(Message.class)
                .equalTo("chatUid", chatUid)
                .sort("created_at").findAll();

        return messages;
    }

    /**
     * Sets the conversation's last_message to the newest stored message and moves updated_at to
     * that message's created_at, so the chat sorts to the top in getConversations. Nothing is
     * written when the conversation is missing, has no messages, or has no last_message yet.
     */
    public final void updateLastMessageInConversation(final String chatUid) {

        Realm realm = Realm.getDefaultInstance();
        final Conversation conversation = realm.where(Conversation.class).equalTo("uid", chatUid).findFirst();

        if (conversation != null) {
            // An unmanaged copy can have its fields changed outside a transaction;
            // copyToRealmOrUpdate later writes it back over the stored row with the same key.
            final Conversation unManagedConversation = realm.copyFromRealm(conversation);

            RealmResults<Message> messages = realm.where(Message.class)
                    .equalTo("chatUid", chatUid)
                    .sort("created_at", Sort.DESCENDING).findAll();

            if (messages.size() > 0) {
                Message latestMessage = messages.first();

               if (latestMessage != null && unManagedConversation.last_message != null && !latestMessage.equals(unManagedConversation.last_message)) {
                    unManagedConversation.last_message = latestMessage;
                    unManagedConversation.updated_at = latestMessage.created_at;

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
     * On success the reply is stored and true is delivered. The map and its Realm write run on the
     * main thread because of observeOn. The reply must carry both sender and receiver, since their
     * uids are read without null checks.
     */
    public Disposable sendMessage(final String chatUid, String message, DisposableSingleObserver<Boolean> observer) {

        QuadatorModelManager.getInstance().fetchUserApi().sendChatMessage(chatUid, new PostMessage(message)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                map(new Function<Message, Boolean>() {
                    @Override
                    public Boolean apply(final Message message) throws Exception {

                        message.sender_uid = message.sender.uid;
                        message.receiver_uid = message.receiver.uid;
                        message.chatUid = chatUid;


                        Realm realm = Realm.getDefaultInstance();
                        // The message and the conversation update are in one transaction, so the
                        // stored conversation never refers to a message that is not yet stored.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {

                                realm.copyToRealmOrUpdate(message);

                                Conversation tempConversation = realm.where(Conversation.class).equalTo("uid", chatUid).findFirst();
                                if (tempConversation != null) {
                                    // Edits an unmanaged copy and writes it back; when the
                                    // conversation is not stored locally, only the message is
                                    // saved.
                                    Conversation conversation = realm.copyFromRealm(tempConversation);

                                    conversation.last_message = message;
                                    conversation.updated_at = message.created_at;
                                    realm.copyToRealmOrUpdate(conversation);
                                }
                            }
                        });

                        realm.close();
                        return true;
                    }
                }).subscribeWith(observer);

        return observer;
    }

    /**
     * Null when getRecipient finds no recipient; getRecipientAvatar behaves the same way.
     */
    public String getRecipientName(String chatUid) {

        MessagingUser messagingUser = getRecipient(chatUid);
        if (messagingUser != null) {
            return messagingUser.first_name;
        }
        return null;
    }

    public String getRecipientAvatar(String chatUid) {

        MessagingUser messagingUser = getRecipient(chatUid);
        if (messagingUser != null) {
            return messagingUser.avatar;
        }
        return null;
    }

    /**
     * The other participant is found by comparing user_one_uid with the current user through the
     * messaging interface, and is then looked up among the stored MessagingUser rows.
     */
    public MessagingUser getRecipient(String chatUid) {

        Realm realm = Realm.getDefaultInstance();
        Conversation conversation = realm.where(Conversation.class).
                equalTo("uid", chatUid).findFirst();

        MessagingUser recipient = null;

        // If the current user is user_one the recipient is user_two, otherwise user_one. The
        // result is null when the conversation is not stored, user_one_uid is not set or the user
        // is not stored.
        if (conversation != null && conversation.user_one_uid != null) {
            if (MessagingManager.getInstance().getMessagingInterface().isUserCurrentUser(conversation.user_one_uid)) {
                recipient = realm.where(MessagingUser.class)
                        .equalTo("uid", conversation.user_two_uid).findFirst();
            } else {
                recipient = realm.where(MessagingUser.class)
                        .equalTo("uid", conversation.user_one_uid).findFirst();
            }
        }

        realm.close();

        return recipient;
    }

    /**
     * Expects the conversation to be stored; if it is missing, reading user_one_uid throws
     * NullPointerException. getMessagingUser2 has the same precondition for user_two_uid.
     */
    public MessagingUser getMessagingUser1(String chatUid) {

        Realm realm = Realm.getDefaultInstance();
        Conversation conversation = realm.where(Conversation.class).
                equalTo("uid", chatUid).findFirst();

        MessagingUser messagingUser = realm.where(MessagingUser.class).equalTo("uid", conversation.user_one_uid).findFirst();

        realm.close();

        return messagingUser;
    }

    public MessagingUser getMessagingUser2(String chatUid) {

        Realm realm = Realm.getDefaultInstance();
        Conversation conversation = realm.where(Conversation.class).
                equalTo("uid", chatUid).findFirst();

        MessagingUser messagingUser = realm.where(MessagingUser.class).equalTo("uid", conversation.user_two_uid).findFirst();

        realm.close();

        return messagingUser;
    }

    /**
     * Returns true when the count below is at least one.
     */
    public boolean areMessagesUnread(String chatUid) {
        return getUnreadMessagesCount(chatUid) > 0;
    }

    /**
     * Counts this chat's messages that someone other than the current user sent and that have no
     * read_at. With three incoming messages of which one is read, the count is 2.
     */
    public final long getUnreadMessagesCount(String chatUid) {

        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(Message.class)
                .equalTo("chatUid", chatUid)
                .notEqualTo("sender_uid", MessagingManager.getInstance().getMessagingInterface().getCurrentUserUid())
                .isNull("read_at")
                .count();

        realm.close();
        return count;
    }

    /**
     * Once the server confirms the deletion, only this chat's local messages are removed; the
     * Conversation row stays in Realm.
     */
    public Disposable deleteChat(final String chatUid, DisposableSingleObserver<Boolean> observer) {

        QuadatorModelManager.getInstance().fetchUserApi().postDeleteChat(chatUid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                map(new Function<GenericResponse, Boolean>() {
                    @Override
                    public Boolean apply(GenericResponse genericResponse) throws Exception {


                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {

                                realm.where(Message.class)
                                        .equalTo("chatUid", chatUid)
                                        .findAll()
                                        .deleteAllFromRealm();
                            }
                        });

                        realm.close();
                        return true;
                    }
                }).subscribeWith(observer);

        return observer;
    }

    /**
     * The server reply is reduced to true, and nothing is written to Realm. reportLearner below
     * behaves the same way.
     */
    public Disposable blockLearner(final String chatUid, DisposableSingleObserver<Boolean> observer) {

        QuadatorModelManager.getInstance().fetchUserApi().postBlockLearner(chatUid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                map(new Function<GenericResponse, Boolean>() {
                    @Override
                    public Boolean apply(GenericResponse genericResponse) throws Exception {
                        return true;
                    }
                }).subscribeWith(observer);

        return observer;
    }

    /**
     * The reason is sent wrapped in a PostMessage to the report endpoint.
     */
    public Disposable reportLearner(String chatUid, String reason, DisposableSingleObserver<Boolean> observer) {

        QuadatorModelManager.getInstance().fetchUserApi().postReportEducator(chatUid, new PostMessage(reason)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                map(new Function<GenericResponse, Boolean>() {
                    @Override
                    public Boolean apply(GenericResponse genericResponse) throws Exception {
                        return true;
                    }
                }).subscribeWith(observer);

        return observer;
    }

    /**
     * Uses its own observer from getChatStatusSubscriber instead of one from the caller. The
     * returned Disposable lets the caller cancel it, but the result is never passed back to the
     * caller.
     */
    public Disposable checkChatsStatus(final String chatUid) {

        Single<Conversation> conversationSingle = QuadatorModelManager.getInstance().fetchUserApi().fetchChatStatus(chatUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DisposableSingleObserver<Conversation> observer = getChatStatusSubscriber();
        conversationSingle.subscribeWith(observer);

        return observer;
    }

    /**
     * On success, only the state field of the stored conversation is replaced with the server's
     * value; the other local fields stay as they were. Errors are printed and nothing else
     * happens.
     */
    public final DisposableSingleObserver<Conversation> getChatStatusSubscriber() {
        return new DisposableSingleObserver<Conversation>() {
            @Override
            public void onSuccess(final Conversation datum) {

                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        // The conversation with datum.uid must already be in Realm, because
                        // copyFromRealm is given whatever getConversation returns.
                        Conversation conversation = realm.copyFromRealm(getConversation(datum.uid));
                        conversation.state = datum.state;

                        realm.insertOrUpdate(conversation);
                    }
                });
                realm.close();
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }
        };
    }

    /**
     * Needs a stored recipient for chatUid, since its uid is read directly. Only the state of the
     * server's new conversation is copied into the existing local conversation under the old
     * chatUid; the new conversation is not stored as a row of its own.
     */
    public Disposable recreateChat(final String chatUid, DisposableSingleObserver<Boolean> observer) {

        // create a chat again with the recipient of the existing chat and copy its state locally
        MessagingUser messagingUser = getRecipient(chatUid);

        QuadatorModelManager.getInstance().fetchUserApi().postCreateChat(new PostConversation(messagingUser.uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(
                new Function<Conversation, Boolean>() {
                    @Override
                    public Boolean apply(final Conversation conversation) throws Exception {

                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {

                                Conversation tempConversation = realm.copyFromRealm(getConversation(chatUid));

                                // update data
                                tempConversation.state = conversation.state;

                                realm.insertOrUpdate(tempConversation);
                            }
                        });
                        realm.close();
                        return true;
                    }
                }).subscribeWith(observer);

        return observer;
    }

    /**
     * Looks up the MessagingUser whose uid equals chatUid and uses that user's username to fetch
     * the public profile. A failed lookup, including a missing user, reaches the observer as
     * onError rather than being thrown.
     */
    public Disposable getEducatorProfile(String chatUid, DisposableObserver<PublicUser> observer) {

        String messageUserName = null;
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            MessagingUser currentUser = realm.where(MessagingUser.class).
                    equalTo("uid", chatUid).
                    findFirst();

            messageUserName = currentUser.username;
        } catch (Exception e) {

            e.printStackTrace();
            Observable<PublicUser> observable = Observable.error(e);
            return observable.subscribeWith(observer);
        } finally {
            // The Realm is closed in every case, including the early error return.
            if (realm != null) {
                realm.close();
            }
        }



        return QuadatorModelManager.getInstance().fetchUserApi()
                .fetchUserDetailsByUsername(messageUserName)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * Stored conversations may list the two users in either order, so both orders are checked. The
     * match is returned as an unmanaged copy so that it stays readable after the Realm closes. The
     * result is null when neither order matches.
     */
    public Conversation getChatBetweenUsers(String currentUserUID, String recipientUID) {

        Conversation conversation = null;

        Realm realm = Realm.getDefaultInstance();

        if (realm.where(Conversation.class)
                .equalTo("user_one_uid", currentUserUID)
                .equalTo("user_two_uid", recipientUID)
                .count() > 0) {

            Conversation tempConversation = realm.where(Conversation.class)
                    .equalTo("user_one_uid", currentUserUID)
                    .equalTo("user_two_uid", recipientUID).findFirst();

            conversation = realm.copyFromRealm(tempConversation);

        } else if (realm.where(Conversation.class)
                .equalTo("user_one_uid", recipientUID)
                .equalTo("user_two_uid", currentUserUID)
                .count() > 0) {

            Conversation tempConversation = realm.where(Conversation.class)
                    .equalTo("user_one_uid", recipientUID)
                    .equalTo("user_two_uid", currentUserUID).findFirst();

            conversation = realm.copyFromRealm(tempConversation);
        }

        realm.close();

        return conversation;
    }

    /**
     * The new conversation's flat uid fields are filled in and it is stored before the observer
     * receives it, so later queries for the chat find it right away.
     */
    public Disposable createNewChat(final String recipientUID, DisposableSingleObserver<Conversation> observer) {

        QuadatorModelManager.getInstance().fetchUserApi().postCreateChat(new PostConversation(recipientUID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(
                new Function<Conversation, Conversation>() {
                    @Override
                    public Conversation apply(final Conversation conversation) throws Exception {

                        populateRealmConversationFields(conversation);

                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {

                                realm.insertOrUpdate(conversation);
                            }
                        });
                        realm.close();
                        return conversation;
                    }
                }).subscribeWith(observer);

        return observer;
    }

    /**
     * Clears conversations, messages and users in a single transaction, so the three tables are
     * either all emptied or none are.
     */
    public void deleteAllChats() {
        Realm realm = Realm.getDefaultInstance();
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
