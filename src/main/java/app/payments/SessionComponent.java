/*
 * Holds payment-scope providers built from a PaymentModule and an AppCore: a session provider fed
 * by the core, and two TypeRegistry providers giving the option set (kind 1) and the method set
 * (kind 0). session and requireSession read the session provider, while repository and verifier
 * build new objects on every call.
 */
package app.payments;

import graphs.SessionProvider;

import app.factory.ScreenFactory;

import checks.Checks;

import core.AppCore;

import inject.ValueProvider;

import modules.PaymentModule;

import scoping.CachedProvider;
import scoping.InstanceProvider;

public final class SessionComponent implements Dependencies
{
   public final PaymentModule module;
   public final ValueProvider sessionProvider;
   public final ValueProvider sessionTypesProvider;
   public final ValueProvider supportedPaymentMethodsProvider;

    public SessionComponent(PaymentModule module, AppCore core)
    {
        this.module = module;
        Checks.requireInstance(core, "instance cannot be null");
        InstanceProvider instanceProvider = new InstanceProvider(core);
        this.sessionProvider = CachedProvider.of(new SessionProvider(module, instanceProvider, 1));
        this.sessionTypesProvider = CachedProvider.of(new TypeRegistry(module, 1));
        this.supportedPaymentMethodsProvider = CachedProvider.of(new TypeRegistry(module, 0));
    }

    public final ScreenFactory session()
    {
        return (ScreenFactory) this.sessionProvider.get();
    }

    public final ScreenFactory requireSession()
    {
        ScreenFactory session = (ScreenFactory)this.sessionProvider.get();
        // getClass() throws NullPointerException when module is null; session() skips this check
        // and the requireProvided check.
        this.module.getClass();
        Checks.requireProvided(session);
        return session;
    }

    public final repository.ApiRepository repository()
    {
        // Not cached: each call builds a new ApiRepository.
        return new repository.ApiRepository(module.backend);
    }

    public final verification.PhoneVerifier verifier()
    {
        return new verification.PhoneVerifier();
    }
}
