/*
 * A plain holder; selected starts false, and the creations screen's listeners set it.
 */
package unnamed;

import java.io.File;

/**
 * One saved picture in the creations list, and whether it is picked for deletion.
 */
public class FileItem {
    public File file;
    public boolean selected;
}
