/*
 * Update-check reply whose version name, description and two download addresses sit beside flag
 * and msg at the top level, with no ret wrapper.
 */
package com.yc.gloryfitpro.net.entity.result.main.mine;

import com.yc.gloryfitpro.net.entity.result.BaseResultBean;

/**
 * Reply of client/getApplicationUpdate; a flag above 0 means a newer version is published.
 */
public class GetAppVersionResult extends BaseResultBean {

    private String versionname;
    private String description;
    /**
     * Two separate download addresses; either one is null when the reply leaves it out.
     */
    private String urlgoogleplay;
    private String urltxappcenter;

    public String getVersionname() {
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrlgoogleplay() {
        return urlgoogleplay;
    }

    public void setUrlgoogleplay(String urlgoogleplay) {
        this.urlgoogleplay = urlgoogleplay;
    }

    public String getUrltxappcenter() {
        return urltxappcenter;
    }

    public void setUrltxappcenter(String urltxappcenter) {
        this.urltxappcenter = urltxappcenter;
    }
}
