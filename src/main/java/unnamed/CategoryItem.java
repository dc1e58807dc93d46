/*
 * Plain mutable record of five strings. It is filled from the server's category JSON and written
 * back by CategoryStore. Bins and tabs match categories by string equality of id.
 */
package unnamed;

/**
 * One frame category as the server lists it (cid, category_name, category_image,
 * category_image_thumb, category_total_wall).
 */
public class CategoryItem {
    public String id;
    public String name;
    public String image;
    public String imageThumb;
    public String totalWall;

    public CategoryItem(String id, String name, String image, String imageThumb, String totalWall) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.imageThumb = imageThumb;
        this.totalWall = totalWall;
    }
}
