/*
 * Background task that looks up one stored action by key and dispatches it through the action
 * manager. Its params, handled result and completion hook do nothing.
 */
package com.webengage.sdk.android.actions.database;

import android.content.Context;

import com.webengage.sdk.android.BaseTask;

import java.util.Map;

public class PendingActionTask extends BaseTask {

  public Context context = null;

  public PendingActionTask(Context context) {
    super(context);
    this.context = context.getApplicationContext();
  }

  @Override
  public Object run(Object params) {
    // Fall back to the default key when no key is set
    String hash = getActionKey();
    if (hash.isEmpty()) {
      hash = getDefaultActionKey();
    }
    // The lookup uses the stored application context, not the one passed to super.
    Map<String, Object> action =
      ActionDatabase.getInstance(this.context).getAction(hash);

    // Dispatches only a non-null, non-empty action map, and the task returns null either way.
    if (action != null && action.size() > 0) {
      ActionManager.getInstance().dispatch(action);
    }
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
