/*
 * Exercises DataBaseHelper and mtlogic.SqliteQuery on the path MyApplication computed. One test
 * deletes the database, creates it twice, opens it and counts the DataInfo rows; the other checks
 * that bad SQL gives a null cursor with the error kept in err.
 */
package com.gartabex.besocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void deleteOpenCreateAndOpenAgainOnTheApplicationsPath() throws Exception {
        DataBaseHelper helper = new DataBaseHelper(app);
        assertEquals("Deleted!!!", helper.DeleteDataBase());
        // After the delete, openDataBase answers with a message naming the file instead of "Open
        // Done".
        assertTrue(helper.openDataBase().contains(DataBaseHelper.DB_NAME));

        assertTrue(helper.createDataBase().endsWith("Database: New database has been copied to device!"));
        // The second create finds the copy made by the first and copies nothing.
        assertEquals("Databases exists", helper.createDataBase());
        assertEquals("Open Done", helper.openDataBase());

        Cursor count = new mtlogic().SqliteQuery(app, "SELECT count(*) FROM DataInfo", app.getDbPathVariable());
        count.moveToFirst();
        assertEquals(11, count.getInt(0));
        count.close();
    }

    @Test
    public void sqliteQueryWithBadSqlAnswersNullAndKeepsTheError() {
        mtlogic l = new mtlogic();
        assertNull(l.SqliteQuery(app, "SELECT nothing FROM noSuchTable", app.getDbPathVariable()));
        assertTrue(l.err.contains("noSuchTable"));
    }
}
