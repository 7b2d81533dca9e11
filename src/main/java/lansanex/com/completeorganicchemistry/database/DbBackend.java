/*
 * Runs read-only queries against the bundled tables and turns each result into app objects:
 * tutorial names into list items, one element row into an HTML summary, an atomic mass into a
 * Double, dictionary rows into a map and amino acid rows into a list. Every method takes the
 * connection from the inherited getDbConnection, walks its cursor from moveToFirst and closes the
 * cursor before returning, leaving the connection itself open for closeDbConnection.
 */
package lansanex.com.completeorganicchemistry.database;

import android.content.Context;
import android.database.Cursor;

import lansanex.com.completeorganicchemistry.R;
import lansanex.com.completeorganicchemistry.adapters.AminoEntityObject;
import lansanex.com.completeorganicchemistry.adapters.EntityObject;
import lansanex.com.completeorganicchemistry.adapters.ItemObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DbBackend extends DbObject{

    public DbBackend(Context context) {
        super(context);
    }

    /**
     * Builds one ItemObject per tutorial row in cursor order, each pairing the row's name with the
     * same tutorial icon; an empty table gives an empty list.
     */
    public List<ItemObject> getAllTutorialList(){
        String selectTutorialList = "Select * from tutorial";
        Cursor cursor = getDbConnection().rawQuery(selectTutorialList, null);

        String word;
        List<ItemObject> listViewItems = new ArrayList<>();
        if(cursor.moveToFirst()){
            do{
               word = cursor.getString(cursor.getColumnIndexOrThrow("name"));
               listViewItems.add(new ItemObject(word, R.drawable.tutsicon));
            }while(cursor.moveToNext());
        }
        cursor.close();
        return listViewItems;
    }

    /**
     * Only the stored symbol is upper-cased and trimmed in SQL while the argument is bound as
     * given, so callers must pass it upper-case and trimmed: "NA" matches a row stored as "Na "
     * but "Na" matches nothing, and no match returns an empty string.
     */
    public String getElementInfo(String elementEntered){
        String elementQuery = "select * from elements where upper(trim(symbol)) = ? limit 1";
        Cursor cursor = getDbConnection().rawQuery(elementQuery, new String[]{elementEntered});

        String number =  "";
        String mass = "";
        String name = "";
        String symbol = "";
        String boiling = "";
        String melting = "";
        String groups = "";
        String answer = "";

        if(cursor.moveToFirst()){
            number = cursor.getString(cursor.getColumnIndexOrThrow("number"));
            mass = cursor.getString(cursor.getColumnIndexOrThrow("mass"));
            name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            symbol = cursor.getString(cursor.getColumnIndexOrThrow("symbol"));
            boiling = cursor.getString(cursor.getColumnIndexOrThrow("boiling"));
            melting = cursor.getString(cursor.getColumnIndexOrThrow("melting"));
            groups = cursor.getString(cursor.getColumnIndexOrThrow("groups"));

            // Joins the fields into HTML with a blank line between each and a superscript o before
            // C on both temperatures, so the caller has to render it as HTML.
            answer = "Atomic Number: "+number+"<br /><br />Atomic Mass: "+mass+"<br /><br />Name: "+name+"<br /><br />Symbol: "+symbol+"<br /><br />Boiling Point: "+boiling+"<sup>o</sup>C <br /><br />Melting Point: "+melting+"<sup>o</sup>C <br /><br />Group: "+groups;
        }
        cursor.close();
        return answer;
    }

    /**
     * Returns the atomic mass of the element with exactly this symbol, or null when none has it.
     * The case of every letter counts, so "Co" finds cobalt and "CO" nothing.
     */
    public Double getAtomicMass(String symbol){
        // Only the stored symbol is trimmed, so an argument with surrounding spaces finds nothing.
        Cursor cursor = getDbConnection().rawQuery("select mass from elements where trim(symbol) = ? limit 1", new String[]{symbol});
        Double mass = null;
        if(cursor.moveToFirst()){
            mass = cursor.getDouble(0);
        }
        cursor.close();
        return mass;
    }

    /**
     * Keys each entry by its zero-based position in the cursor as a string, "0", "1" and so on,
     * not by its id, so looking up String.valueOf(position) returns the row at that position.
     */
    public Map<String, EntityObject> getDictionary(){
        String select = "select * from dictionary";
        Cursor cursor = getDbConnection().rawQuery(select, null);
        Map<String, EntityObject> knoxDictionary = new HashMap<String, EntityObject>();
        EntityObject entityObject;
        int ind = 0;

        if(cursor.moveToFirst()){
            do{
                // The id is read by index, so it must stay the table's first column.
                int id = cursor.getInt(0);
                String word = cursor.getString(cursor.getColumnIndex("word"));
                String meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                entityObject = new EntityObject(id, word, meaning);
                knoxDictionary.put(String.valueOf(ind), entityObject);

                ind++;
            }while (cursor.moveToNext());
        }

        cursor.close();
        return knoxDictionary;
    }

    /**
     * Returns one AminoEntityObject per amino row in cursor order, or an empty list when the table
     * has no rows.
     */
    public List<AminoEntityObject> getAminoAcids(){
        String select = "select * from amino";
        Cursor cursor = getDbConnection().rawQuery(select, null);
        AminoEntityObject entityObject;
        List<AminoEntityObject> aminoList = new ArrayList<AminoEntityObject>();

        if(cursor.moveToFirst()){
            do{
                int id = cursor.getInt(0);
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String description = cursor.getString(cursor.getColumnIndex("description"));
                // The image is read from the fourth column by index while the other fields are
                // found by name, so the table must keep it in that position.
                int image = cursor.getInt(3);
                String iupac = cursor.getString(cursor.getColumnIndex("iupac"));
                String symbol = cursor.getString(cursor.getColumnIndex("symbol"));
                String weight = cursor.getString(cursor.getColumnIndex("weight"));
                String formula = cursor.getString(cursor.getColumnIndex("formula"));
                String melting = cursor.getString(cursor.getColumnIndex("melting"));
                String solubility = cursor.getString(cursor.getColumnIndex("solubility"));

                entityObject = new AminoEntityObject(id, name, description, image, iupac, symbol, weight, formula, melting, solubility);
                aminoList.add(entityObject);
            }while (cursor.moveToNext());
        }

        cursor.close();
        return aminoList;
    }

}
