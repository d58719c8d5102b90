/*
 * Starts as empty arrays, so readers see no entries before CodeLoader runs.
 */
package core.locator.app.main.codes;

/**
 * The STD and ISD code lists as parallel arrays of names and codes, filled by CodeLoader.
 */
public class CodeData {
    public static String[] stdNames = {}, stdCodes = {}, isdNames = {}, isdCodes = {};
}
