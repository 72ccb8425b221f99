// Plain stand-in for the Play Billing client (a store service that can't be had here). It answers unpaid:
// the connection succeeds, the store knows no products (QuerySkuDetails lists none) and no purchases
// (QueryPurchases lists none), unless a test's own call sets them (SetProductsForTest, SetPurchasesForTest).
// A purchase flow (launchBillingFlow on the inner client) starts only for a product the store holds a
// purchase of; it then ends at once with that purchase (<event>_purchasesupdated). Otherwise billing is
// unavailable. Events are raised as <event>_connected, <event>_skuquerycompleted,
// <event>_purchasesquerycompleted and <event>_purchasesupdated, posted to the main looper, with the object
// the starting call returned as sender.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class BillingClientWrapper {
    private static final int OK = 0;
    private static final java.util.List<PurchaseWrapper> purchases = new ArrayList<>();
    private static final java.util.List<ProductDetails> products = new ArrayList<>();
    public BillingClient client;
    private String event;

    /** Only a test calls this: the purchases the store reports from now on (none to clear them). */
    public static void SetPurchasesForTest(PurchaseWrapper... owned) {
        purchases.clear();
        purchases.addAll(java.util.Arrays.asList(owned));
    }

    /** Only a test calls this: the products the store knows from now on (none to clear them). */
    public static void SetProductsForTest(ProductDetails... known) {
        products.clear();
        products.addAll(java.util.Arrays.asList(known));
    }

    /** The purchases the store reports now, of every type (what QueryPurchases lists), read at once. */
    public static java.util.List<PurchaseWrapper> GetOwnedPurchases() {
        return new ArrayList<>(purchases);
    }

    public void Initialize(BA ba, String eventName) {
        event = eventName.toLowerCase(BA.cul);
        client = new BillingClient() {
            @Override
            public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
                List bought = new List();
                bought.Initialize();
                for (PurchaseWrapper p : purchases) {
                    if (!java.util.Collections.disjoint(p.skus.getObject(), params.getProductIds())) {
                        bought.Add(p);
                    }
                }
                if (bought.getSize() == 0) {
                    return super.launchBillingFlow(activity, params);
                }
                raise(ba, "_purchasesupdated", ok(), bought);
                return ok().getObject();
            }
        };
    }

    private static BillingResultWrapper ok() {
        return AbsObjectWrapper.ConvertToWrapper(new BillingResultWrapper(),
                BillingResult.newBuilder().setResponseCode(OK).build());
    }

    private Object raise(BA ba, String name, Object... args) {
        Object sender = new Object();
        BA.handler.post(() -> ba.raiseEvent(sender, event + name, args));
        return sender;
    }

    public Object ConnectIfNeeded(BA ba) {
        return raise(ba, "_connected", ok());
    }

    /** The details of the products asked for that the store knows, in the order asked. */
    public Object QuerySkuDetails(BA ba, String skuType, List productIds) {
        List details = new List();
        details.Initialize();
        for (int i = 0; i < productIds.getSize(); i++) {
            for (ProductDetails p : products) {
                if (p.getProductId().equals(productIds.Get(i))) {
                    details.Add(p);
                }
            }
        }
        return raise(ba, "_skuquerycompleted", ok(), details);
    }

    /** The purchases of that type that the store reports. */
    public Object QueryPurchases(BA ba, String skuType) {
        List owned = new List();
        owned.Initialize();
        for (PurchaseWrapper p : purchases) {
            if (p.skuType.equals(skuType)) {
                owned.Add(p);
            }
        }
        return raise(ba, "_purchasesquerycompleted", ok(), owned);
    }

    public static class BillingResultWrapper extends AbsObjectWrapper<BillingResult> {
        public boolean getIsSuccess() {
            return getObject().getResponseCode() == OK;
        }

        public int getResponseCode() {
            return getObject().getResponseCode();
        }

        /** The name of the response code. */
        public String getResponseCodeString() {
            switch (getObject().getResponseCode()) {
                case OK: return "OK";
                case 1: return "USER_CANCELED";
                case 2: return "SERVICE_UNAVAILABLE";
                case 3: return "BILLING_UNAVAILABLE";
                case 4: return "ITEM_UNAVAILABLE";
                case 5: return "DEVELOPER_ERROR";
                case 6: return "ERROR";
                case 7: return "ITEM_ALREADY_OWNED";
                case 8: return "ITEM_NOT_OWNED";
                default: return "CODE " + getObject().getResponseCode();
            }
        }

        @Override
        public String toString() {
            return "BillingResult: " + getResponseCodeString();
        }
    }

    /** A product's details. */
    public static class SkuDetailsWrapper extends AbsObjectWrapper<ProductDetails> {
        public String getSku() {
            return getObject().getProductId();
        }

        public String getTitle() {
            return getObject().getTitle();
        }

        public String getDescription() {
            return getObject().getDescription();
        }

        /** The one-time price: the store's products are subscriptions, whose prices are in their offers. */
        public String getPrice() {
            return "";
        }
    }

    /** A purchase the store reports: its type ("subs" or "inapp"), its products and its state. */
    public static class PurchaseWrapper {
        public static final int STATE_PURCHASED = 1;
        final String skuType;
        private final List skus = new List();

        public PurchaseWrapper(String skuType, String... productIds) {
            this.skuType = skuType;
            skus.Initialize();
            for (String id : productIds) {
                skus.Add(id);
            }
        }

        public List getSkus() {
            return skus;
        }

        public int getPurchaseState() {
            return STATE_PURCHASED;
        }
    }
}
