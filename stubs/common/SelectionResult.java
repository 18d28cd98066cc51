// Stand-in for the Play services dynamite module selection result: the versions seen and the
// choice (1 remote, -1 local, 0 none).
package common;

public final class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
