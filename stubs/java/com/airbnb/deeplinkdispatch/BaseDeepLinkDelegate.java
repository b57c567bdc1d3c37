// Stand-in for com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate of DeepLinkDispatch 6 (not served; see BaseRegistry):
// reads the activity's intent uri, asks each registry in turn for its route and starts the screen of the first one
// that matches (an activity class, or a static method that builds the intent), with the uri's parameters as extras.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Takes the Uri from the activity's intent and tries the registries in list order, using the first
 * route that matches. The Uri's parameters become string extras on an intent that either names the
 * route's activity class or comes from a static method taking a Context. The delegate starts that
 * intent and reports the outcome as a DeepLinkResult, also when no Uri, no match or a reflection
 * failure stops it.
 */
public class BaseDeepLinkDelegate {
    private final List<? extends BaseRegistry> registries;

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries) {
        this.registries = registries;
    }

    /**
     * In this stub the path-segment replacements and the other extra arguments are dropped, unlike
     * DeepLinkDispatch, which fills configurable path segments from the replacements map.
     */
    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries, Map<String, String> configurablePathSegmentReplacements) {
        this(registries);
    }

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries, Map<String, String> configurablePathSegmentReplacements,
                                Function0<?> typeConverters) {
        this(registries);
    }

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries, Map<String, String> configurablePathSegmentReplacements,
                                Function0<?> typeConverters, Object errorHandler, Function3<?, ?, ?, ?> typeConversionErrorNullable,
                                Function3<?, ?, ?, ?> typeConversionErrorNonNullable) {
        this(registries);
    }

    public DeepLinkResult dispatchFrom(Activity activity) {
        Uri data = activity.getIntent() == null ? null : activity.getIntent().getData();
        if (data == null) return new DeepLinkResult(false, null, "No Uri in given activity's intent.");
        String uriString = data.toString();
        DeepLinkUri uri = DeepLinkUri.parse(uriString);
        DeepLinkEntry entry = null;
        for (BaseRegistry registry : registries) {
            if ((entry = registry.idxMatch(uri)) != null) break;
        }
        if (entry == null) return new DeepLinkResult(false, uriString, "DeepLink is not handled: " + uriString);
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> parameter : entry.getParameters(uri).entrySet()) {
            extras.putString(parameter.getKey(), parameter.getValue());
        }
        try {
            Intent intent;
            if (entry.getType() == DeepLinkEntry.Type.CLASS) {
                intent = new Intent(activity, entry.getActivityClass());
            } else {
                Method method = entry.getActivityClass().getMethod(entry.getMethod(), Context.class);
                intent = (Intent) method.invoke(null, activity);
            }
            intent.setData(data);
            intent.putExtras(extras);
            activity.startActivity(intent);
            return new DeepLinkResult(true, uriString, null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return new DeepLinkResult(false, uriString, "Could not deep link to method: " + entry.getMethod() + ": " + e);
        }
    }
}
