package unnamed;

/**
 * Stand-in for the Play services request that RequestHandler's binder call takes, which is not
 * served. Nothing in the app reads it.
 */
public final class ConnectionRequest {
}
