/*
 * Shows the about screen inside the shared drawer-and-toolbar frame. It sets a fixed title, reads
 * the installed version name from the package manager, renders an HTML description into a text
 * view, and opens a web address when the link text is tapped. All of this runs once in onCreate,
 * after the base class has read its intent extras and the layout has been inflated.
 */
package com.gartabex.besocial;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

/**
 * Extends the app's drawer base activity, so the navigation menu and toolbar come from the
 * setContentView call below.
 */
public class AboutApp extends BaseAdapter {

    TextView txtTitle, txtDescription, txtVersion, txtWebLink;

    /**
     * super.onCreate must run first: it reads Title and SubTitle from the intent, and the
     * overridden setContentView then puts them on the toolbar.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);


        // These ids exist only after setContentView has inflated the layout into the drawer frame;
        // looked up earlier they would be null.
        txtTitle = findViewById(R.id.txtDisTitle);
        txtDescription = findViewById(R.id.txtDisDescription);
        txtWebLink = findViewById(R.id.txtAboutWebLink);
        txtVersion = findViewById(R.id.txtVersion);

        String strtitle = "About App";
        txtTitle.setText(strtitle);

        String versionName = "";
        // If the package lookup fails, versionName stays empty and the version line reads just
        // "Version " followed by two newlines.
        try {
             versionName = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
        }catch(PackageManager.NameNotFoundException ex)
        {
            ex.printStackTrace();
            versionName = "";
        }

        // The text is HTML passed through Html.fromHtml, so line breaks come from the br and p
        // tags; the embedded newline characters do not break lines in the rendered text.
        String description = "";
        description  = description+"<center><font color=#484848><p align=center>Be Social is an App that contains almost all types of Status, Message and Quotes to be posted on your social media depending on your mood and occasions.<br><br>\n" +
                "Now adays, everybody uploads photos/videos on social media like Whatsapp, Twitter, Facebook, Instagram & Tiktok where they need a nice caption to get attention from the viewers.<br><br>\n";

        description  = description+"This app can help them easily find best captions for the social media posts. You can also use these quotes on your books, painting, wall, mobile application, website or to sms message someone etc.<br><br>\n";
        description  = description+ "This app helps you stay in touch with family and friends and is a great collection of messages and quotes. Get latest love messages/wishes/quotes/jokes from its huge categories. Change status/messages/quotes rapidly on whatsapp, facebook and other social media to surprise your friends.</p>";
        description = description + "For further details or queries you can contact us through our website</font></center>";

        txtVersion.setText ( "Version "+ versionName+ "\n\n");
        txtDescription.setText (Html.fromHtml(description));

        txtWebLink .setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 String weblink = "http://"+"www"+".example";
                 // ACTION_VIEW with an http URI hands the address to whichever installed app
                 // handles web links.
                 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(weblink));
                startActivity(browserIntent);
             }
             });



    }

}
