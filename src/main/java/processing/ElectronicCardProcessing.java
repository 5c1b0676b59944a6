/*
 * Reads and writes a list of name/content card entries over BLE, and blocks the caller until the
 * device answers. queryElectronicCard resets the shared result fields, sends a request and waits
 * on queryWaitList. onReceive runs on the reply path: it gathers reply fragments in configBuffer
 * and, when the 0xFD end marker arrives, parses them into electronicCardList, sets responseCode to
 * CODE_OK and signals the waiter. setElectronicCard encodes the list with
 * buildElectronicCardBytes, sends it as long data and waits on writeWaitList for the
 * acknowledgement that onReceive handles. All results move between the two sides through instance
 * fields, not through return values.
 */
package processing;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.yc.nadalsdk.bean.ElectronicCardInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import ble.BleClient;

public class ElectronicCardProcessing {

    public String logTag =  "ElectronicCardProcessing--";

    public List queryWaitList=new ArrayList();
    public List writeWaitList=new ArrayList();
    public static ElectronicCardProcessing instance;
    /**
     * Lazily creates the shared instance. The method is synchronized, so concurrent first calls
     * create only one object.
     */
    public static synchronized ElectronicCardProcessing getInstance() {
        if (instance == null) {
            instance = new ElectronicCardProcessing();
        }
        return instance;
    }
    public ElectronicCardProcessing() {
        // Each construction starts its own handler thread through initHandler.
        initHandler();
    }
    public final int commandGroup = 0x1F8;
    public final int flag = 0X01;
    /**
     * Each request resets this to TIME_OUT before sending. onReceive sets it to CODE_OK, so if the
     * wait ends with no matching reply, the caller gets TIME_OUT.
     */
    public int responseCode = ErrorCode.TIME_OUT;//返回码 100000成功  408超时
    /**
     * 返回 电子名片 列表 带成功码 失败码
     * @return 以索引排列  的 电子名片 列表
     */
    public Response queryElectronicCard(){
        // Fresh list and timeout code before the send, so an earlier query's result can never be
        // returned as this one's.
        electronicCardList = new ArrayList();
        responseCode = ErrorCode.TIME_OUT;
        byte[] dataBuffer = new byte[]{};
        BleClient.getInstance().send( dataBuffer);
        // Blocks until onReceive signals queryWaitList after the end marker; the latch is then
        // removed so the next query starts clean.
        CountDownLatchUtil.getInstance().myWait(queryWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(queryWaitList);
        return new Response(responseCode,electronicCardList);
    }


    public List electronicCardList;
    public byte[] configBuffer = new byte[0];
    public void onReceive(byte[] datas) {
        // The command is big-endian from bytes 2 and 3; for example, datas[2]=0xAA and
        // datas[3]=0x01 give 0xAA01 = 43521. The switch needs at least four bytes here.
        int cmd = ((datas[2] << 8) & 0xFF00) | (datas[3] & 0xFF);
        int value=0;
        switch (cmd) {
            case 43521: // 查询 电子名片 数据
                // Guards the read of datas[4], which tells how a fragment is handled: 0 starts a
                // new buffer, 0xFD ends the reply, and any other value appends.
                if (datas.length < 5) {
                    return;
                }
                value = datas[4] & 0xFF;
                switch (value){
                    case 0:
                        // The first fragment skips seven header bytes, where later fragments skip
                        // five. It replaces configBuffer, so leftovers from an earlier reply are
                        // dropped.
                        byte[] datas2 = new byte[datas.length - 7];
                        System.arraycopy(datas, 7, datas2, 0, datas2.length);
                        configBuffer= datas2;
                        break;
                    case 0XFD:
                        value = datas[5] & 0xFF;
                        LogUtils.i("queryElectronicCard ="+ GBUtils.getInstance().bytes2HexString(configBuffer));
                        // Parses the whole assembled buffer only once the end marker arrives, so
                        // partial fragments are never decoded.
                        electronicCardList = parseElectronicCards(configBuffer);

                        responseCode = ErrorCode.CODE_OK;
                        // The signal comes after responseCode and electronicCardList are set, so
                        // the released caller reads the finished result.
                        CountDownLatchUtil.getInstance().mySignal(queryWaitList);
                        break;
                    default:
                        byte[] datas3 = new byte[datas.length - 5];
                        System.arraycopy(datas, 5, datas3, 0, datas3.length);
                        // Continuation fragments add everything after their five-byte header to
                        // what has been gathered so far.
                        configBuffer = ByteDataUtil.getInstance().copyTwoArrays(configBuffer, datas3);
                        break;
                }
                break;
            case 43777: // 设置 电子名片 应答
                // Only the 0xFD marker releases the writer; any other value in byte 4 leaves
                // setElectronicCard waiting.
                value = datas[4] & 0xFF;
                switch (value){
                    case 0XFD:
                        value = datas[5] & 0xFF;
                        LogUtils.i("syncElectronicCard 完成 bleCrc =" + value);
                        responseCode = ErrorCode.CODE_OK;
                        CountDownLatchUtil.getInstance().mySignal(writeWaitList);
                        break;
                }
                break;

        }
    }

    /**
     * Decodes repeated pairs of [length byte][UTF-8 name][length byte][UTF-8 content]. For
     * example, 02 41 42 01 43 gives name "AB" and content "C". A null or empty input gives an
     * empty list.
     */
    public final List parseElectronicCards(byte[] data) {
        List<ElectronicCardInfo> electronicCardInfoList = new ArrayList<ElectronicCardInfo>();
        if (data != null) {
            int i = 0;
            while (i < data.length) {
                int length = data[i] & 0xFF;
                // A length that runs past the end of the buffer stops parsing, and the entries
                // already built are kept.
                if (length > data.length - i - 1) {
                    break;
                }
                byte[] fieldBytes = new byte[length];
                System.arraycopy(data, i + 1, fieldBytes, 0, length);
                String name = GBUtils.getInstance().utf8ByteToString(fieldBytes);  // 名称
                i += length + 1;
                // A name with no content after it is dropped rather than added half-filled.
                if (i >= data.length) {
                    break;
                }
                length = data[i] & 0xFF;
                if (length > data.length - i - 1) {
                    break;
                }
                fieldBytes = new byte[length];
                System.arraycopy(data, i + 1, fieldBytes, 0, length);
                String content = GBUtils.getInstance().utf8ByteToString(fieldBytes);   // 内容
                i += length + 1;
                ElectronicCardInfo electronicCardInfo = new ElectronicCardInfo();
                electronicCardInfo.setName(name);
                electronicCardInfo.setContent(content);
                electronicCardInfoList.add(electronicCardInfo);
            }
        }
        return electronicCardInfoList;
    }
    /** 发送定时器 */
    public Handler handler;
    public static Handler getHandler(ElectronicCardProcessing processing) {
        // Lets the anonymous Handler reach the outer instance's handler field.
        return processing.handler;
    }
    public final void initHandler() {
        // The handler's messages run on this dedicated background thread, not on the caller's
        // thread.
        HandlerThread handlerThread=new HandlerThread("HandlerThread");
        handlerThread.start();
        handler=new Handler(handlerThread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // While the BLE client is busy, a what==1 message is posted again with the same
                // arg1 after 20 ms. A new Message is built because Android recycles msg once
                // handleMessage returns.
                if(msg.what==1){
                    if(BleClient.getInstance().isBusy()){
                        LogUtils.i("");
                        Message messagenew= new Message();
                        messagenew.what=1;
                        messagenew.arg1=msg.arg1;
                        getHandler(ElectronicCardProcessing.this).sendMessageDelayed(messagenew, 20);
                    }
                }
            }
        };
    }

    public byte[] sendBuffer = null;
    /**
     * Byte cap used for both the name and the content of each entry.
     */
    public final int maxNameBytes =120;
    public final byte[] buildElectronicCardBytes(List electronicCardList) {
        // A null or empty list encodes as the two zero bytes 0x0000.
        if (electronicCardList == null || electronicCardList.isEmpty()) {
            // 0X0000
            return new byte[]{0, 0};
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int j = 0; j < electronicCardList.size(); j++) {
            ElectronicCardInfo electronicCardConfigInfo = (ElectronicCardInfo) electronicCardList.get(j);
            byte[] name = GBUtils.getInstance().strToUtf8Byte(electronicCardConfigInfo.getName());
            byte[] content = GBUtils.getInstance().strToUtf8Byte(electronicCardConfigInfo.getContent());
            // The cut is made on raw UTF-8 bytes, so a name over 120 bytes can end partway through
            // a multi-byte character. The same applies to content below.
            if (name.length > maxNameBytes) {
                name = Arrays.copyOfRange(name, 0, maxNameBytes);
            }
            if (content.length > maxNameBytes) {
                content = Arrays.copyOfRange(content, 0, maxNameBytes);
            }
            // Fields are gathered as hex text and turned into bytes only once, at the end.
            String name2 = GBUtils.getInstance().bytes2HexString(name);
            String content2 = GBUtils.getInstance().bytes2HexString(content);
            stringBuilder.append(String.format("", name2.length() / 2));
            stringBuilder.append(name2);
            stringBuilder.append(String.format("", content2.length() / 2));
            stringBuilder.append(content2);
        }

        String log = String.format("", stringBuilder.length() / 2) + stringBuilder;
        byte[] bytes = GBUtils.getInstance().hexStringToBytes(log);
        return bytes;
    }

    public int resultStatus = 0;
    /**
     *  发送 电子名片 列表
     * @param list 电子名片列表
     * @return 带成功码 失败码
     */
    public Response setElectronicCard(List list) {
        sendBuffer = buildElectronicCardBytes(list);
        // If no payload was built, returns 701 without sending anything.
        if (sendBuffer==null) return new Response(701);
        responseCode = ErrorCode.TIME_OUT;
        // Sent with command 43777, the same value that onReceive matches for the acknowledgement
        // that releases writeWaitList.
        BleClient.getInstance().sendLongData(commandGroup, 43777, sendBuffer);
        CountDownLatchUtil.getInstance().myWait(writeWaitList);
        CountDownLatchUtil.getInstance().removeCountDownLatch(writeWaitList);
        return new Response(responseCode);
    }



}
