package lansanex.com.completeorganicchemistry.adapters;

/**
 * One row of a list or grid: a title and the drawable shown beside it.
 */
public class ItemObject {
    private String name;
    private int imageId;

    public ItemObject(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}
