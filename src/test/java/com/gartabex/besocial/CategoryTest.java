/*
 * Runs Category and Post under Robolectric against the app's database, opening each screen with a
 * built intent. It checks the entries a category lists, the Post intent a tap starts, the empty
 * list and toast for an unknown category, and Post's share chooser.
 */
package com.gartabex.besocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * Points the intent at the screen class so buildActivity starts that activity with the given
     * extras, then runs it through setup().
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
    }

    private ListView entriesOf(String category) {
        // Category takes the category to list from the Title extra.
        return open(Category.class, new Intent().putExtra("Title", category)).findViewById(R.id.listView1);
    }

    @Test
    public void listsTheCategoryEntriesInOrderThenTheTrailingRow() {
        ListView list = entriesOf("Motivation");
        // Motivation gives three entries plus the trailing row, hence four; each entry is wrapped
        // in newlines.
        assertEquals(4, list.getCount());
        assertEquals("\nSmall steps every day add up to big results.\n", list.getItemAtPosition(0).toString());
        assertEquals("\nDream big, start small, act today.\n", list.getItemAtPosition(2).toString());
        assertEquals("\n\n....\n\n", list.getItemAtPosition(3).toString());
    }

    @Test
    public void tapOnAnEntryOpensPostWithTheTextBeforeTheSeparator() {
        ListView list = entriesOf("Motivation");
        // Taps the second entry; the started intent is read from the application's shadow, since
        // only the list, not the activity, is at hand here.
        list.performItemClick(null, 1, 1);
        Intent post = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Post.class.getName(), post.getComponent().getClassName());
        assertEquals("Be Social", post.getStringExtra("Title"));
        assertEquals("Motivation", post.getStringExtra("Category"));
        // DataDesc carries only the text before the entry's separator, with its leading newline
        // kept.
        assertEquals("\nDo it now ", post.getStringExtra("DataDesc"));
    }

    @Test
    public void unknownCategoryLeavesAnEmptyListWithAToast() {
        ListView list = entriesOf("No such category");
        assertEquals(0, list.getCount());
        // Only the presence of some toast is checked, not its text.
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void postShowsTheEntryAndSharesItsText() {
        Post post = open(Post.class, new Intent().putExtra("Category", "Funny")
                .putExtra("DataDesc", "\nMy bed and I are in a serious relationship.\n"));
        assertEquals("Funny", ((TextView) post.findViewById(R.id.txtCategory)).getText().toString());

        post.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(post).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the given entry without its surrounding newlines.
        assertEquals("My bed and I are in a serious relationship.", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
