/*
 * Answers the messaging module's questions about the app and the user by reading the signed-in
 * user from the QuadatorModelManager singleton; messaging is reported as enabled and the app as
 * not the educator app.
 */
package com.quadator.consumption.unacademyapp.messagingInterfaceImpl;

import com.quadator.consumption.messagingModule.interfaces.MessagingInterface;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;

public class MessagingInterfaceImpl implements MessagingInterface {

    @Override
    public boolean isEducatorApp() {
        return false;
    }

    @Override
    public boolean isUserCurrentUser(String uid) {
        // When no private user is signed in no uid can match, so the result is false; otherwise
        // the stored uid is compared by content.
        if (QuadatorModelManager.getInstance().getAuthInterface().getPrivateUser() != null)
            return QuadatorModelManager.getInstance().getAuthInterface().getPrivateUser().getUid().contentEquals(uid);
        return false;
    }

    @Override
    public String getCurrentUserUid() {
        if (QuadatorModelManager.getInstance().getAuthInterface().getPrivateUser() != null)
            return QuadatorModelManager.getInstance().getAuthInterface().getPrivateUser().getUid();
        return null;
    }

    @Override
    public boolean isMsgingEnabled() {
        return true;
    }

    @Override
    public void openCreditSettingsScreen() {

    }
}
