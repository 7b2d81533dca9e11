package lansanex.com.completeorganicchemistry.adapters;

/**
 * One row of the dictionary table: a chemical compound and what it is.
 */
public class EntityObject {
    private int id;
    private String word;
    private String meaning;

    public EntityObject(int id, String word, String meaning) {
        this.id = id;
        this.word = word;
        this.meaning = meaning;
    }

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }
}
