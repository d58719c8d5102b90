/*
 * Helper works out where the database file lives and copies it out of the assets, and StdDatabase
 * then opens that file read-only and queries it. createDatabase must run before openDatabase, and
 * openDatabase before getCodes, since each step needs the file or handle that the step before it
 * makes.
 */
package core.locator.app.main.codes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A bundled code database (std.db or isd.db in the assets), copied out on first use and read only.
 */
public class StdDatabase {
    public final Helper helper;
    public SQLiteDatabase database;

    public StdDatabase(Context context, String name) {
        helper = new Helper(context, name);
    }

    public void openDatabase() {
        database = SQLiteDatabase.openDatabase(helper.file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /** Name, then code, of every row. */
    public Cursor getCodes() {
        // Column 0 is name and column 1 is code, which is the order CodeLoader reads them in.
        return database.rawQuery("SELECT name, code FROM codes ORDER BY name", null);
    }

    public static class Helper {
        public final Context context;
        public final String name;
        public final File file;

        public Helper(Context context, String name) {
            this.context = context;
            this.name = name;
            file = context.getDatabasePath(name);
        }

        /** Copies the bundled database out of the assets, unless it is there already. */
        public void createDatabase() throws IOException {
            // A file that already exists is kept as it is, so an earlier copy is not refreshed
            // from the assets.
            if (file.exists()) {
                return;
            }
            // The databases directory may not exist yet.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }
}
