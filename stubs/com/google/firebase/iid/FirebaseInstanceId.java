// Stand-in for Firebase Instance ID, which needs Google's servers and Play services on a device.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<FirebaseInstanceId> getInstanceId() {
        return Tasks.forResult(this);
    }

    public String getToken() {
        return token;
    }
}
