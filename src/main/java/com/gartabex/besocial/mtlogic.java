package com.gartabex.besocial;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.AdRequest;

/**
 * Shared helpers of the screens: the ad unit ids, the ad request and read-only queries on the
 * app's database.
 */
public class mtlogic {
    // Placeholder ad unit ids: no ad network is reached from this build.
    String BannerAdd = "ca-app-pub-0000000000000000/0000000000";
    String InterstitialAdd = "ca-app-pub-0000000000000000/0000000001";
    // Message of the last failed query.
    String err = "";

    public AdRequest adrequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Opens the database file at dbPath read-only and returns the cursor of sql, or null with err
     * set to the failure's message.
     */
    public Cursor SqliteQuery(Context context, String sql, String dbPath) {
        try {
            // Read-only, so queries cannot change the file. A missing file and bad SQL both end in
            // the catch.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
            return db.rawQuery(sql, null);
        } catch (Exception ex) {
            // Never cleared on success: test the returned null, not err, to spot a failure.
            err = ex.getMessage();
            return null;
        }
    }
}
