package provider;

import image.Icon;

/** Finds icons by name. */
public interface IconProvider {
    Icon findIcon(String name);
}
