/*
 * Two fixed endpoints, each carrying a built-in URL that callers use only when no override is
 * stored.
 */
package unnamed;

/**
 * The frame server's URLs. Frame_Category is the category list itself; Frame_Package is the base
 * that "api.php?..." is appended to. A URL stored in AppPrefs under name() replaces defaultUrl.
 */
public enum ApiEndpoint {
    Frame_Category("https://frames.example/api.php?cat_list"),
    Frame_Package("https://frames.example/");

    /**
     * Passed as the fallback to getString; the stored key is the constant's name().
     */
    public final String defaultUrl;

    ApiEndpoint(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }
}
