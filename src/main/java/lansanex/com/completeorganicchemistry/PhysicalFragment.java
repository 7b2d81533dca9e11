/*
 * Shows the physical properties of one amino acid, chosen by an integer index passed in the
 * fragment arguments under the key mKey. onCreateView inflates the layout, reads the index, builds
 * a table of twenty AminoAcidProperties records and picks the record at that index. It then fills
 * six TextViews with the IUPAC name, symbol, molecular weight, formula, melting point and
 * solubility. Each value is HTML-tagged text, so it goes through Html.fromHtml to render
 * subscripts and superscripts. The fragment must be created with an arguments Bundle whose index
 * falls in 0 to 19, in the table's order.
 */
package lansanex.com.completeorganicchemistry;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lansanex.com.completeorganicchemistry.adapters.AminoAcidProperties;

import java.util.ArrayList;
import java.util.List;

public class PhysicalFragment extends Fragment {

    /**
     * The amino acid index travels in the arguments Bundle rather than a constructor parameter,
     * because the framework recreates fragments through this no-argument constructor and restores
     * their arguments.
     */
    public PhysicalFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_physical, container, false);
        // Bundle.getInt returns 0 when the key is absent, so a Bundle without mKey shows the first
        // record, 2-Aminopropanoic acid (Ala).
        int mAminoAcidId = getArguments().getInt("mKey");
        TextView iupacName = (TextView)view.findViewById(R.id.iupac);
        TextView symbols = (TextView)view.findViewById(R.id.symbol);
        TextView weights = (TextView)view.findViewById(R.id.molecular_weight);
        TextView formulas = (TextView)view.findViewById(R.id.molecular_formula);
        TextView melting = (TextView)view.findViewById(R.id.melting_point);
        TextView solubilities = (TextView)view.findViewById(R.id.solubility);

        // The whole table is built on each call, even though only one record is read from it.
        List<AminoAcidProperties> aminoList = aminoAcidPhysicalProperties();
        // The index is positional: for example 7 selects the eighth entry added below, glycine
        // (Gly), while a value below 0 or above 19 makes get throw IndexOutOfBoundsException.
        AminoAcidProperties mProperties = aminoList.get(mAminoAcidId);
        // Html.fromHtml turns the tags into styled spans, so
        // "C<sub>3</sub>H<sub>7</sub>NO<sub>2</sub>" shows with lowered digits and "<sup>o</sup>C"
        // shows a raised o as a degree mark; plain strings without tags pass through as ordinary
        // text.
        iupacName.setText(Html.fromHtml(mProperties.getIupacName()));
        symbols.setText(Html.fromHtml(mProperties.getSymbol()));
        weights.setText(Html.fromHtml(mProperties.getMolecularWeight()));
        formulas.setText(Html.fromHtml(mProperties.getMolecularFormula()));
        melting.setText(Html.fromHtml(mProperties.getMeltingPoint()));
        solubilities.setText(Html.fromHtml(mProperties.getSolubility()));
        return view;
    }

    /**
     * Records come out in a fixed order that doubles as the lookup index used by onCreateView.
     * Each record takes, in constructor order, the IUPAC name, symbol, molecular weight, formula,
     * melting point and solubility, matching the order of the six setText calls. Inserting or
     * moving an entry changes which amino acid every later index shows.
     */
    private List<AminoAcidProperties> aminoAcidPhysicalProperties(){

        List<AminoAcidProperties> allAminoAcidProperties = new ArrayList<>();
        allAminoAcidProperties.add(new AminoAcidProperties("2-Aminopropanoic acid",
                "Ala", "89.09 g/mol",
                "C<sub>3</sub>H<sub>7</sub>NO<sub>2</sub>",
                "258 <sup>o</sup>C (496 <sup>o</sup>F; 531 K) (sublimes)",
                "167.2 g/L (25 <sup>o</sup>C)"));

        // The formula is split across two literals joined with + only to keep the line short; they
        // form a single value for the formula argument.
        allAminoAcidProperties.add(new AminoAcidProperties("2 Amino 5 guanidino pentanoic acid ",
                " Arg", "174.20 g/mol ",
                "HN=C(NH<sub>2</sub>)-NH-(CH<sub>2</sub>)<sub>3</sub>" +
                        "-CH(NH<sub>2</sub>)-COOH ",
                "233 <sup>o</sup>C ","71.8 g/L (25 <sup>o</sup>C)"));

        allAminoAcidProperties.add(new AminoAcidProperties("(2S)-2, 4-Diamino-4-oxobutanoic acid ",
                "Asn ", "132.119 g/mol ", "C<sub>4</sub>H<sub>8</sub>N<sub>2</sub>O<sub>3</sub>",
                 "235 <sup>o</sup>C ","20 g/L (20 <sup>o</sup>C)"));

        allAminoAcidProperties.add(new AminoAcidProperties("2 Amino butan 1,4 dioic acid ",
                "Asp", "133.10384 g/mol ", "C<sub>4</sub>H<sub>7</sub>NO<sub>4</sub> ",
                "270 <sup>o</sup>C ","5.0 g/L (25 <sup>o</sup>C)"));

        allAminoAcidProperties.add(new AminoAcidProperties("2 Amino 3 mercapto propanoic acid ",
                "Cys ", "121.15404 g/mol ", "HS-CH<sub>2</sub>-CH(NH<sub>2</sub>)-COOH",
                "220 <sup>o</sup>C ", " 280 g/L (25 <sup>o</sup>C)"));

        allAminoAcidProperties.add(new AminoAcidProperties("2 Amino 4 carbamoyl butanoic acid ",
                "Gln", "146.14594 g/mol ", "C<sub>5</sub>H<sub>10</sub>N<sub>2</sub>O<sub>3</sub>",
                "185 <sup>o</sup>C", "2.6 g/L (25 <sup>o</sup>C) "));

        allAminoAcidProperties.add(new AminoAcidProperties("2 Amino pentan 1,5 dioic acid ",
                "Glu ", "147.13074 g/mol ", "C<sub>5</sub>H<sub>9</sub>NO<sub>4</sub>",
                "205 <sup>o</sup>C", "0.72 g/L (25 <sup>o</sup>C) "));

        allAminoAcidProperties.add(new AminoAcidProperties("2 Amino ethanoic acid ",
                "Gly ", "75.06714 g/mol ", "C<sub>2</sub>H<sub>5</sub>NO<sub>2</sub>",
                "233 <sup>o</sup>C", "22.5 g/L (20<sup>o</sup>C) "));

        allAminoAcidProperties.add(new AminoAcidProperties("2 Amino 3 (1H-imidazol-4-yl) propanoic acid ",
                "His ", "155.15634 g/mol ", "C<sub>6</sub>H<sub>9</sub>N<sub>3</sub>O<sub>2</sub> ",
                "285 <sup>o</sup>C ", "4.19 g/L (25 <sup>o</sup>C) "));

        allAminoAcidProperties.add(new AminoAcidProperties("2-amino-3-methylpentanoic acid ",
                "Ile ", "131.17464 g/mol ", "C<sub>6</sub>H<sub>13</sub>NO<sub>2</sub> ",
                "286-288 <sup>o</sup>C ", "34.4 g/L (25 <sup>o</sup>C) "));

        allAminoAcidProperties.add(new AminoAcidProperties("2 Amino 4 methyl pentanoic acid ",
                "Leu", "131.17464 ", "C<sub>6</sub>H<sub>13</sub>NO<sub>2</sub>",
                "293 <sup>o</sup>C", "22.4 g/L (20 <sup>o</sup>C) "));

        // Here the formula is written as a condensed structure rather than an element count, and
        // the HTML tags still render it with subscripts like the other entries.
        allAminoAcidProperties.add(new AminoAcidProperties("(2S)-2,6-Diaminohexanoic acid ",
                "K ", "146.18934 g/mol ", "HO<sub>2</sub>CCH(NH<sub>2</sub>)(CH<sub>2</sub>)4NH<sub>2</sub> ",
                "215 <sup>o</sup>C ", "1500 g/L (25 <sup>o</sup>C) "));

        allAminoAcidProperties.add(new AminoAcidProperties("2 Amino 4 (methyl thio) butanoic acid ",
                "Met", "149.20784 g/mol", "C<sub>5</sub>H<sub>11</sub>NO<sub>2</sub>S",
                "284 <sup>o</sup>C ", "53.7 g/L (20 <sup>o</sup>C)"));

        allAminoAcidProperties.add(new AminoAcidProperties("2 Amino 3 phenyl propanoic acid ",
                "Phe ", "165.19184 g/mol ", "C<sub>9</sub>H<sub>11</sub>NO<sub>2</sub> ",
                "270-275 <sup>o</sup>C ", "27 g/L (20 <sup>o</sup>C)"));

        allAminoAcidProperties.add(new AminoAcidProperties("Pyrrolidine 2 carboxylic acid ",
                "Pro", "115.13194 g/mol ", "C<sub>5</sub>H<sub>9</sub>NO<sub>2</sub> ",
                "228 <sup>o</sup>C ", "1.54 g/L (25 <sup>o</sup>C)"));

        allAminoAcidProperties.add(new AminoAcidProperties("2 Amino 3 hydroxy propanoic acid ",
                "Ser ", "105.09258", "C<sub>3</sub>H<sub>7</sub>NO<sub>3</sub> ",
                "222 <sup>o</sup>C", "9.15 g/L (25 <sup>o</sup>C)"));

        allAminoAcidProperties.add(new AminoAcidProperties("2 Amino 3 hydroxy butanoic acid",
                "Thr ", "119.12034 ", "C<sub>4</sub>H<sub>9</sub>NO<sub>3</sub> ",
                "256 <sup>o</sup>C", "90 g/L (20 <sup>o</sup>C)"));

        allAminoAcidProperties.add(new AminoAcidProperties("2 Amino 3 (1H-indol-3-yl) propanoic acid ",
                "Trp ", "204.22844 ", "C<sub>11</sub>H<sub>12</sub>N<sub>2</sub>O<sub>2</sub> ",
                "280-285 <sup>o</sup>C ", "11,4 g/L (20 <sup>o</sup>C)"));

        allAminoAcidProperties.add(new AminoAcidProperties("2 Amino 3 (4-hydroxyphenyl) propanoic acid ",
                "Tyr ", "181.19124", "C<sub>9</sub>H<sub>11</sub>NO<sub>3</sub> ",
                "290 <sup>o</sup>C ", "0.45 g/L (25 <sup>o</sup>C) "));

        // The last entry holds index 19, the highest value mKey may carry.
        allAminoAcidProperties.add(new AminoAcidProperties("2 Amino 3 methyl butanoic acid ",
                "Val ", "117.14784 ", "C<sub>5</sub>H<sub>11</sub>NO<sub>2</sub> ",
                "315 <sup>o</sup>C ", "85 g/L (20 <sup>o</sup>C)"));

        // The list goes back to onCreateView, which reads one record from it and then lets it go.
        return allAminoAcidProperties;
    }//end of method

}
