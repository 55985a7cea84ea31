/*
 * A zero-argument function singleton that returns every Kind constant. Kind.values() builds a new
 * array on each call.
 */
package app.enums;

import app.functions.ArityFunction;

import kotlin.jvm.functions.Function0;

public final class EnumValuesFunction extends ArityFunction implements Function0 {
    /**
     * Arity 0 matches the no-argument invoke of Function0.
     */
    public static final EnumValuesFunction INSTANCE = new EnumValuesFunction(0);

    @Override
    public final Object invoke() {
        return Kind.values();
    }

    public EnumValuesFunction(int arity) {
        super(arity);
    }
}
