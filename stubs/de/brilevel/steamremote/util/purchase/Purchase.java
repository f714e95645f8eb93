package de.brilevel.steamremote.util.purchase;

/**
 * Part of the billing stand-in (see IabHelper): one purchase. State 0 means purchased.
 */
public class Purchase {
    private final String sku;
    private final int purchaseState;
    private final String developerPayload;

    public Purchase(String sku, int purchaseState, String developerPayload) {
        this.sku = sku;
        this.purchaseState = purchaseState;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
