// Stand-in for Play Billing's product type (billing is a service that can't be had here: no product is ever returned).
package com.android.billingclient.api;

public final class ProductDetails {
}
