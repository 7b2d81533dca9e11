package lansanex.com.completeorganicchemistry.adapters;

/**
 * One solvent card: the solvent's name and its picture.
 */
public class ItemObjects {
    private String name;
    private int photo;

    public ItemObjects(String name, int photo) {
        this.name = name;
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public int getPhoto() {
        return photo;
    }
}
