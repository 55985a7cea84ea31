package base;

import java.util.function.Supplier;

/** Kind 26: the passenger's info screen over the app configuration, sliding left to right. */
public final class ArgsSupplier implements Supplier {
    public final int kind;
    public final flows.FactoryBase factory;
    public final model.Configuration args;

    public ArgsSupplier(int kind, flows.FactoryBase factory, model.Configuration args) {
        this.kind = kind;
        this.factory = factory;
        this.args = args;
    }

    @Override
    public Object get() {
        nav.Transition leftToRight = nav.Transition.LEFT_TO_RIGHT;
        return new wallet.SourceScreen(factory.context, leftToRight, leftToRight, args, true, false, false);
    }
}
