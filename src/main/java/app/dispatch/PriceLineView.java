package app.dispatch;

/** The row a price line is shown in. */
public interface PriceLineView extends binding.ViewHolder {
}
