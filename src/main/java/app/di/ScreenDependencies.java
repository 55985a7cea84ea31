package app.di;

import app.checkout.CheckoutProvider;
import app.checkout.FlowState;
import app.checkout.TopUpStages;
import app.history.HistoryProvider;
import app.injection.Component;
import app.payment.PaymentMethodService;

/**
 * What a presenter is handed when its screen is shown: the app graph (component), the session
 * component its screens and client come from (factorySource), the pricing component (services),
 * where its session comes from, and the shared objects its screen reads.
 */
public final class ScreenDependencies {
    public final Object sessionSource;
    public final Component component;
    public final Object factorySource;
    public final Object services;
    private final FlowState flowState;
    private final PaymentMethodService paymentMethodService;
    private final TopUpStages topUpStages;
    private final HistoryProvider historyProvider;
    private final CheckoutProvider checkoutProvider;

    public ScreenDependencies(Object sessionSource, Component component, Object factorySource, Object services, FlowState flowState, PaymentMethodService paymentMethodService, TopUpStages topUpStages, HistoryProvider historyProvider, CheckoutProvider checkoutProvider) {
        this.sessionSource = sessionSource;
        this.component = component;
        this.factorySource = factorySource;
        this.services = services;
        this.flowState = flowState;
        this.paymentMethodService = paymentMethodService;
        this.topUpStages = topUpStages;
        this.historyProvider = historyProvider;
        this.checkoutProvider = checkoutProvider;
    }

    public FlowState flowState() {
        return flowState;
    }

    public PaymentMethodService paymentMethodService() {
        return paymentMethodService;
    }

    public TopUpStages topUpStages() {
        return topUpStages;
    }

    public HistoryProvider historyProvider() {
        return historyProvider;
    }

    public CheckoutProvider checkoutProvider() {
        return checkoutProvider;
    }
}
