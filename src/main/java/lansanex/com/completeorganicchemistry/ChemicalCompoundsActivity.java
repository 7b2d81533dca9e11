/*
 * Loads the dictionary map once, turns each entry into a row map with two keys, and gives the rows
 * to a SimpleAdapter over the built-in two-line list item.
 */
package lansanex.com.completeorganicchemistry;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import lansanex.com.completeorganicchemistry.adapters.EntityObject;
import lansanex.com.completeorganicchemistry.database.DbBackend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists every chemical compound of the dictionary table with what it is, in row order.
 */
public class ChemicalCompoundsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_list);

        DbBackend dbBackend = new DbBackend(this);
        Map<String, EntityObject> dictionary = dbBackend.getDictionary();
        dbBackend.closeDbConnection();

        // getDictionary keys its entries by row position, "0" to size - 1.
        List<Map<String, String>> rows = new ArrayList<>();
        // Walking i from 0 to size - 1 and looking up its string form gives row order; with three
        // entries the keys read are "0", "1" and "2".
        for (int i = 0; i < dictionary.size(); i++) {
            EntityObject entry = dictionary.get(String.valueOf(i));
            Map<String, String> row = new HashMap<>();
            row.put("word", entry.getWord());
            row.put("meaning", entry.getMeaning());
            rows.add(row);
        }

        ListView compounds = (ListView) findViewById(R.id.list);
        // The from and to arrays pair by position: "word" fills text1, the first line, and
        // "meaning" fills text2, the second.
        compounds.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"word", "meaning"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
