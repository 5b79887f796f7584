/*
 * Checks that constructing a SqlDatabaseHelper creates the database file with its sample rows, and
 * that a second helper reads the same file without rewriting it.
 */
package uz.nisd.UmsUzmobileengarzonpaketlar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.nisd.UmsUzmobileengarzonpaketlar.db.SqlDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class SqlDatabaseHelperTest {

    @Test
    public void theFirstHelperCopiesTheAssetAndALaterOneOpensIt() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath(SqlDatabaseHelper.DB_NAME);
        // Precondition: the file must not exist before the first helper is built.
        assertFalse(file.exists());

        SqlDatabaseHelper first = new SqlDatabaseHelper(context);
        assertTrue(file.exists());
        assertEquals(2, first.QueryData("select * from ism where catid=11").getCount());
        first.close();

        // An unchanged modification time after the second helper shows the file was not copied
        // again.
        long copied = file.lastModified();
        SqlDatabaseHelper later = new SqlDatabaseHelper(context);
        assertEquals(2, later.QueryData("select * from tarifs").getCount());
        assertEquals(copied, file.lastModified());
    }
}
