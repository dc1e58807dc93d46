/*
 * A plain record whose ten fields match DatabaseHelper.COLUMNS and the JSON keys FrameLoadTask
 * reads. Counts and ratings are kept as text too.
 */
package unnamed;

/**
 * One frame as the server lists it and the 'latest' table caches it; every field is a string.
 */
public class FrameItem {
    public String pid;
    public String cid;
    public String cname;
    public String img;
    public String imgThumb;
    public String views;
    public String totalRate;
    public String avgRate;
    public String totalDownload;
    public String tags;

    /**
     * Parameters run in COLUMNS order; because all are Strings, two swapped arguments still
     * compile.
     */
    public FrameItem(String pid, String cid, String cname, String img, String imgThumb, String views, String totalRate, String avgRate, String totalDownload, String tags) {
        this.pid = pid;
        this.cid = cid;
        this.cname = cname;
        this.img = img;
        this.imgThumb = imgThumb;
        this.views = views;
        this.totalRate = totalRate;
        this.avgRate = avgRate;
        this.totalDownload = totalDownload;
        this.tags = tags;
    }
}
