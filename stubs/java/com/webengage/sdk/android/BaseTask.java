// Stand-in for com.webengage.sdk.android.BaseTask of the WebEngage SDK (not served by any
// registry): a unit of background work. execute() runs run() on the SDK's single worker thread,
// then onComplete() with its result. Tasks are keyed by the current user (the default key when no
// user is signed in).
package com.webengage.sdk.android;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseTask {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final String DEFAULT_ACTION_KEY = "default";

    protected final Context context;

    public BaseTask(Context context) {
        this.context = context.getApplicationContext();
    }

    public abstract Object run(Object params);

    public abstract Object handleResult(Map<String, Object> tasks);

    public abstract void onComplete(Object result);

    public void execute(final Map<String, Object> params) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                onComplete(BaseTask.this.run(params));
            }
        });
    }

    /** The key of the signed-in user's actions, or "" when no user is signed in. */
    public String getActionKey() {
        String cuid = UserProvider.getSignedInCuid();
        return cuid == null ? "" : cuid;
    }

    public String getDefaultActionKey() {
        return DEFAULT_ACTION_KEY;
    }
}
