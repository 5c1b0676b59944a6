/*
 * Decodes flag-length-value records from device byte arrays into DevicePacketDataInfo entries,
 * with configurable flag and length widths. It also turns short byte arrays into signed big-endian
 * integers. UteManager reaches it through the lazily created shared instance.
 */
package protocol;

import com.yc.nadalsdk.bean.DevicePacketDataInfo;

import java.util.ArrayList;
import java.util.List;

public class PacketParser {

    public static PacketParser instance;

    public static PacketParser getInstance() {
        if (instance == null) {
            instance = new PacketParser();
        }
        return instance;
    }

    /**
     * Reads big-endian. One to three bytes are sign-extended by subtracting 2^8, 2^16 or 2^24
     * above the positive maximum; for example, FF FE is 65534, above 32767, so it gives -2. Four
     * bytes fill the int directly, while null, empty and longer arrays return 0.
     */
    public int bytesToInt(byte[] byteBuffer) {
        if (byteBuffer == null) {
            return 0;
        }
        int len = byteBuffer.length;
        switch (len) {
            case 0:
                return 0;
            case 1:
                int value1 = byteBuffer[0] & 0xFF;
                if (value1 > 127) {
                    value1 = value1 - 256;
                }
                return value1;
            case 2:
                int value2 = ((byteBuffer[0] & 0xFF) << 8) | (byteBuffer[1] & 0xFF);
                if (value2 > Short.MAX_VALUE) {
                    value2 = value2 - 65536;
                }
                return value2;
            case 3:
                int value3 = ((byteBuffer[0] & 0xFF) << 16) | ((byteBuffer[1] & 0xFF) << 8) | (byteBuffer[2] & 0xFF);
                if (value3 > 8388607) {
                    value3 = value3 - 16777216;
                }
                return value3;
            case 4:
                return (byteBuffer[0] & 0xFF) << 24 | (byteBuffer[1] & 0xFF) << 16 | (byteBuffer[2] & 0xFF) << 8 | (byteBuffer[3] & 0xFF);
        }
        return 0;
    }

    /**
     * Each record is a flag of packetFlagSize bytes, a length of packetLengthSize bytes, then that
     * many data bytes. The walk stops at the first record whose header or data would pass the end.
     * Example: offset 1, widths 1 and 1, and bytes 00 01 01 03 02 02 00 10 give flag 1 with value
     * 3 and flag 2 with value 16.
     */
    public List parsePackets(int startOffset, int packetFlagSize, int packetLengthSize, byte[] rawData) {
        int packetOffsetTemp = startOffset;
        int packetHeaderSize = packetFlagSize + packetLengthSize;
        List resultList = new ArrayList();
        int packetBuffer;
        while (packetOffsetTemp < rawData.length) {
            int packetDataLength = 0;
            if (packetHeaderSize > rawData.length - packetOffsetTemp) {
                break;
            }

            if (packetFlagSize == 1) {
                packetBuffer = rawData[packetOffsetTemp] & 0xFF;
            } else if (packetFlagSize == 2) {
                packetBuffer = ((rawData[packetOffsetTemp] << 8) & 0xFF00) | (rawData[packetOffsetTemp + 1] & 0xFF);
            } else {
                // Other widths still count toward the header size, but they record flag 0, and
                // likewise data length 0.
                packetBuffer = 0;
            }

            if (packetLengthSize == 1) {
                packetDataLength = rawData[packetOffsetTemp + packetFlagSize] & 0xFF;
            } else if (packetLengthSize == 2) {
                packetDataLength = ((rawData[packetOffsetTemp + packetFlagSize] << 8) & 0xFF00) | (rawData[packetOffsetTemp + 1 + packetFlagSize] & 0xFF);
            }

            if (packetDataLength > rawData.length - packetOffsetTemp - packetHeaderSize) {
                break;
            }
            byte[] packetDataBuffer = new byte[packetDataLength];
            System.arraycopy(rawData, packetOffsetTemp + packetHeaderSize, packetDataBuffer, 0, packetDataLength);

            // Data of 1 to 4 bytes also gets an unsigned big-endian int, where a high fourth byte
            // wraps negative. Longer or empty data keeps 0.
            int packetDataIntValue = 0;
            if (packetDataLength == 1) {
                packetDataIntValue = packetDataBuffer[0] & 0xFF;
            } else if (packetDataLength == 2) {
                packetDataIntValue = ((packetDataBuffer[0] & 0xFF) << 8) | (packetDataBuffer[1] & 0xFF);
            } else if (packetDataLength == 3) {
                packetDataIntValue = ((packetDataBuffer[0] & 0xFF) << 16) | ((packetDataBuffer[1] & 0xFF) << 8) | (packetDataBuffer[2] & 0xFF);
            } else if (packetDataLength == 4) {
                packetDataIntValue = ((packetDataBuffer[0] & 0xFF) << 24) | ((packetDataBuffer[1] & 0xFF) << 16) | ((packetDataBuffer[2] & 0xFF) << 8) | (packetDataBuffer[3] & 0xFF);
            }

            DevicePacketDataInfo packetInfo = new DevicePacketDataInfo(
                    packetBuffer,
                    packetDataLength,
                    packetDataBuffer,
                    packetDataIntValue
            );

            resultList.add(packetInfo);
            packetOffsetTemp += packetDataLength + packetHeaderSize;
        }
        return resultList;
    }

}
