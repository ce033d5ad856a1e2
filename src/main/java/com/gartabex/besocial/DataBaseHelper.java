package com.gartabex.besocial;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

/**
 * Ships a prebuilt database from assets and opens it read-only; onCreate and onUpgrade do nothing
 * because the schema comes with the file.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    //The Android's default system path of your application database.
    public static String DB_NAME = "dbsocial.db"; //Database name

    /**
     * The default databases directory of this package; MyApplication points it at the folder of
     * getDatabasePath(DB_NAME) on start, wherever the system keeps it.
     */
    public static String DB_PATH = "/data/data/com.gartabex.besocial/databases/";
    private SQLiteDatabase myDataBase;
    private final Context mycontext;

    public DataBaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.mycontext = context;
    }//constructor

    public void onCreate(SQLiteDatabase db) {

    }//onCreate

    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {
    }//onUpgrade

    /* Creates an empty database on the system and rewrites it with your own database.
       @return status message */

    public String createDataBase() throws IOException, SQLException{
        String msg="Databases exists";
        // Any open failure, including a missing file, counts as absent and triggers a fresh copy.
        boolean dbExist = checkDataBase();
        if(dbExist){
            //do nothing - database already exist
        }else{
            //By calling this method and empty database will be created into the default system path
            //of your application so we are gonna be able to overwrite that database with our database.
            this.getReadableDatabase();
            try {
                msg = NewcopyDataBase();
            } catch (Exception ex) {
                // Failure is reported only through the returned message, never thrown.
                msg = "Error copying database";
            }
        }
        return msg;
    }//createDataBase

    public String DeleteDataBase(){
        String msg="";
        try {
            String fullpath = DB_PATH+ DB_NAME;
            SQLiteDatabase.deleteDatabase(new File(fullpath));
            msg="Deleted!!!";
        } catch(SQLiteException ex){
            msg = ex.getMessage();
        }
        return msg;
    }//DeleteDataBase

    /*
     Check if the database already exist to avoid re-copying the file each time you open the application.
       @return true if it exists, false if it doesn't  */

    private boolean checkDataBase(){
        SQLiteDatabase checkDB = null;
        boolean lret=true;
        try{
            String myPath = DB_PATH + DB_NAME;
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY); //For Read
        }catch(SQLiteException e){
            lret=false;
        }
        if(checkDB != null){
            checkDB.close();
        }
        return lret;
    }//checkDataBase

    private String MycopyDataBase() {
        // Each step appends a marker to msg, so the returned text shows how far the copy got
        // before an IOException.
        String msg="MyCopyDatabase: 0Line";
        try {
            //Open your local db as the input stream
            InputStream myInput = mycontext.getAssets().open("databases/"+DB_NAME);
            msg=msg+"1Line";

            //Open the empty db as the output stream
            String outFileName = DB_PATH + DB_NAME;
            msg=msg+"2Line";
            OutputStream myOutput = new FileOutputStream(outFileName);
            msg=msg+"3Line";

            //transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            msg=msg+"4Line";
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            msg=msg+"5Line";

            //Close the streams
            myOutput.flush();
            msg=msg+"6Line";
            myOutput.close();
            msg=msg+"7Line";
            myInput.close();
            msg=msg+"8Line";
        }catch (IOException ex) {
            msg=msg+ex.getMessage();
        }
        return msg;
    }

    /*
    Copies your database from your local assets-folder to the just created empty database in the
    system folder, from where it can be accessed and handled.
    -->This is done by transferring bytestream.  */

    public String NewcopyDataBase(){
        // Returns a status string; IOExceptions are appended to it rather than thrown.
        String msg="";
        msg = "Database: New database is being copied to device!";
        byte[] buffer = new byte[1024];
        OutputStream myOutput;
        int length;
        try {
            //Open your local db as the input stream
            InputStream myInput = mycontext.getAssets().open(DB_NAME);
            msg = msg+ "Database Opened";
            String outFileName = DB_PATH + DB_NAME;
            //Open the empty db as the output stream
            myOutput = new FileOutputStream(outFileName);
            //transfer bytes from the input file to the output file
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            //Close the streams
            myOutput.close();
            myOutput.flush();
            myInput.close();
            msg= msg+"Database: New database has been copied to device!";
        } catch (IOException ex) {
            msg = msg+"Error...."+ex.getMessage();
        }
        return msg;
    }//NewcopyDataBase

    /**
     * Unlike the other copy routines, this one lets IOException reach the caller.
     */
    private void copyDataBase() throws IOException {
        //Open your local db as the input stream
        InputStream myInput = mycontext.getAssets().open(DB_NAME);

        //Open the empty db as the output stream
        String outFileName = DB_PATH + DB_NAME;
        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the input file to the output file
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }//copyDataBase

    public String openDataBase() {
        String msg="";
        try {
            //Open the database
            String mypath = DB_PATH + DB_NAME;
            // Opened read-only, so writes through myDataBase fail.
            myDataBase = SQLiteDatabase.openDatabase(mypath,null, SQLiteDatabase.OPEN_READONLY);
            msg="Open Done";
        } catch (Exception e){
            msg = e.getMessage();
        }
        return msg;
    }//openDataBase

    @Override
    public synchronized void close() {
        if(myDataBase != null)
            myDataBase.close();
        super.close();
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Write-ahead logging is turned off on every open, so the database stays in a single file.
        db.disableWriteAheadLogging();
    }

}//DataBaseHelper
