package app.functions;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the Java classes that stand for Kotlin lambdas; the arity is how many arguments the
 * function takes.
 */
public abstract class ArityFunction extends Lambda {

    public ArityFunction(int arity) {
        super(arity);
    }
}
