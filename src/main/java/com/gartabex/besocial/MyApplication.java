package com.gartabex.besocial;

import android.app.Application;
import android.util.Log;

import java.io.File;

/**
 * Prepares the prebuilt database on start and keeps the path of its file for the screens.
 */
public class MyApplication extends Application {

    private String dbPathVariable;

    @Override
    public void onCreate() {
        super.onCreate();
        // The databases folder of this install, wherever the system puts it.
        DataBaseHelper.DB_PATH = getDatabasePath(DataBaseHelper.DB_NAME).getParent() + File.separator;
        DataBaseHelper helper = new DataBaseHelper(this);
        // A failure is only logged; startup goes on, and screens find out when their queries
        // return null.
        try {
            Log.d("MyApplication", helper.createDataBase());
        } catch (Exception ex) {
            Log.e("MyApplication", "Database not prepared", ex);
        }
        helper.close();
        // Set even when preparing failed, from the DB_PATH set above.
        dbPathVariable = DataBaseHelper.DB_PATH + DataBaseHelper.DB_NAME;
    }

    public String getDbPathVariable() {
        return dbPathVariable;
    }
}
