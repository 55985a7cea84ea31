package pricingdi;

import app.payment.PricingRepository;

/** The pricing part of the graph a presenter is handed. */
public interface PricingComponent {
    PricingRepository pricingRepository();
}
