/*
 * Implemented by the host of a frame grid; img is the full-size image URL, not the thumbnail.
 */
package unnamed;

/**
 * Told which frame of a FrameAdapter grid was tapped, with that frame's image URL.
 */
public interface FrameClickListener {
    void onFrameClick(int position, String img);
}
