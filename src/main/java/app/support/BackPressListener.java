/*
 * Single callback contract for reacting to a back press; implementations decide what happens.
 */
package app.support;

public interface BackPressListener {

    public void onBackPressed();

}
