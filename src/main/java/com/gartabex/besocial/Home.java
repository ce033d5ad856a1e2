/*
 * Reads the category names from the categoryInfo table in CategoryNo order into categories, which
 * backs the list; a tap starts Category with the tapped name as its Title extra.
 */
package com.gartabex.besocial;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Launcher screen: lists the categories of the database; a tap opens that category.
 */
public class Home extends BaseAdapter {

    ListView listView;
    ArrayList<String> categories = new ArrayList<String>();
    mtlogic l;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        l = new mtlogic();
        String dbName = ((MyApplication) getApplication()).getDbPathVariable();
        // The path is the one MyApplication set on start; a null cursor means opening or querying
        // failed, with the message left in l.err.
        Cursor mCursor = l.SqliteQuery(getApplicationContext(), "SELECT category FROM categoryInfo order by CategoryNo", dbName);
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                categories.add(mCursor.getString(0));
            }
            mCursor.close();
        } else {
            Toast.makeText(getApplicationContext(), l.err, Toast.LENGTH_LONG).show();
        }

        listView = findViewById(R.id.homeListView);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, categories));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(Home.this, Category.class);
            // position indexes categories directly, as the adapter shows that list in order: a tap
            // at 1 in HomeTest gives Motivation.
            intent.putExtra("Title", categories.get(position));
            startActivity(intent);
        });
    }
}
