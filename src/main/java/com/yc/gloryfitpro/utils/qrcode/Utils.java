/*
 * Byte helpers for the QR code link, held in a lazily created singleton. They convert ints to and
 * from little-endian byte arrays, copy byte lists into arrays, and format bytes as text or spaced
 * uppercase hex.
 */
package com.yc.gloryfitpro.utils.qrcode;

import com.google.common.primitives.Bytes;

import java.util.List;

public class Utils {
    private static Utils sUtils;

    private String TAG = "Utils";

    /**
     * The lock is taken only while sUtils is still null, and the second check stops two threads
     * from both creating one.
     */
    public static Utils getInstance(){
        if(sUtils == null){
            synchronized (Utils.class){
                if(sUtils == null){
                    sUtils = new Utils();
                }
            }
        }
        return sUtils;
    }

    //2字节
    public byte[] intTo2Byte(int value){
        // Low byte first, e.g. 0x1234 gives {0x34, 0x12}; bits above 16 are dropped.
        byte[] res = new byte[2];
        res[1] = (byte) ((value >> 8) & 0xFF);
        res[0] = (byte) (value & 0xff);
        return res;
    }

    //4字节 高高低低
    public byte[] intTo4Byte(int value){
        // Despite the comment above, the low byte comes first, e.g. 0x01020304 gives {0x04, 0x03,
        // 0x02, 0x01}.
        byte[] res = new byte[4];
        res[3] = (byte) ((value >> 24) & 0xFF);
        res[2] = (byte) ((value >> 16) & 0xFF);
        res[1] = (byte) ((value >> 8) & 0xFF);
        res[0] = (byte) (value & 0xff);
        return res;
    }

    public int byteTo2Int(byte[] bytes){
        int res = 0;
        if(bytes==null||bytes.length==0) return res;
        // Reads bytes[0] as the low byte. The short cast sign-extends, so {0xFF, 0xFF} gives -1
        // and {0x34, 0x12} gives 4660.
        res = (bytes[1] & 0xff) << 8 | bytes[0] & 0xff;
        return (short)res;
    }

    public String byteToString(byte[] b){
        byte[] c = new byte[b.length];
        System.arraycopy(b,0,c,0,b.length);
        // Decodes with the platform default charset.
        return new String(c);
    }

    public byte[] listToArray(List<Byte> byteList){
        byte[] res = Bytes.toArray(byteList);
        return res;
    }

    /**
     * Example: {0x0A, 0xFF} gives "0A FF " with a trailing space; null or empty input returns
     * null.
     */
    public String data2HexString(byte[] data){
        String res=null;
        if(null!=data&&data.length>0){
            res="";
            for(int i=0;i<data.length;i++){
                String strTmp=Integer.toHexString(data[i]&0xFF);
                if(strTmp.length() == 1){
                    strTmp="0"+strTmp;
                }
                res=res+strTmp.toUpperCase();
                res=res+" ";
            }

        }
        return res;
    }

    /**
     * Unsigned value, e.g. (byte) 0xF0 gives 240.
     */
    public int byteTo1Int(byte value) {
        return (int) value & 0xFF;
    }

    public byte intTo1Byte(int value){
        return (byte) (value&0xff);
    }

}
