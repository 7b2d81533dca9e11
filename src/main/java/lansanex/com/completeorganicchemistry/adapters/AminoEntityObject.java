package lansanex.com.completeorganicchemistry.adapters;

/**
 * One row of the amino table. The screens show its name and description; the physical values are
 * shown from PhysicalFragment's own list.
 */
public class AminoEntityObject {
    private int id;
    private String name;
    private String description;
    private int image;
    private String iupac;
    private String symbol;
    private String weight;
    private String formula;
    private String melting;
    private String solubility;

    public AminoEntityObject(int id, String name, String description, int image, String iupac,
                             String symbol, String weight, String formula, String melting,
                             String solubility) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.iupac = iupac;
        this.symbol = symbol;
        this.weight = weight;
        this.formula = formula;
        this.melting = melting;
        this.solubility = solubility;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
