/*
 * A bare name and code pair; StdAdapter binds one per row.
 */
package core.locator.app.main.codes;

public class CodeItem {
    public String name;
    public String code;
}
