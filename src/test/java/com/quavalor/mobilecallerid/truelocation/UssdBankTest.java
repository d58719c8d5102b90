/*
 * Robolectric tests cover the USSD-code carrier list and the bank helpline screens. A list item
 * starts a detail activity with a name extra, and the test builds that activity from the same
 * intent to check what it shows. The text helper reads a TextView's content and is shared with
 * MobileToolsTest. The bank test also checks that a call starts only once CALL_PHONE is granted,
 * with the permission request itself filtered out by StartTest.next.
 */
package com.quavalor.mobilecallerid.truelocation;

import static com.quavalor.mobilecallerid.truelocation.StartTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalor.mobilecallerid.truelocation.Activitys.BankService;
import com.quavalor.mobilecallerid.truelocation.Activitys.CallerAllSimList;
import com.quavalor.mobilecallerid.truelocation.Activitys.CallerSim;
import com.quavalor.mobilecallerid.truelocation.Activitys.CheckBankBalance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UssdBankTest {

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no such view.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aCarrierOpensItsSixCodes() {
        CallerAllSimList list = Robolectric.buildActivity(CallerAllSimList.class).setup().get();
        ((ListView) list.findViewById(R.id.list)).performItemClick(null, 6, 0);
        // Clicking position 6 is expected to start CallerSim with the name of the carrier at that
        // position.
        Intent intent = next(list);
        assertEquals("Jio", intent.getStringExtra("simname"));
        CallerSim sim = Robolectric.buildActivity(CallerSim.class, intent).setup().get();
        assertEquals("Jio", text(sim, R.id.tvTitle));
        // A known carrier fills six detail fields; the first and the sixth are checked.
        assertEquals("*123*(16 digits code)#", text(sim, R.id.tvDetail1));
        assertEquals("1503", text(sim, R.id.tvDetail6));
        // Back on the list finishes it.
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void anUnknownCarrierKeepsTheLayoutText() {
        // This name differs from the known one only by case and is expected not to match, so the
        // title shows the extra as given while the details keep the layout's "-".
        CallerSim sim = Robolectric.buildActivity(CallerSim.class, new Intent().putExtra("simname", "jio")).setup().get();
        assertEquals("jio", text(sim, R.id.tvTitle));
        assertEquals("-", text(sim, R.id.tvDetail1));
    }

    @Test
    public void aBankOpensItsNumbersAndATapCallsThemOnceAllowed() {
        BankService banks = Robolectric.buildActivity(BankService.class).setup().get();
        ((ListView) banks.findViewById(R.id.list)).performItemClick(null, 1, 0);
        Intent intent = next(banks);
        // The item at position 1 passes the bank's name and logo; 0, the default of getIntExtra,
        // is not a valid resource id, so a missing extra fails.
        assertEquals("HDFC Bank", intent.getStringExtra("bankName"));
        assertEquals(R.drawable.bank_hdfc, intent.getIntExtra("image", 0));
        CheckBankBalance check = Robolectric.buildActivity(CheckBankBalance.class, intent).setup().get();
        assertEquals("18002703333", text(check, R.id.balanceNumber));
        check.findViewById(R.id.balanceNumber).performClick();
        // Without CALL_PHONE the tap starts no call and requests that permission instead; next
        // skips the request intent, hence null.
        assertEquals(null, next(check));
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(check).getLastRequestedPermission().requestedPermissions[0]);
        // Granting the permission on the application lets the same screen's next tap go through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        check.findViewById(R.id.balanceNumber).performClick();
        Intent call = next(check);
        // ACTION_CALL dials at once, which is why it needs CALL_PHONE.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:18002703333", call.getDataString());
        check.findViewById(R.id.customerNumber).performClick();
        // The customer-care number follows the same path, now already allowed.
        assertEquals("tel:18002026161", next(check).getDataString());
    }
}
