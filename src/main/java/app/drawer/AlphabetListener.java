package app.drawer;

/**
 * Receiver set on the drawer's AlphabetView with setOnAllAppsAlphabetListener. AlphabetView casts
 * it to DrawerAlphabetListener to reach the drawer and posts the touched section index with it.
 */
public interface AlphabetListener {
}
