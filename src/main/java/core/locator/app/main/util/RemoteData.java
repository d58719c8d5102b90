package core.locator.app.main.util;

/**
 * The remote settings of the code lists; no server provides any, so it holds none.
 */
public class RemoteData {
}
