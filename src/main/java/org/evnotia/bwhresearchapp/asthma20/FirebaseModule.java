/*
 * Bridges Firebase data to the JavaScript side of a React Native app. getToken fetches the
 * Firebase instance token asynchronously and settles a promise with it.
 * subscribeToRemotePushNotifications reads the current activity's intent extras for a notification
 * payload and passes it to a JavaScript callback shaped as {data: {key: value}}. It then removes
 * that extra so the same payload is not delivered twice.
 */
package org.evnotia.bwhresearchapp.asthma20;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseModule extends ReactContextBaseJavaModule {

    private static final String DATA_NAME = "data";
    /**
     * JavaScript looks up this module by this name, and the same string is the error code when
     * getToken rejects.
     */
    private static final String MODULE_NAME = "AsthmaFirebaseModule";
    private static final String SCHEDULE_ID_NAME = "scheduleId";
    private static final String APPOINTMENT = "appointment";

    public FirebaseModule(@NonNull ReactApplicationContext context) {
        super(context);
    }

    @NonNull
    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @ReactMethod
    public void getToken(Promise promise) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // A successful task can still carry a null result or an empty token, so
                        // both are checked before resolving.
                        if (task.getResult() != null && !TextUtils.isEmpty(task.getResult().getToken())) {
                            promise.resolve(task.getResult().getToken());
                            return;
                        }
                    }
                    // Reached on task failure or a missing token; because the resolve path returns
                    // early, the promise settles exactly once either way.
                    promise.reject(MODULE_NAME, "no token");
                });
    }

    @ReactMethod
    public void subscribeToRemotePushNotifications(Callback eventCallback) {
        Activity activity = getCurrentActivity();
        // With no current activity, extras stay null, neither branch runs, and the callback is
        // never invoked.
        Bundle extras = activity == null ? null : activity.getIntent().getExtras();
        if (extras != null && extras.containsKey(SCHEDULE_ID_NAME)) {
            WritableMap event = Arguments.createMap();
            WritableMap data = Arguments.createMap();
            data.putString(SCHEDULE_ID_NAME, extras.getString(SCHEDULE_ID_NAME));
            event.putMap(DATA_NAME, data);
            // Removing the key means a later call on the same intent finds nothing and does not
            // replay the event.
            activity.getIntent().removeExtra(SCHEDULE_ID_NAME);
            eventCallback.invoke(event);
        } else if (extras != null && extras.containsKey(APPOINTMENT)) {
            WritableMap event = Arguments.createMap();
            WritableMap data = Arguments.createMap();
            data.putString(APPOINTMENT, extras.getString(APPOINTMENT));
            event.putMap(DATA_NAME, data);
            activity.getIntent().removeExtra(APPOINTMENT);
            eventCallback.invoke(event);
        }
    }
}
