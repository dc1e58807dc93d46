package unnamed;

/**
 * Stand-in for Play services' measurement client, which is not served: it holds the measurement
 * service that its screen tasks report to.
 */
public class AnalyticsClient {
    public MeasurementService service;

    /** A task for the service, stamped at creation with the time it reports. */
    public abstract class ScreenTask implements Runnable {
        public final long timestamp = System.currentTimeMillis();
        public final boolean flag;

        public ScreenTask(boolean flag) {
            this.flag = flag;
        }
    }

    /** A screen session of this client. */
    public class ScreenSession {
        public final AnalyticsClient analytics = AnalyticsClient.this;
    }
}
