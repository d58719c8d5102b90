/*
 * Reads std.db and then isd.db on the calling thread, and replaces the four CodeData arrays with
 * their name and code columns.
 */
package core.locator.app.main.codes;

import android.content.Context;
import android.database.Cursor;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Fills CodeData from the bundled STD and ISD databases.
 */
public class CodeLoader {

    public CodeLoader(Context context) {
        String[][] std = read(context, "std.db");
        CodeData.stdNames = std[0];
        CodeData.stdCodes = std[1];
        String[][] isd = read(context, "isd.db");
        CodeData.isdNames = isd[0];
        CodeData.isdCodes = isd[1];
    }

    private static String[][] read(Context context, String name) {
        StdDatabase database = new StdDatabase(context, name);
        try {
            // The asset must be copied out before openDatabase, which opens the file by path;
            // IOException is wrapped unchecked because the constructor declares none.
            database.helper.createDatabase();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        database.openDatabase();
        Cursor cursor = database.getCodes();
        // The arrays are sized from getCount, and rows arrive in query order, so index i of names
        // and codes stays paired.
        String[][] columns = new String[2][cursor.getCount()];
        for (int i = 0; cursor.moveToNext(); i++) {
            columns[0][i] = cursor.getString(0);
            columns[1][i] = cursor.getString(1);
        }
        cursor.close();
        database.database.close();
        return columns;
    }
}
