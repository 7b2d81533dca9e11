/*
 * Fixed record of one solvent: the constructor fills every field and the getters only return them.
 * Melting point, boiling point, density and weight are strings, so any units go in as displayed
 * text and no arithmetic is done on them.
 */
package lansanex.com.completeorganicchemistry.adapters;

/**
 * The details of one solvent, all shown as text except the picture.
 */
public class SolventEntity {
    private String name;
    /**
     * The only int field, used as a drawable resource id, unlike the text fields around it.
     */
    private int image;
    private String solventClass;
    private String meltingPoint;
    private String boilingPoint;
    private String density;
    private String formulas;
    private String weight;

    /**
     * Seven of the eight parameters are strings in a row, so swapping two of them still compiles
     * and shows the wrong value on screen.
     */
    public SolventEntity(String name, int image, String solventClass, String meltingPoint,
                         String boilingPoint, String density, String formulas, String weight) {
        this.name = name;
        this.image = image;
        this.solventClass = solventClass;
        this.meltingPoint = meltingPoint;
        this.boilingPoint = boilingPoint;
        this.density = density;
        this.formulas = formulas;
        this.weight = weight;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public String getSolventClass() {
        return solventClass;
    }

    public String getMeltingPoint() {
        return meltingPoint;
    }

    public String getBoilingPoint() {
        return boilingPoint;
    }

    public String getDensity() {
        return density;
    }

    public String getFormulas() {
        return formulas;
    }

    public String getWeight() {
        return weight;
    }
}
