package rowviews;

/** The row a payment method is shown in. */
public interface PaymentRowView extends binding.ViewHolder {
}
