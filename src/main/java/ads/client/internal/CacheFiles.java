/*
 * Bundles a storage configuration, three related files and a mutable byte array so they travel
 * together as one unit.
 */
package ads.client.internal;

import java.io.File;

public final class CacheFiles {

    public final StorageConfig config;

    public final File primaryFile;
    public final File backupFile;
    public final File tempFile;

    public byte[] data;

    /**
     * Parameter order puts the temp file before the backup file, unlike the field order.
     */
    public CacheFiles(StorageConfig config, File primaryFile, File tempFile, File backupFile) {
        this.config = config;
        this.primaryFile = primaryFile;
        this.backupFile = backupFile;
        this.tempFile = tempFile;
    }
}
