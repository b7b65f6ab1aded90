// Stand-in for Firebase Cloud Messaging (no Firebase backend here): one incoming message.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
