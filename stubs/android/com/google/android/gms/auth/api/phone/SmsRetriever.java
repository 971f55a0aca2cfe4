// Stand-in for the SMS Retriever API (com.google.android.gms:play-services-auth-api-phone), which the
// package registry does not serve. Only the members the app calls are here; the action and extra names
// are the library's. Without Play services nothing sends the broadcast: whoever delivers the SMS sends
// SMS_RETRIEVED_ACTION with EXTRA_STATUS and EXTRA_SMS_MESSAGE itself.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }
}
