package com.quadator.consumption.unacademyapp.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Returns the binder of a new QuadatorAuthenticator on every bind.
 */
public class AccountAuthenticatorService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        QuadatorAuthenticator accountAuthenticator = new QuadatorAuthenticator(this);
        return accountAuthenticator.getIBinder();
    }
}
