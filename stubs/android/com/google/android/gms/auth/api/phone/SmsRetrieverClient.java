// Stand-in for the SMS Retriever API's client (com.google.android.gms:play-services-auth-api-phone),
// which the package registry does not serve. Only the members the app calls are here.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    /** Starts listening for one SMS; here it succeeds at once, as the library does with Play services present. */
    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
