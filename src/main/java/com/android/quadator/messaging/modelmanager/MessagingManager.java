/*
 * Holds the app-supplied MessagingInterface in one lazily created shared instance and forwards
 * chat lookup and chat creation to MessagingModelManager. The model layer reads the interface back
 * through getMessagingInterface() to learn whether the app is the educator app and who the current
 * user is.
 */
package com.android.quadator.messaging.modelmanager;

import com.android.quadator.messaging.interfaces.MessagingInterface;
import com.quadator.quadator_model.models.messaging.Conversation;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

public class MessagingManager {
    public static MessagingManager instance;
    public MessagingInterface messagingInterface;

    public static MessagingManager getInstance() {
        if (instance == null) {
            instance = new MessagingManager();
        }
        return instance;
    }

    /**
     * Must run before any model call that reads the interface, since those calls dereference it
     * directly; it also registers the Realm change listener.
     */
    public static void init(MessagingInterface messagingInterface) {
        MessagingManager.getInstance().messagingInterface = messagingInterface;
        MessagingModelManager.getInstance().init();
    }

    public MessagingInterface getMessagingInterface() {
        return messagingInterface;
    }

    public Conversation getChatBetweenUsers(String userOneUid, String userTwoUid) {
        return MessagingModelManager.getInstance().getChatBetweenUsers(userOneUid, userTwoUid);
    }

    public Disposable createNewChat(String userUid, DisposableSingleObserver<Conversation> observableSubscriber) {
        return MessagingModelManager.getInstance().createNewChat(userUid, observableSubscriber);
    }
}
