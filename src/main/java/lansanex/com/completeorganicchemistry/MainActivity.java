/*
 * Sets up the drawer, fills it from two name arrays, and routes each tap through selectItem. A
 * section tap swaps a fragment into content_frame and retitles the screen, while a quiz tap starts
 * an activity. Three arrays and one switch must stay aligned by index, and the drawer closes after
 * every choice.
 */
package lansanex.com.completeorganicchemistry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import lansanex.com.completeorganicchemistry.adapters.ItemObject;
import lansanex.com.completeorganicchemistry.adapters.TutorialAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher. A navigation drawer lists the six sections, each shown in the content frame, and
 * the five quizzes, each started as its own activity. The first section shows at launch.
 */
public class MainActivity extends BaseActivity {

    /**
     * This order fixes both the drawer rows and the title; createSection must map the same
     * positions to the matching fragments.
     */
    private static final String[] SECTIONS = {"Articles", "Formulas", "Functional Groups",
            "Amino Acids", "Organic Solvents", "Chemistry Tools"};
    private static final String[] QUIZZES = {"Name the Structure", "Chemistry Quiz",
            "Isomer Matching", "Plural Forms", "Spelling Mistakes"};
    /**
     * Must line up one for one with QUIZZES, since a quiz's drawer position minus SECTIONS.length
     * indexes this array.
     */
    private static final Class<?>[] QUIZ_ACTIVITIES = {QuizQuestionActvity.class,
            QuizChemistryQuestionActvity.class, ChemistryAntonymActivity.class,
            PluralFormActivity.class, SpellingMistakeActivity.class};

    private DrawerLayout drawerLayout;
    private ListView drawerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_main);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                (Toolbar) findViewById(R.id.toolbar), R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState sets the toggle's indicator to the drawer's current open or closed state.
        drawerToggle.syncState();

        drawerList = (ListView) findViewById(R.id.left_drawer);
        drawerList.setAdapter(new TutorialAdapter(this, getNavigationItems()));
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem(position);
            }
        });

        // On recreation the fragment manager restores the section in content_frame, so only a
        // first launch loads position 0.
        if (savedInstanceState == null) {
            selectItem(0);
        }
    }

    /**
     * Positions 0 to 5 are the sections, in the order of SECTIONS; the quizzes follow.
     */
    private void selectItem(int position) {
        if (position < SECTIONS.length) {
            // replace removes whatever section was in content_frame, so only one section fragment
            // shows at a time.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, createSection(position))
                    .commit();
            setTitle(SECTIONS[position]);
        } else {
            // Tapping the eighth row, position 7, gives 7 - 6 = 1 and starts
            // QuizChemistryQuestionActvity for "Chemistry Quiz".
            startActivity(new Intent(this, QUIZ_ACTIVITIES[position - SECTIONS.length]));
        }
        drawerLayout.closeDrawer(drawerList);
    }

    private Fragment createSection(int position) {
        switch (position) {
            case 1:
                return new FormulasFragment();
            case 2:
                return new FunctionalGroupFragment();
            case 3:
                return new AminoAcidFragment();
            case 4:
                return new OrganicSolventsFragment();
            case 5:
                return new ChemistryToolsFragment();
            // Position 0 falls through to the default, so Articles is served by ArticleFragment,
            // as is any other unmatched value.
            default:
                return new ArticleFragment();
        }
    }

    /**
     * Sections come first, then quizzes, giving eleven rows that all share navigationicon; the
     * position arithmetic in selectItem relies on this order.
     */
    private List<ItemObject> getNavigationItems() {
        List<ItemObject> items = new ArrayList<>();
        for (String section : SECTIONS) {
            items.add(new ItemObject(section, R.drawable.navigationicon));
        }
        for (String quiz : QUIZZES) {
            items.add(new ItemObject(quiz, R.drawable.navigationicon));
        }
        return items;
    }
}
