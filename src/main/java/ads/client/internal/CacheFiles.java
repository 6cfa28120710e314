package ads.client.internal;

import java.io.File;

public final class CacheFiles {

    public final StorageConfig config;

    public final File primaryFile;
    public final File backupFile;
    public final File tempFile;

    public byte[] data;

    public CacheFiles(StorageConfig config, File file, File file2, File file3) {
        this.config = config;
        this.primaryFile = file;
        this.backupFile = file3;
        this.tempFile = file2;
    }
}
