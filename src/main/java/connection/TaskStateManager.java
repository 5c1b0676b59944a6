/*
 * Lazily created singleton holding three independent flags. Each setter and isDoingTask lock the
 * same instance, so a check sees one consistent set of flags. isDoingTask stays true until every
 * started task has cleared its own flag, so each owner has to set its flag back to false whether
 * the task ends or fails.
 */
package connection;

/**
 * 记录手机端正在进行的长任务：固件升级、杰理升级、表盘设置。任一进行中时 isDoingTask 为 true，
 * 调用方据此避免同时发起别的长任务。
 */
public class TaskStateManager {
    public static TaskStateManager instance;

    public boolean upgrading;
    public boolean jlUpgrading;
    public boolean watchFaceSetting;

    public static synchronized TaskStateManager getInstance() {
        if (instance == null) {
            instance = new TaskStateManager();
        }
        return instance;
    }

    public synchronized void setUpgrading(boolean upgrading) {
        this.upgrading = upgrading;
    }

    public synchronized void setJLUpgrading(boolean jlUpgrading) {
        this.jlUpgrading = jlUpgrading;
    }

    public synchronized void setWatchFaceSetting(boolean watchFaceSetting) {
        this.watchFaceSetting = watchFaceSetting;
    }

    public synchronized boolean isDoingTask() {
        return upgrading || jlUpgrading || watchFaceSetting;
    }
}
