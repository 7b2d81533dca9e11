package lansanex.com.completeorganicchemistry;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import lansanex.com.completeorganicchemistry.adapters.FormulaObject;

/**
 * Shows the name, general formula and description of the functional group in row "FG" of
 * FunctionalGroupFragment's list. The card is looked up by name in OrganicFormulaActivity's list,
 * whose positions differ from the menu's from Imine on.
 */
public class FunctionalGroupActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_functional_group);

        int position = getIntent().getIntExtra("FG", 0);
        String groupName = FunctionalGroupFragment.getListItemData().get(position).getName();
        for (FormulaObject formulaObject : OrganicFormulaActivity.getListItemData()) {
            if (formulaObject.getName().equals(groupName)) {
                ((TextView) findViewById(R.id.formula_name)).setText(formulaObject.getName());
                ((TextView) findViewById(R.id.formula)).setText(Html.fromHtml(formulaObject.getFormula()));
                ((TextView) findViewById(R.id.formula_description)).setText(Html.fromHtml(formulaObject.getDescription()));
            }
        }
    }
}
