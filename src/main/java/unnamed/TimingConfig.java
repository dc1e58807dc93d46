/*
 * Holds stepSize 1 and scaleFactor 1.0, both final, plus mutable delayMillis 2500 and position 0.
 */
package unnamed;

public class TimingConfig {

    public int delayMillis = 2500;
    public final float scaleFactor;
    public final int stepSize;
    public int position;


    public TimingConfig() {
        stepSize = 1;
        scaleFactor = 1.0f;
    }
}
