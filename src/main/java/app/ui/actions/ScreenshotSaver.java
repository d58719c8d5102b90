/*
 * GoogleMap snapshot callback for Details. It writes the captured bitmap as a JPEG into a
 * SimPhoneAddress folder on external storage, confirms with a toast and broadcasts the file to the
 * media scanner. Any exception while writing is only printed, so the user sees no message and no
 * broadcast is sent.
 */
package app.ui.actions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;

import com.quavalor.mobilecallerid.truelocation.Activitys.Details;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScreenshotSaver implements GoogleMap.SnapshotReadyCallback {
    public final Details details;

    public ScreenshotSaver(Details details) {
        this.details = details;
    }

    public void onSnapshotReady(Bitmap bitmap) {
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/SimPhoneAddress");
        file.mkdirs();
        StringBuilder sb = new StringBuilder();
        sb.append("MapCapture");
        // The timestamp is precise to the second: MapCapture, eight date digits, T, six time
        // digits, then .jpg. Two snapshots in the same second get one name, and the delete below
        // lets the newer replace the older.
        sb.append(new SimpleDateFormat("yyyyMMdd'T'HHmmss").format(new Date()));
        sb.append(".jpg");
        File file2 = new File(file, sb.toString());
        if (file2.exists()) {
            file2.delete();
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
            // JPEG at quality 90 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Toast.makeText(details.getApplicationContext(), "Image Saved in SimPhoneAddress folder", Toast.LENGTH_SHORT).show();
            // Let the media scanner index the saved image.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(file2));
            details.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
