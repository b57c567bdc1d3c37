/*
 * Lazily created singleton that holds the app's MessagingInterface and forwards chat lookup and
 * creation to the MessagingModelManager singleton. init must run first: it stores the interface
 * and then initialises the model manager. Until then, getMessagingInterface returns null.
 */
package com.quadator.consumption.messagingModule.modelmanager;

import com.quadator.consumption.messagingModule.interfaces.MessagingInterface;
import com.quadator.consumption.oldNetworkingModule.messaging.Conversation;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

public class MessagingManager {
    // Singleton Instance
    private static MessagingManager instance;

    /**
     * Stays null until init is called.
     */
    private MessagingInterface messagingInterface;

    // Private default constructor
    private MessagingManager() {
    }

    public static MessagingManager getInstance() {
        if (instance == null) {
            instance = new MessagingManager();
        }
        return instance;
    }

    public static void init(MessagingInterface messagingInterface) {
        // The interface is stored before MessagingModelManager.init runs, so it is already
        // available during that initialisation.
        getInstance().messagingInterface = messagingInterface;
        MessagingModelManager.getInstance().init();
    }

    public MessagingInterface getMessagingInterface() {
        return messagingInterface;
    }

    public Conversation getChatBetweenUsers(String otherUserUid, String currentUserUid) {
        return MessagingModelManager.getInstance().getChatBetweenUsers(otherUserUid, currentUserUid);
    }

    /**
     * The new chat is delivered to responseSubscriber, and the returned Disposable lets the caller
     * cancel the request.
     */
    public Disposable createNewChat(String otherUserUid, DisposableSingleObserver<Conversation> responseSubscriber) {
        return MessagingModelManager.getInstance().createNewChat(otherUserUid, responseSubscriber);
    }
}
