/*
 * Builds CustomListView directly over two maps keyed nameKey, priceKey and stockKey and checks
 * that there is one row per map, that each TextView shows its map's value, and that the stock text
 * is empty where the key is absent.
 */
package com.gartabex.besocial;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CustomListViewTest {

    private static HashMap<String, String> row(String name, String price, String stock) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("nameKey", name);
        map.put("priceKey", price);
        // A null stock leaves the key out of the map entirely, which is the missing-key case the
        // test checks.
        if (stock != null) {
            map.put("stockKey", stock);
        }
        return map;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsOneRowPerMapAndLeavesAMissingKeyEmpty() {
        ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
        rows.add(row("Tea", "2.50", "12"));
        rows.add(row("Cake", "4.00", null));
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        list.setAdapter(new CustomListView(rows, RuntimeEnvironment.getApplication()));

        assertEquals(2, list.getCount());
        // getView with a null convertView makes the adapter build a fresh row to read from.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Tea", text(first, R.id.name));
        assertEquals("2.50", text(first, R.id.price));
        assertEquals("12", text(first, R.id.stock));
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("Cake", text(second, R.id.name));
        // Cake's map has no stockKey, so its stock view must show the empty string.
        assertEquals("", text(second, R.id.stock));
    }
}
