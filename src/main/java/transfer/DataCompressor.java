/*
 * One shared instance holds a single LZ4 fast compressor taken from the fastest implementation
 * available. compress returns a new array holding only the compressed bytes, so the original size
 * has to travel separately for decompression.
 */
package transfer;

import net.jpountz.lz4.LZ4Compressor;
import net.jpountz.lz4.LZ4Factory;

/**
 * 离线地图分片压缩：每个 16K 分片压成 LZ4 块（手表端文件后缀 .ulz4），长度前缀由调用方加。
 */
public class DataCompressor {
    public static DataCompressor instance;

    public final LZ4Compressor compressor = LZ4Factory.fastestInstance().fastCompressor();

    public static synchronized DataCompressor getInstance() {
        if (instance == null) {
            instance = new DataCompressor();
        }
        return instance;
    }

    public byte[] compress(byte[] data) {
        return compressor.compress(data);
    }
}
