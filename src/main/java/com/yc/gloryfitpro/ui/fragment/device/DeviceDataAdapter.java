/*
 * Binds the device-function list to a RecyclerView through the BRVAH multi-item adapter, and picks
 * one of three layouts for each item from its type. The items come from DeviceFunctionUtils, which
 * sorts them and splits them into a plain group and an "other" group headed by a TITLE item. It
 * also sets the bgType of each row in the second group, and convert only reads those fields. For
 * every row, getDataString turns the function code into a localized title, and for data rows
 * getDataDrawable turns it into an icon. The firmware-upgrade row also reads a stored new-version
 * flag from SPDao each time it is bound.
 */
package com.yc.gloryfitpro.ui.fragment.device;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;

import java.util.List;

/**
 * Implementing DraggableModule makes the library's drag module available to this adapter.
 */
public class DeviceDataAdapter extends BaseMultiItemQuickAdapter<DeviceFunctionBean, BaseViewHolder> implements DraggableModule {

    private final String TAG = "DeviceDataAdapter";
    /**
     * Kept from construction and used to resolve the string resources for row titles.
     */
    private Context context;

    /**
     * Each addItemType call pairs an item type with a layout. DeviceFunctionBean.getItemType
     * returns its type field, so that field decides which of these three layouts a row uses.
     */
    public DeviceDataAdapter(Context context, List<DeviceFunctionBean> data) {
        super(data);
        addItemType(DeviceType.TITLE, R.layout.item_device_function_title);
        addItemType(DeviceType.DATA_1, R.layout.item_device_function1);
        addItemType(DeviceType.DATA_2, R.layout.item_device_function2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceFunctionBean model) {
        if (model.type == DeviceType.TITLE) {
            // TITLE rows carry the code other, which getDataString resolves to the group heading.
            // Only this text is bound.
            holder.setText(R.id.tv_device_function_title, getDataString(context, model.function));
        } else if (model.type == DeviceType.DATA_1) {
            holder.setText(R.id.tv_device_function_title, getDataString(context, model.function));
            holder.setImageResource(R.id.iv_device_function_icon, getDataDrawable(context, model.function));
            // getValue already maps null to "", so this one check covers both null and empty
            // values. An empty value removes the value view, so the row shows no blank text.
            if (TextUtils.isEmpty(model.getValue())) {
                holder.setGone(R.id.tv_device_function_value, true);
            } else {
                holder.setVisible(R.id.tv_device_function_value, true);
                holder.setText(R.id.tv_device_function_value, model.getValue());
            }
        } else if (model.type == DeviceType.DATA_2) {
            holder.setText(R.id.tv_device_function_title, getDataString(context, model.function));
            holder.setImageResource(R.id.iv_device_function_icon, getDataDrawable(context, model.function));
            // The badge shows only on the firmware-upgrade row, and only while the stored flag is
            // set. Every other row passes false, so a recycled firmware row cannot leak the badge.
            // The flag is read on each bind, so a change takes effect on the next notify.
            holder.setVisible(R.id.iv_has_new_version_ble, model.function == DeviceFunction.firmwareUpgrade && SPDao.getInstance().getIsBleHadNewVersion());
            // bgType comes from getFilterFunction. The first item under the "other" title gets
            // TOP_CORNER, the last gets BOTTOM_CORNER, middle ones get ALL_NORMAL, and a lone item
            // gets ALL_CORNER. The divider line is hidden only on rows that close the group.
            if (model.getBgType() == DeviceType.BG_TYPE_TOP_CORNER) {
                holder.setBackgroundResource(R.id.cl_item_device_function, R.drawable.but_selector_top_r16);
                holder.setVisible(R.id.v_line, true);
            } else if (model.getBgType() == DeviceType.BG_TYPE_BOTTOM_CORNER) {
                holder.setBackgroundResource(R.id.cl_item_device_function, R.drawable.but_selector_bottom_r16);
                holder.setGone(R.id.v_line, true);
            } else {
                holder.setBackgroundResource(R.id.cl_item_device_function, R.drawable.but_selector_normal_r0);
                holder.setVisible(R.id.v_line, true);
            }
            // ALL_CORNER first falls into the else branch above and is then overwritten here. For
            // example, a group with one item (list2 size 2 including its title) ends up with the
            // normal_r16 background and no divider.
            if (model.getBgType() == DeviceType.BG_TYPE_ALL_CORNER) {
                holder.setBackgroundResource(R.id.cl_item_device_function, R.drawable.but_selector_normal_r16);
                holder.setGone(R.id.v_line, true);
            }
        }
    }

    /**
     * Starts from the sms-remind icon, so any function with no case here, such as sms itself,
     * keeps that icon. Always returns a valid drawable resource id. The context parameter is not
     * read.
     */
    private int getDataDrawable(Context context, int function) {
        int resId = R.drawable.icon_sms_remind;
        switch (function) {
            case DeviceFunction.health:
                resId = R.drawable.icon_health_monitoring;
                break;
            case DeviceFunction.contacts:
                resId = R.drawable.icon_app_contacts;
                break;
            case DeviceFunction.appRemind:
                resId = R.drawable.icon_app_remind;
                break;
            case DeviceFunction.callRemind:
                resId = R.drawable.icon_call_remind;
                break;
            case DeviceFunction.clock:
                resId = R.drawable.icon_alarm;
                break;
            case DeviceFunction.waterRemind:
                resId = R.drawable.icon_water_remind;
                break;
            case DeviceFunction.rain_hand:
                resId = R.drawable.icon_raise_hand_bright_screen;
                break;
            case DeviceFunction.do_not_disturb:
                resId = R.drawable.icon_do_not_disturb;
                break;
            case DeviceFunction.worldClock:
                resId = R.drawable.icon_world_clock;
                break;
            case DeviceFunction.smsReply:
                resId = R.drawable.icon_app_smsreply;
                break;
            case DeviceFunction.event:
                resId = R.drawable.icon_event_reminder;
                break;
            case DeviceFunction.oneMeasurement:
                resId = R.drawable.icon_one_measure;
                break;
            case DeviceFunction.findDevice:
                resId = R.drawable.icon_lookup_band;
                break;
            case DeviceFunction.passwordSetting:
                resId = R.drawable.icon_wrist_lock_screen;
                break;
            case DeviceFunction.aiWatch:
                resId = R.drawable.ai_watch_enter_icon;
                break;
            case DeviceFunction.aiAgent:
                resId = R.drawable.ai_agent_icon;
                break;
            case DeviceFunction.offLineVoice:
                resId = R.drawable.icon_off_line_voice;
                break;
            case DeviceFunction.offlineMap:
                resId = R.drawable.icon_offline_map;
                break;
            case DeviceFunction.music:
                resId = R.drawable.icon_music;
                break;
            case DeviceFunction.camera:
                resId = R.drawable.icon_take_picture_camera;
                break;
            case DeviceFunction.card:
                resId = R.drawable.icon_business_card;
                break;
            case DeviceFunction.payment:
                resId = R.drawable.icon_payment_wallet;
                break;
            case DeviceFunction.aiLargeMole:
                resId = R.drawable.icon_ai_large_mole;
                break;
            case DeviceFunction.aiTranslation:
                resId = R.drawable.icon_ai_translation;
                break;
            case DeviceFunction.blePhone:
                resId = R.drawable.icon_enable_bluetooth_call;
                break;
            case DeviceFunction.firmwareUpgrade:
                resId = R.drawable.icon_firmware_upgrade;
                break;
            case DeviceFunction.sos:
                resId = R.drawable.icon_app_sos;
                break;
            case DeviceFunction.reset:
                resId = R.drawable.icon_app_reset;
                break;
            case DeviceFunction.settingDevice:
                resId = R.drawable.icon_app_settingdevice;
                break;
            default:
                break;
        }
        return resId;
    }

    /**
     * Maps a function code to its localized title. Codes without a case, such as SEPARATE_LINE or
     * an unknown value, give "" rather than null, so setText always receives a string.
     */
    private String getDataString(Context context, int function) {
        String title = "";
        switch (function) {
            case DeviceFunction.camera:
                title = context.getString(R.string.txt_camera);
                break;
            case DeviceFunction.other:
                title = context.getString(R.string.txt_other);
                break;
            case DeviceFunction.sms:
                title = context.getString(R.string.sms_reminder);
                break;
            case DeviceFunction.callRemind:
                title = context.getString(R.string.call_reminder);
                break;
            case DeviceFunction.health:
                title = context.getString(R.string.health_monitoring);
                break;
            case DeviceFunction.appRemind:
                title = context.getString(R.string.app_reminder);
                break;
            case DeviceFunction.contacts:
                title = context.getString(R.string.contacts_person);
                break;
            case DeviceFunction.blePhone:
                title = context.getString(R.string.bt_call);
                break;
            case DeviceFunction.passwordSetting:
                title = context.getString(R.string.wrist_lock_screen);
                break;
            case DeviceFunction.clock:
                title = context.getString(R.string.smart_alarm_clock);
                break;
            case DeviceFunction.worldClock:
                title = context.getString(R.string.world_clock);
                break;
            case DeviceFunction.waterRemind:
                title = context.getString(R.string.water_remind);
                break;
            case DeviceFunction.offLineVoice:
                title = context.getString(R.string.off_line_voice);
                break;
            case DeviceFunction.event:
                title = context.getString(R.string.event_remind);
                break;
            case DeviceFunction.card:
                title = context.getString(R.string.txt_calling_card);
                break;
            case DeviceFunction.oneMeasurement:
                title = context.getString(R.string.one_button_measurement);
                break;
            case DeviceFunction.smsReply:
                title = context.getString(R.string.quick_reply);
                break;
            case DeviceFunction.music:
                title = context.getString(R.string.txt_music);
                break;
            case DeviceFunction.findDevice:
                title = context.getString(R.string.find_bracelet);
                break;
            case DeviceFunction.payment:
                title = context.getString(R.string.txt_receipt_and_payment);
                break;
            case DeviceFunction.settingDevice:
                title = context.getString(R.string.device_setting);
                break;
            case DeviceFunction.rain_hand:
                title = context.getString(R.string.raise_hand_bright_screen);
                break;
            case DeviceFunction.unbind:
                title = context.getString(R.string.txt_unbind);
                break;
            case DeviceFunction.offlineMap:
                title = context.getString(R.string.geomorphologic_map);
                break;
            case DeviceFunction.aiWatch:
                title = context.getString(R.string.ai_watch_title_text);
                break;
            case DeviceFunction.aiLargeMole:
                title = context.getString(R.string.chat_gpt_title);
                break;
            case DeviceFunction.firmwareUpgrade:
                title = context.getString(R.string.firmware_update);
                break;
            case DeviceFunction.sos:
                title = context.getString(R.string.sos_call);
                break;
            case DeviceFunction.do_not_disturb:
                title = context.getString(R.string.do_not_disturb);
                break;
            case DeviceFunction.aiAgent:
                title = context.getString(R.string.ai_agent);
                break;
            case DeviceFunction.aiTranslation:
                title = context.getString(R.string.ai_translation);
                break;
            case DeviceFunction.reset:
                title = context.getString(R.string.clear_data);
                break;
            default:
                break;
        }
        return title;
    }

}
