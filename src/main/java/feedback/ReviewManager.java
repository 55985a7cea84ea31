package feedback;

/** Orders the reviews shown: best rated first, then oldest, then by author. */
public class ReviewManager {
}
