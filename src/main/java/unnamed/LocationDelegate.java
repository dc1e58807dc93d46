package unnamed;

/**
 * Adds nothing to BaseDelegate and only passes the owner on.
 */
public class LocationDelegate extends BaseDelegate {
    public LocationDelegate(DelegateOwner delegateOwner) {
        super(delegateOwner);
    }
}
