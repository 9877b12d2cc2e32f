/*
 * Single-method contract for anything that can reload its content on request.
 */
package app.support;

public interface Reloadable {

    public void onRefresh();

}
