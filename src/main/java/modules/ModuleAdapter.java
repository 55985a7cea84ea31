/*
 * Wraps the module dependencies and hands their coupons stream to callers of observe() unchanged,
 * with no extra operators.
 */
package modules;

import io.reactivex.rxjava3.core.Observable;

/** Gives repositories the coupon module's data. */
public final class ModuleAdapter {
    public final components.ModuleDependencies dependencies;

    public ModuleAdapter(components.ModuleDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public Observable observe() {
        return dependencies.coupons;
    }
}
