// Stand-in for Play Billing's client (billing is a service that can't be had here).
package com.android.billingclient.api;

import android.app.Activity;

public class BillingClient {
    /** No purchase flow can start: the answer is BILLING_UNAVAILABLE (3), as on a device without the service. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return BillingResult.newBuilder().setResponseCode(3).build();
    }
}
