// Stand-in for Play Billing's client (billing is a service that can't be had here).
package com.android.billingclient.api;

public class BillingClient {
}
