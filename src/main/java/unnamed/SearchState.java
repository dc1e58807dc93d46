/*
 * Carries a frame search query between screens through one static field.
 */
package unnamed;

/**
 * The frame search the all-categories screen hands to the search screen.
 */
public class SearchState {
    public static String query;
}
