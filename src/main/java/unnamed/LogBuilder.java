package unnamed;

/**
 * Starts a log line that the caller appends to.
 */
public class LogBuilder {
    public static StringBuilder begin(String prefix) {
        return new StringBuilder(prefix);
    }
}
