/*
 * Each constant pairs its key with an int default; FIRST_RUN defaults to 0.
 */
package unnamed;

/**
 * Int settings kept in AppPrefs under their name(), with the value read when none is stored.
 */
public enum PrefKey {
    FIRST_RUN(0);

    public final int defaultValue;

    PrefKey(int defaultValue) {
        this.defaultValue = defaultValue;
    }
}
