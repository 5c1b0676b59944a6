/*
 * One shared state word for the whole link. startWait stores whatever status code it is given, and
 * stopWait resets it to STATE_SENDING. isWaiting is true for any code other than 0, not only for
 * 0x04. Every method locks the instance, so a sender polling isWaiting sees the latest change made
 * by another thread.
 */
package transfer;

/**
 * 文件传输的流控状态：每发满 4K 数据，发送方进入等待（状态 0x04），直到手表回 0x05 再继续。
 * 发送方（FileSyncManager、OfflineMapTransfer、AiTrainPlanSender）各自保存暂停标志，这里记录整个链路当前的流控状态。
 */
public class FlowController {
    public static final int STATE_SENDING = 0;
    public static final int STATE_WAIT = 0x04;

    public static FlowController instance;

    public int state = STATE_SENDING;

    public static synchronized FlowController getInstance() {
        if (instance == null) {
            instance = new FlowController();
        }
        return instance;
    }

    /**
     * 进入等待，state 为手表流控的状态码（0x04 等待继续）
     */
    public synchronized void startWait(int state) {
        this.state = state;
    }

    /**
     * 收到 0x05 继续发送
     */
    public synchronized void stopWait() {
        this.state = STATE_SENDING;
    }

    public synchronized boolean isWaiting() {
        return state != STATE_SENDING;
    }

    public synchronized int getState() {
        return state;
    }
}
