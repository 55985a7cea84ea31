package drawable;

import image.Icon;

/** An icon drawn from a drawable resource. */
public final class ResourceIcon implements Icon {
    public final int resId;

    public ResourceIcon(int resId) {
        this.resId = resId;
    }
}
