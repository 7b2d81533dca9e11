/*
 * A value holder of six HTML strings that are set only in the constructor and read through
 * getters. There are no setters, so each instance stays as it was built.
 */
package lansanex.com.completeorganicchemistry.adapters;

/**
 * The physical properties of one amino acid, as HTML text.
 */
public class AminoAcidProperties {
    private String iupacName;
    private String symbol;
    private String molecularWeight;
    private String molecularFormula;
    private String meltingPoint;
    private String solubility;

    /**
     * All six parameters are Strings, so passing two in the wrong order still compiles and shows
     * text under the wrong getter; keep the order iupacName, symbol, weight, formula, melting
     * point, solubility.
     */
    public AminoAcidProperties(String iupacName, String symbol, String molecularWeight,
                               String molecularFormula, String meltingPoint, String solubility) {
        this.iupacName = iupacName;
        this.symbol = symbol;
        this.molecularWeight = molecularWeight;
        this.molecularFormula = molecularFormula;
        this.meltingPoint = meltingPoint;
        this.solubility = solubility;
    }

    public String getIupacName() {
        return iupacName;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getMolecularWeight() {
        return molecularWeight;
    }

    public String getMolecularFormula() {
        return molecularFormula;
    }

    public String getMeltingPoint() {
        return meltingPoint;
    }

    public String getSolubility() {
        return solubility;
    }
}
