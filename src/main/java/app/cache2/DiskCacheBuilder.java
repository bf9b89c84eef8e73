/*
 * Collects cache settings and turns them into a CacheInstance. The size limit is either the fixed
 * maxSize or a fraction of the total size of the volume holding the directory.
 */
package app.cache2;

import android.os.StatFs;

import kotlinx.coroutines.CoroutineDispatcher;
import okio.Path;
import io.Storage;
import kotlin.ranges.RangesKt;

import java.io.File;

public final class DiskCacheBuilder {
    public Path directory;
    public CoroutineDispatcher dispatcher;
    public Storage fileSystem;
    public long maxSize;
    public double maxSizeRatio;
    public long minSize;

    /**
     * The size is derived from free space when a ratio is set, otherwise it is maxSize; a missing
     * directory throws.
     */
    public final CacheInstance build() {
        long j;
        Path dir = this.directory;
        if (dir != null) {
            if (this.maxSizeRatio > 0.0d) {
                try {
                    File file = dir.toFile();
                    // The directory is created first so that StatFs can query the path; mkdir's
                    // result is ignored, so an existing directory is fine.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // Example: ratio 0.02 on 1,000,000 blocks of 4096 bytes gives 81,920,000,
                    // which is then clamped into [minSize, maxSize].
                    j = RangesKt.coerceIn((long) (this.maxSizeRatio * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), this.minSize, this.maxSize);
                } catch (Exception unused) {
                    // Any failure while creating or querying the directory falls back to minSize
                    // instead of aborting the build.
                    j = this.minSize;
                }
            } else {
                j = this.maxSize;
            }
            return new CacheInstance(j, this.dispatcher, this.fileSystem, dir);
        }
        throw new IllegalStateException("directory == null");
    }
}
