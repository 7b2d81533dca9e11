package lansanex.com.completeorganicchemistry.adapters;

/**
 * A named formula card. The formula and the description may hold HTML markup.
 */
public class FormulaObject {
    private String name;
    private String formula;
    private String description;

    public FormulaObject(String name, String formula, String description) {
        this.name = name;
        this.formula = formula;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getFormula() {
        return formula;
    }

    public String getDescription() {
        return description;
    }
}
