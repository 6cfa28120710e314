package app.dynamite;

public final class SelectionResult {
    public int localVersion = 0;
    public int remoteVersion = 0;
    // 1 selects the remote version, -1 the local one, 0 neither.
    public int selection = 0;
}
