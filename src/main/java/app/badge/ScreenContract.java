/*
 * Member-less Screen subtype; MappingFunction casts it to ContractScreen to read widget values.
 */
package app.badge;

import screen.Screen;

public interface ScreenContract extends Screen {
}
