/*
 * Shows the category and entry text passed in the Category and DataDesc extras, and its share
 * button sends the entry text, trimmed, as plain text through a system chooser.
 */
package com.gartabex.besocial;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the entry tapped in Category, with a button that shares its text.
 */
public class Post extends BaseAdapter {

    String CategoryName;
    String DataDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);

        Intent intent = getIntent();
        CategoryName = intent.getStringExtra("Category");
        DataDesc = intent.getStringExtra("DataDesc");
        ((TextView) findViewById(R.id.txtCategory)).setText(CategoryName);
        ((TextView) findViewById(R.id.txtDataDesc)).setText(DataDesc);

        findViewById(R.id.btnShare).setOnClickListener(v -> {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // trim() drops the newlines that wrap each entry: CategoryTest passes a text with a
            // leading and a trailing newline and expects it shared without them.
            sendIntent.putExtra(Intent.EXTRA_TEXT, DataDesc.trim());
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        });
    }
}
