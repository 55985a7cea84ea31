package link;

import java.util.Map;

/** A link opened into the app, with its query parameters. */
public class DeepLink {
    public final Map<String, String> params;

    public DeepLink(Map<String, String> params) {
        this.params = params;
    }
}
