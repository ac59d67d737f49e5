/*
 * Boots MainActivity under Robolectric, looks up the Firebase native module by name, and checks
 * that its token and its launch extras reach JavaScript callbacks. Each callback call appends its
 * first argument to one shared list, which the assertions read as a string.
 */
package org.evnotia.bwhresearchapp.asthma20;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final List<Object> reported = new ArrayList<>();
    /**
     * Passed as both the resolve and the reject callback, so either outcome lands in reported.
     */
    private final Callback report = args -> reported.add(args[0]);

    private FirebaseModule start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("AsthmaMobile", activity.getTitle());
        return (FirebaseModule) activity.getNativeModule("AsthmaFirebaseModule");
    }

    @Test
    public void getTokenResolvesWithThisInstallsToken() {
        start(new Intent()).getToken(new PromiseImpl(report, report));
        // Drains tasks queued on the main looper, so a result posted there is recorded before the
        // check.
        ShadowLooper.idleMainLooper();
        assertEquals("[" + FirebaseInstanceId.getInstance().getToken() + "]", reported.toString());
    }

    @Test
    public void launchExtrasAreReportedOnce() {
        FirebaseModule module = start(new Intent().putExtra("scheduleId", "s1").putExtra("appointment", "a1"));
        module.subscribeToRemotePushNotifications(report);
        assertEquals(1, reported.size());
        module.subscribeToRemotePushNotifications(report);
        // The repeat call on the same module, a fresh activity without extras and a module made
        // outside any activity add just one more entry between them.
        start(new Intent()).subscribeToRemotePushNotifications(report);
        new FirebaseModule(new ReactApplicationContext(RuntimeEnvironment.getApplication())).subscribeToRemotePushNotifications(report);
        assertEquals("[{data={scheduleId=s1}}, {data={appointment=a1}}]", reported.toString());
    }
}
