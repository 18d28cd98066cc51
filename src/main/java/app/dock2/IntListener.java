/*
 * Callback that reports a newly selected integer index.
 */
package app.dock2;

public interface IntListener {

    void onIndexChanged(int index);

}
