/*
 * Base activity for the app's screens. It wraps each screen's layout in a navigation drawer with a
 * toolbar and handles the drawer menu, which opens the home screen, the about screen, a store
 * listing or a share chooser. A subclass calls super.onCreate, which reads the Title and SubTitle
 * extras from the launching intent, and then calls setContentView, which shows those strings on
 * the toolbar and wires up the drawer toggle. A subclass can override useToolbar to hide the
 * toolbar.
 */
package com.gartabex.besocial;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public class BaseAdapter extends AppCompatActivity {
    /**
     * Set to this activity in setContentView.
     */
    Context context;
    // Navigation
    ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    /**
     * Created in setContentView. Category declares its own field with this name, which hides this
     * one.
     */
    mtlogic l;
    public  Toolbar toolbar;
    /**
     * Null when the launching intent carries no such extra.
     */
    String Title="";
    String SubTitle="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Title = intent.getStringExtra("Title");
        SubTitle = intent.getStringExtra("SubTitle");
    }

    /**
     * Overrides setContentView(int) so that every subclass layout is inflated into the frame of
     * the drawer layout, and the drawer becomes the real content view. onCreate must already have
     * read Title and SubTitle; otherwise the toolbar gets the initial empty strings.
     */
    public void setContentView(int id) {
        context = this;

        // Wrap the given layout inside the drawer layout
        DrawerLayout fullView = (DrawerLayout) getLayoutInflater().inflate(R.layout.drawer_main, null);

        FrameLayout mContentView = fullView.findViewById(R.id.frame);
        // With attachToRoot set to true, the inflated layout is added straight into the frame, so
        // no separate addView call is needed.
        getLayoutInflater().inflate(id, mContentView, true);
        super.setContentView(fullView);

        //toolbar
        toolbar = fullView.findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // The action bar title is cleared before the toolbar receives Title and SubTitle from the
        // intent.
        getSupportActionBar().setTitle("");
        toolbar.setTitle(Title);
        toolbar.setSubtitle(SubTitle);
        getSupportActionBar().setElevation(0);

        // A subclass returns false from useToolbar to hide the toolbar; the drawer stays in the
        // layout either way.
        if (useToolbar()) {
            this.setSupportActionBar(toolbar);
            this.setTitle("Be Social");
        } else {
            toolbar.setVisibility(View.GONE);
        }
        l = new mtlogic();

        navigationView = findViewById(R.id.navigation_view);

        if (navigationView != null) {
            navigationView.getMenu();
        }


        //Check to see which item was being clicked and perform appropriate action
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Flips the checked state of the tapped item; the drawer is then closed before the
                // chosen screen is started.
                if(menuItem.isChecked()) menuItem.setChecked(false);
                else menuItem.setChecked(true);

                //Closing drawer on item click
                drawerLayout.closeDrawers();

                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {

                    case R.id.nav_home: {
                        Intent i = new Intent(getApplicationContext(), Home.class);
                        String strtitle = "Be Social";
                        i.putExtra("Title", strtitle);
                        // CLEAR_TOP together with SINGLE_TOP brings an existing Home instance to
                        // the front and finishes the activities above it, rather than stacking a
                        // new Home.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(i);
                    }
                    return true;
                    case R.id.nav_aboutus: {

                        Intent i = new Intent(getApplicationContext(), AboutApp.class);
                        String strtitle = "Be Social";
                        i.putExtra("Title", strtitle);
                        startActivity(i);

                    }


                    return true;

                    case R.id.nav_rate: {

                        // Only an installed store app handles the market scheme. Without one,
                        // startActivity throws ActivityNotFoundException and a toast is shown
                        // instead.
                        Uri uri = Uri.parse("market://details?id=com.gartabex.besocial");
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                        }
                    }
                    return true;
                    case R.id.nav_shareapp:

                        try
                        {
                            // A plain-text ACTION_SEND is wrapped in a chooser so the user picks
                            // the app to share through. EXTRA_TEXT carries a recommendation line
                            // plus the store address.
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            String shareBody = "";
                            String subject = "Be Social ";
                            String urilist ="";
                            urilist = "\nLet me recommend you this application\n\n" ;
                            String relativeurl = "https://play.google.com/store/apps/details?id=com.gartabex.besocial";

                            shareBody = urilist +
                                    relativeurl +
                                    " \n\n";

                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            startActivity(Intent.createChooser(sendIntent, "choose one"));
                        } catch (Exception e) {

                        }
                        return true;
                    // Any other menu id only shows a toast. Every branch returns true, which marks
                    // the selection as handled.
                    default:
                        Toast.makeText(getApplicationContext(), "Unknown", Toast.LENGTH_LONG).show();
                        return true;
                }
            }
        });
        // end navigation

        drawerLayout = findViewById(R.id.drawerLayout);

        navigationView.getHeaderView(0);


        // The toggle ties the drawer to the toolbar's navigation icon. The two string ids are the
        // descriptions for opening and closing the drawer.
        mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.openDrawer, R.string.closeDrawer) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };

        //Setting the actionbarToggle to drawer layout
        drawerLayout.setDrawerListener(mDrawerToggle);

        //calling sync state is necessay or else your hamburger icon wont show up
        mDrawerToggle.syncState();


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);

    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        // mDrawerToggle is the toggle that setContentView builds; it opens or closes the drawer for
        // the home item.
        return mDrawerToggle.onOptionsItemSelected(item);
    }
   

    /**
     * The default keeps the toolbar visible; a subclass overrides this to return false, and
     * setContentView then hides it.
     */
    protected boolean useToolbar() {
        return true;
    }
}
