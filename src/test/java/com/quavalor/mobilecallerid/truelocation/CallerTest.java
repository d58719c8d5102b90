/*
 * Drives Caller through its number field and find button and checks the tvInfo text; it also
 * checks ContactEntry.parse on comma-separated input.
 */
package com.quavalor.mobilecallerid.truelocation;

import static com.quavalor.mobilecallerid.truelocation.StartTest.next;
import static com.quavalor.mobilecallerid.truelocation.UssdBankTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import app.ui.actions.ContactEntry;

import com.quavalor.mobilecallerid.truelocation.Activitys.Caller;
import com.quavalor.mobilecallerid.truelocation.Activitys.NumberLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallerTest {

    /**
     * Types the number, clicks find and returns what tvInfo then shows, so each assertion sees the
     * result of one lookup.
     */
    static String find(Caller caller, String number) {
        ((EditText) caller.findViewById(R.id.etNumber)).setText(number);
        caller.findViewById(R.id.btnFind).performClick();
        return text(caller, R.id.tvInfo);
    }

    @Test
    public void aTypedNumberShowsItsOperatorAndCircle() {
        NumberLocation menu = Robolectric.buildActivity(NumberLocation.class).setup().get();
        menu.findViewById(R.id.loc_num).performClick();
        Caller caller = Robolectric.buildActivity(Caller.class, next(menu)).setup().get();
        // A +91 prefix, spaces and a leading 0 are all expected to reduce to the same ten digits;
        // for example, +91 98100 12345 becomes 9810012345.
        assertEquals("Number: 9810012345\nOperator: Airtel\nCircle: Delhi", find(caller, "+91 98100 12345"));
        assertEquals("Number: 9443012345\nOperator: BSNL\nCircle: Tamil Nadu", find(caller, "09443012345"));
    }

    @Test
    public void anUnknownSeriesOrAShortNumberIsSaidSo() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        assertEquals("The series of 7000012345 is not in the list.", find(caller, "7000012345"));
        // Nine digits and an empty field both get the length message, not the unknown-series one.
        assertEquals("Enter a 10-digit mobile number.", find(caller, "98100 123"));
        assertEquals("Enter a 10-digit mobile number.", find(caller, ""));
    }

    @Test
    public void contactEntryParsesNameAndNumberBeforeTheMarker() {
        // The four-field input yields its first two fields as name and number; of the two-field
        // inputs, Home,55512 gives null, while Grandmother,1 keeps the name and gets the number
        // Unknown.
        ContactEntry contact = new ContactEntry().parse("Home,5551234,1,x");
        assertEquals("Home", contact.name);
        assertEquals("5551234", contact.number);
        assertNull(new ContactEntry().parse("Home,55512"));
        ContactEntry lone = new ContactEntry().parse("Grandmother,1");
        assertEquals("Grandmother", lone.name);
        assertEquals("Unknown", lone.number);
    }
}
