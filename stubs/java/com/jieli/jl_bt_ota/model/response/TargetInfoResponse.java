// Stand-in for the JieLi BT OTA SDK's device-info reply (com.jieli.jl_bt_ota.model.response.TargetInfoResponse); the
// vendor AAR is served by no registry. Written from the app's calls (version, project, uid, pid getters).
package com.jieli.jl_bt_ota.model.response;

public class TargetInfoResponse {
    private int versionCode;
    private String versionName;
    private int projectCode;
    private int uid;
    private int pid;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(int projectCode) {
        this.projectCode = projectCode;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    @Override
    public String toString() {
        return "TargetInfoResponse{versionCode=" + versionCode + ", versionName='" + versionName
                + "', projectCode=" + projectCode + ", uid=" + uid + ", pid=" + pid + "}";
    }
}
