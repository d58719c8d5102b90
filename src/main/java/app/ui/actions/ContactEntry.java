/*
 * Holds a contact's name and number. parse builds and returns a fresh entry from a string rather
 * than filling the instance it is called on.
 */
package app.ui.actions;

public class ContactEntry  {
    public String number;
    public String name;

    public ContactEntry() {
    }

    // Reads the comma-separated name and number that precede ",1".
    public ContactEntry parse(String s) {
        ContactEntry contact = null;
        // Strings of 10 characters or fewer yield null. Longer ones must contain ",1", or indexOf
        // returns -1 and substring throws.
        if (s.length() > 10) {
            ContactEntry contact2 = new ContactEntry();
            String[] extracted = s.substring(0, s.indexOf(",1")).split(",");
            if (extracted == null || extracted.length <= 0) {
                contact2.name = "Unknown";
            } else {
                contact2.name = extracted[0];
            }
            // Example: "Home,5550100,1x" is cut to "Home,5550100" and split into name Home and
            // number 5550100. A prefix with no comma gives one field, so the number becomes
            // Unknown.
            int i = (extracted == null || extracted.length <= 1) ? 0 : 1;
            if (i == 0 || extracted == null) {
                contact2.number = "Unknown";
            } else {
                contact2.number = extracted[1];
            }
            return contact2;
        }
        return contact;
    }
}
