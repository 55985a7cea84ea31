package paymentrows;

import resources.ResourceProvider;

import strings.AppStrings;

/** Shows payment method rows in the app's strings. */
public class PaymentRowBinder {
    public final ResourceProvider resources;

    public PaymentRowBinder(ResourceProvider resources) {
        this.resources = resources;
    }

    public AppStrings commonStrings() {
        return resources.strings();
    }
}
