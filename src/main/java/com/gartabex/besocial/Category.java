/*
 * Lists the messages of one category. The category name arrives as the Title extra and is looked
 * up in categoryInfo to get its number; the matching DataInfo rows then become centred, styled
 * spannable strings shown in a ListView. A banner ad and an interstitial ad are loaded at start.
 * Tapping a row stores its text in DataDesc and opens Post with it, either at once when no
 * interstitial is ready or from the interstitial's close callback. The banner is paused, resumed
 * and destroyed along with the activity.
 */
package com.gartabex.besocial;

import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gets the drawer and toolbar from BaseAdapter through the setContentView call in onCreate.
 */
public class  Category extends BaseAdapter  {

    /**
     * Text of the last tapped row. Both the click handler and onAdClosed pass it to Post, so it
     * has to be a field.
     */
    String DataDesc;
    ListView listView;
    String  CategoryName;
    /**
     * Database path taken from MyApplication and passed to mtlogic with each query.
     */
    String dbName = "";
    ArrayList<SpannableString> mArrayList1;
    mtlogic l;
    /**
     * Records how far the category lookup got, so the error toast can show it.
     */
    String ErrStep = "";
    /**
     * Stays the empty string unless the lookup returns a row.
     */
    String CategoryNo = "";
    ArrayAdapter adapter;
    private AdView mAdView;
    private ArrayList<HashMap<String, Spanned>> list;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        l = new mtlogic();
        Intent intent = getIntent();
        DataDesc="";
        CategoryName = intent.getStringExtra("Title");
        // Initialises the ad SDK with mtlogic's BannerAdd value before the banner and interstitial
        // requests below.
        MobileAds.initialize(this, l.BannerAdd);
        mAdView = findViewById(R.id.HAad_view);

        // The same request object is used to load both the banner and the interstitial.
        AdRequest adRequest = l.adrequest();


        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(l.InterstitialAdd);
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);

        dbName =  ((MyApplication) getApplication()).getDbPathVariable();

        try {
            ErrStep = "1";
            // sqlEscapeString wraps the name in single quotes and doubles any quote inside it, so
            // Mom's becomes 'Mom''s'. If Title is missing, String.valueOf turns null into the text
            // null.
            String qry = "SELECT CategoryNo FROM categoryInfo where category="+ DatabaseUtils.sqlEscapeString(String.valueOf(CategoryName));
            Cursor mCursor2 = l.SqliteQuery(getApplicationContext(),qry, dbName);
            ErrStep = "2";
            if (mCursor2 != null)
            {
                if(mCursor2.getCount() > 0) {
                    mCursor2.moveToFirst();
                    CategoryNo = "0";
                    // Only the first matching row is read; any further rows are ignored.
                    CategoryNo = mCursor2.getString(mCursor2.getColumnIndex("CategoryNo"));
                }
                mCursor2.close();

            }

        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(),ErrStep+CategoryName+" 2: "+ex.toString() , Toast.LENGTH_LONG).show();
        }


        try {
            // DISTINCT over SNo and DataDesc, ordered by SNo, so the list follows the stored
            // sequence and repeated pairs appear once.
            String qry = "SELECT distinct SNo,DataDesc FROM DataInfo where CategoryNo="+ CategoryNo+" order by SNo";
            Cursor mCursor = l.SqliteQuery(getApplicationContext(), qry, dbName);
            if (mCursor != null && mCursor.getCount() > 0) {
                    mArrayList1 = new ArrayList<SpannableString>();
                    mCursor.moveToFirst();
                    while (!mCursor.isAfterLast()) {
                        String temp = mCursor.getString(mCursor.getColumnIndex("DataDesc"));
                        int startPos = 0;
                        // endPos is the message length before the two newlines are added. For "Hi"
                        // the text is "\nHi\n": spans 0..3 cover "\nHi" and 3..4 cover the last "\n".
                        int endPos = temp.length();
                        String msg = "\n"+temp+"\n";
                        SpannableString ss2 = new SpannableString(msg);
                        // For an empty DataDesc the size and colour spans are skipped, leaving
                        // only the two newlines.
                        if(endPos>0)
                        {
                            // The leading newline and the message are scaled to 1.25 and coloured
                            // dark blue. The trailing newline is shrunk to 0.75 and made white,
                            // which gives a smaller gap below each entry.
                            ss2.setSpan(new RelativeSizeSpan(1.25f), startPos, endPos+1, 0);
                            ss2.setSpan(new ForegroundColorSpan(Color.parseColor("#011A53")), startPos, endPos+1, 0);

                            ss2.setSpan(new RelativeSizeSpan(0.75f), endPos+1, endPos+2, 0);
                            ss2.setSpan(new ForegroundColorSpan(Color.WHITE), endPos+1, endPos+2, 0);

                        }


                        // Centring covers the whole string, both newlines included.
                        ss2.setSpan(

                                new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),

                                0,

                                ss2.length(),

                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                        SpannableString s2 = new SpannableString("The quick brown fox jumps over the lazy dog. The quick brown fox jumps over the lazy dog.");


                        final Drawable d = getResources().getDrawable(R.drawable.report);
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                        s2.setSpan(new ImageSpan(d),88,89, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        s2.setSpan(

                                new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),

                                0,

                                s2.length(),

                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);



                        // Only ss2 is added to the list.
                        mArrayList1.add(ss2) ;



                        mCursor.moveToNext();


                    }
                    mCursor.close();


            } else {
                // Shows mtlogic's err text when the query returns null or no rows.
                Toast.makeText(getApplicationContext(), l.err, Toast.LENGTH_LONG).show();
            }
        }catch(Exception ex)
        {
            Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
        }

        try {

            // Looked up first: if the data query failed, mArrayList1 is null, the add below throws
            // and the list is left empty, without an adapter, after the toast above.
            listView = findViewById(R.id.listView1);
            // Trailing "...." row.
            SpannableString sp = new SpannableString("\n\n....\n\n");
            mArrayList1.add(sp);

            // simple_list_item_1 gives each item a single TextView. ArrayAdapter sets a
            // CharSequence item directly, so the spans are kept.
            adapter =  new ArrayAdapter(this, android.R.layout.simple_list_item_1, mArrayList1 );
            listView.setAdapter(adapter);

        }
        catch (Exception ex)
        {

        }


        listView.setOnItemClickListener( new AdapterView.OnItemClickListener()
                {
                        @Override
                        public void onItemClick(AdapterView<?> arg0 ,View arg1 , int position , long arg3 )
                        {
                            // getItemAtPosition returns the SpannableString, and toString drops
                            // its styling. DataDesc therefore holds the plain text with its
                            // surrounding newlines, or the "...." row text if that row is tapped.
                            DataDesc = listView.getItemAtPosition(position).toString();
                            // Keeps the text before the first "::". If split yields no element,
                            // the catch leaves DataDesc as the whole row text.
                            String[] separated = DataDesc.split("::");
                            try {
                                DataDesc = separated[0];
                            }catch(Exception ex)
                            {

                            }


                            // When the interstitial is ready it is shown, and Post opens from
                            // onAdClosed; otherwise Post opens at once.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                Log.d("TAG", "The interstitial wasn't loaded yet.");
                                {
                                    Intent intent = new Intent(Category.this, Post.class);
                                    intent.putExtra("Title", "Be Social");
                                    intent.putExtra("Category", CategoryName);
                                    intent.putExtra("DataDesc", DataDesc);
                                    startActivity(intent);
                                }

                            }

                        }
                }
        );


        // Only onAdClosed acts: it opens Post with the DataDesc saved by the last click. The other
        // callbacks are empty.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                {
                    Intent intent = new Intent(Category.this, Post.class);
                    intent.putExtra("Title", "Be Social");
                    intent.putExtra("Category", CategoryName);
                    intent.putExtra("DataDesc", DataDesc);
                    startActivity(intent);
                }

            }


        });

    }



    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the activity is in the foreground.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy; the null check covers a banner view that was never
        // found.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();

    }

}
