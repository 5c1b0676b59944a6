package ble;

import com.yc.nadalsdk.log.LogUtils;

import handler.CmdA2Handler;
import handler.CmdA4Handler;
import handler.CmdA5Handler;
import handler.CmdA6Handler;
import handler.CmdB0Handler;
import handler.CmdC0Handler;
import handler.CmdC1Handler;
import handler.CmdC7Handler;
import handler.CmdC8Handler;
import handler.CmdC9Handler;
import handler.CmdD1Handler;
import handler.CmdE0Handler;
import handler.CmdE1Handler;
import handler.CmdE2Handler;
import handler.CmdE3Handler;
import handler.CmdE6Handler;
import handler.CmdE7Handler;
import handler.CmdE9Handler;
import handler.CmdEAHandler;
import handler.CmdEDHandler;
import handler.CmdEEHandler;
import handler.CmdEFHandler;
import handler.CmdF0Handler;
import handler.CmdF1Handler;
import handler.CmdF2Handler;
import handler.CmdF4Handler;
import handler.CmdF6Handler;
import handler.CmdF8Handler;
import handler.CmdF9Handler;
import handler.CmdFBHandler;

/**
 * Singleton that routes each incoming packet to a per-command handler, keyed on the first two
 * bytes of the packet.
 */
public class PacketDispatcher {

    public static PacketDispatcher instance;

    /**
     * Lazy singleton; synchronized so two threads calling it first cannot create two dispatchers.
     */
    public static synchronized PacketDispatcher getInstance() {
        if (instance == null) {
            instance = new PacketDispatcher();
        }
        return instance;
    }


    /**
     * 按命令码分发数据
     */
    public void dispatch(String tag, byte[] value) {
        // Stays 0 for null or one-byte input, and 0 matches no case, so such packets are silently
        // dropped.
        int cmd = 0;
        if (value != null && value.length >= 2) {
            // 前两个字节组成命令码
            cmd = (value[0] << 8 & 0xFF00) | (value[1] & 0xFF);
        }

        // Every code handled has 0x01 as its high byte; a packet with any other first byte falls
        // through to default.
        switch (cmd) {
            case 0x01A2:
                // The whole packet, header included, is passed on; handlers index from byte 0, not
                // from the payload.
                CmdA2Handler.getInstance().handleA2(value);
                break;
            case 0x01A3:
                CmdA2Handler.getInstance().handleA3(value);
                break;
            case 0x01A4:
                CmdA4Handler.getInstance().handleA4(value);
                break;
            case 0x01A5:
                CmdA5Handler.getInstance().handleA5(value);
                break;
            case 0x01A6:
                CmdA6Handler.getInstance().handleA6(value);
                break;
            case 0x01B0:
                CmdB0Handler.getInstance().handleB0(value);
                break;
            case 0x01B1:
                CmdB0Handler.getInstance().handleB1(value);
                break;
            case 0x01B2:
                CmdB0Handler.getInstance().handleB2(value);
                break;
            case 0x01B3:
                CmdB0Handler.getInstance().handleB3(value);
                break;
            case 0x01C0:
                CmdC0Handler.getInstance().handleC0(value);
                break;
            // Three codes share one handler method, which must tell them apart from the bytes
            // itself.
            case 0x01C1:
            case 0x01C2:
            case 0x01C3:
                CmdC1Handler.getInstance().handleC1ToC3(value);
                break;
            case 0x01C4:
                CmdC1Handler.getInstance().handleC4(value);
                break;
            case 0x01C5:
                CmdC1Handler.getInstance().handleC5(value);
                break;
            case 0x01C6:
                CmdC1Handler.getInstance().handleC6(value);
                break;
            case 0x01C7:
                CmdC7Handler.getInstance().handleC7(value);
                break;
            case 0x01C8:
                CmdC8Handler.getInstance().handleC8(value);
                break;
            case 0x01C9:
                CmdC9Handler.getInstance().handleC9(value);
                break;
            case 0x01D1:
                CmdD1Handler.getInstance().handleD1(value);
                break;
            case 0x01E0:
                CmdE0Handler.getInstance().handleE0(value);
                break;
            case 0x01E1:
                CmdE1Handler.getInstance().handleE1(value);
                break;
            case 0x01E2:
                CmdE2Handler.getInstance().handleE2(value);
                break;
            case 0x01E3:
                CmdE3Handler.getInstance().handleE3(value);
                break;
            case 0x01E4:
                CmdE3Handler.getInstance().handleE4(value);
                break;
            case 0x01E5:
                // Some codes go to a handler whose name belongs to another command; the owning
                // class, not the name, decides who handles it.
                CmdC9Handler.getInstance().handleE5(value);
                break;
            case 0x01E6:
                CmdE6Handler.getInstance().handleE6(value);
                break;
            case 0x01E7:
                CmdE7Handler.getInstance().handleE7(value);
                break;
            case 0x01E8:
                CmdC9Handler.getInstance().handleE8(value);
                break;
            case 0x01E9:
                CmdE9Handler.getInstance().handleE9(value);
                break;
            case 0x01EA:
                CmdEAHandler.getInstance().handleEA(value);
                break;
            case 0x01EB:
                CmdE7Handler.getInstance().handleEB(value);
                break;
            case 0x01EC:
                CmdC9Handler.getInstance().handleEC(value);
                break;
            case 0x01ED:
                CmdEDHandler.getInstance().handleED(value);
                break;
            case 0x01EE:
                CmdEEHandler.getInstance().handleEE(value);
                break;
            case 0x01EF:
                CmdEFHandler.getInstance().handleEF(value);
                break;
            case 0x01F0:
                CmdF0Handler.getInstance().handleF0(value);
                break;
            case 0x01F1:
                CmdF1Handler.getInstance().handleF1(value);
                break;
            case 0x01F2:
                CmdF2Handler.getInstance().handleF2(value);
                break;
            case 0x01F3:
                CmdF1Handler.getInstance().handleF3(value);
                break;
            case 0x01F4:
                CmdF4Handler.getInstance().handleF4(value);
                break;
            case 0x01F6:
                CmdF6Handler.getInstance().handleF6(value);
                break;
            case 0x01F8:
                CmdF8Handler.getInstance().handleF8(value);
                break;
            case 0x01F9:
                CmdF9Handler.getInstance().handleF9(value);
                break;
            case 0x01FA:
                CmdF9Handler.getInstance().handleFA(value);
                break;
            case 0x01FB:
                CmdFBHandler.getInstance().handleFB(value);
                break;
            // Unknown codes are ignored without logging.
            default:
                break;
        }
    }

    /**
     * 模拟返回
     */
    public void simulate(String tag, byte[] value) {
        // Logs the tag, then runs the same path as a real notification, so simulated packets must
        // carry the same two-byte header.
        LogUtils.i("BLE--->APK 模拟" + " = " + tag);
        dispatch(tag, value);
    }

}
