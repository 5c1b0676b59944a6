package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.ui.base.BaseView;

//消息提醒
public interface AppRemindView extends BaseView {
}
