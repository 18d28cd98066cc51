package app.account;

/**
 * The signed-in account as the launcher keeps it: display name and token. Held by
 * LauncherDelegate.delegate after sign-in.
 */
public final class AccountPair {
    public Object name;
    public Object token;

    public AccountPair(Object name, Object token) {
        this.name = name;
        this.token = token;
    }
}
