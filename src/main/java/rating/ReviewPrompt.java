package rating;

/** Asks for a store review once enough orders were made. */
public class ReviewPrompt {
    public Object preferences;
    public config.FeatureFlags config;
}
