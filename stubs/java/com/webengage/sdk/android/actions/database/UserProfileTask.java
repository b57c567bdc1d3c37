// Stand-in for com.webengage.sdk.android.actions.database.UserProfileTask of the WebEngage SDK (not
// served by any registry): fetches the user's profile from WebEngage. There is no WebEngage server
// here, so the fetch gives no profile.
package com.webengage.sdk.android.actions.database;

import android.content.Context;

import com.webengage.sdk.android.BaseTask;

import java.util.Map;

public class UserProfileTask extends BaseTask {
    public UserProfileTask(Context context) {
        super(context);
    }

    @Override
    public Object run(Object params) {
        return null;
    }

    @Override
    public Object handleResult(Map<String, Object> tasks) {
        return null;
    }

    @Override
    public void onComplete(Object result) {
    }
}
