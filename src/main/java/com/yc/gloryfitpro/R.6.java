package com.yc.gloryfitpro;

public final class R {

    public static final class string {

        public static final int bracelet_language_es=0x7f11010c;

        public static final int bracelet_language_es_419=0x7f11010d;

        public static final int bracelet_language_es_AR=0x7f11010e;

        public static final int bracelet_language_es_BR=0x7f11010f;

        public static final int bracelet_language_es_PH=0x7f110110;

        public static final int bracelet_language_es_US=0x7f110111;

        public static final int bracelet_language_es_UY=0x7f110112;

        public static final int bracelet_language_et_EE=0x7f110113;

        public static final int bracelet_language_eu=0x7f110114;

        public static final int bracelet_language_fa=0x7f110115;

        public static final int bracelet_language_fi=0x7f110116;

        public static final int bracelet_language_fil=0x7f110117;

        public static final int bracelet_language_fr=0x7f110118;

        public static final int bracelet_language_ga=0x7f110119;

        public static final int bracelet_language_gu=0x7f11011a;

        public static final int bracelet_language_gv=0x7f11011b;

        public static final int bracelet_language_ha=0x7f11011c;

        public static final int bracelet_language_hi=0x7f11011d;

        public static final int bracelet_language_hk=0x7f11011e;

        public static final int bracelet_language_hr=0x7f11011f;

        public static final int bracelet_language_ht=0x7f110120;

        public static final int bracelet_language_hu=0x7f110121;

        public static final int bracelet_language_id=0x7f110122;

        public static final int bracelet_language_ig=0x7f110123;

        public static final int bracelet_language_ilo=0x7f110124;

        public static final int bracelet_language_in=0x7f110125;

        public static final int bracelet_language_it=0x7f110126;

        public static final int bracelet_language_it_LT=0x7f110127;

        public static final int bracelet_language_iw=0x7f110128;

        public static final int bracelet_language_ja=0x7f110129;

        public static final int bracelet_language_kk=0x7f11012a;

        public static final int bracelet_language_km=0x7f11012b;

        public static final int bracelet_language_kn=0x7f11012c;

        public static final int bracelet_language_ko=0x7f11012d;

        public static final int bracelet_language_ku=0x7f11012e;

        public static final int bracelet_language_la=0x7f11012f;

        public static final int bracelet_language_lb=0x7f110130;

        public static final int bracelet_language_lv_LV=0x7f110131;

        public static final int bracelet_language_mai=0x7f110132;

        public static final int bracelet_language_me=0x7f110133;

        public static final int bracelet_language_mg=0x7f110134;

        public static final int bracelet_language_mk=0x7f110135;

        public static final int bracelet_language_ml=0x7f110136;

        public static final int bracelet_language_mn=0x7f110137;

        public static final int bracelet_language_mr=0x7f110138;

        public static final int bracelet_language_ms=0x7f110139;

        public static final int bracelet_language_my=0x7f11013a;

        public static final int bracelet_language_nap=0x7f11013b;

        public static final int bracelet_language_ne=0x7f11013c;

        public static final int bracelet_language_nl=0x7f11013d;

        public static final int bracelet_language_no=0x7f11013e;

        public static final int bracelet_language_ny=0x7f11013f;

        public static final int bracelet_language_oc=0x7f110140;

        public static final int bracelet_language_om=0x7f110141;

        public static final int bracelet_language_or=0x7f110142;

        public static final int bracelet_language_pa=0x7f110143;

        public static final int bracelet_language_pl=0x7f110144;

        public static final int bracelet_language_ps=0x7f110145;

        public static final int bracelet_language_pt=0x7f110146;

        public static final int bracelet_language_qu=0x7f110147;

        public static final int bracelet_language_rm=0x7f110148;

        public static final int bracelet_language_ro=0x7f110149;

        public static final int bracelet_language_ru=0x7f11014a;

        public static final int bracelet_language_ru_BY=0x7f11014b;

        public static final int bracelet_language_rw=0x7f11014c;

        public static final int bracelet_language_sd=0x7f11014d;

        public static final int bracelet_language_si=0x7f11014e;

        public static final int bracelet_language_sk=0x7f11014f;

        public static final int bracelet_language_sl=0x7f110150;

        public static final int bracelet_language_sm=0x7f110151;

        public static final int bracelet_language_so=0x7f110152;

        public static final int bracelet_language_sq=0x7f110153;

        public static final int bracelet_language_sr=0x7f110154;

        public static final int bracelet_language_sv=0x7f110155;

        public static final int bracelet_language_sw=0x7f110156;

        public static final int bracelet_language_syr=0x7f110157;

        public static final int bracelet_language_ta=0x7f110158;

        public static final int bracelet_language_te=0x7f110159;

        public static final int bracelet_language_tg=0x7f11015a;

        public static final int bracelet_language_th=0x7f11015b;

        public static final int bracelet_language_ti=0x7f11015c;

        public static final int bracelet_language_tk=0x7f11015d;

        public static final int bracelet_language_tl=0x7f11015e;

        public static final int bracelet_language_tr=0x7f11015f;

        public static final int bracelet_language_uk=0x7f110160;

        public static final int bracelet_language_ur=0x7f110161;

        public static final int bracelet_language_uz=0x7f110162;

        public static final int bracelet_language_vi=0x7f110163;

        public static final int bracelet_language_xh=0x7f110164;

        public static final int bracelet_language_yo=0x7f110165;

        public static final int bracelet_language_zu=0x7f110166;

        public static final int broadcast_content=0x7f110167;

        public static final int bt3_pairing_hold_on=0x7f11016c;

        public static final int bt_call=0x7f11016d;

        public static final int bt_call_close=0x7f11016e;

        public static final int bt_call_close_1=0x7f11016f;

        public static final int bt_call_close_2=0x7f110170;

        public static final int bt_call_close_step=0x7f110171;

        public static final int bt_call_close_tip=0x7f110172;

        public static final int bt_call_open=0x7f110173;

        public static final int bt_connect_exception=0x7f110174;

        public static final int bt_connect_exception_tip_1=0x7f110175;

        public static final int bt_connect_exception_tip_10=0x7f110176;

        public static final int bt_connect_exception_tip_10_1=0x7f110177;

        public static final int bt_connect_exception_tip_11_1=0x7f110178;

        public static final int bt_connect_exception_tip_11_2=0x7f110179;

        public static final int bt_connect_exception_tip_12=0x7f11017a;

        public static final int bt_connect_exception_tip_13=0x7f11017b;

        public static final int bt_connect_exception_tip_14=0x7f11017c;

        public static final int bt_connect_exception_tip_15=0x7f11017d;

        public static final int bt_connect_exception_tip_16=0x7f11017e;

        public static final int bt_connect_exception_tip_2=0x7f11017f;

        public static final int bt_connect_exception_tip_3=0x7f110180;

        public static final int bt_connect_exception_tip_4=0x7f110181;

        public static final int bt_connect_exception_tip_5=0x7f110182;

        public static final int bt_connect_exception_tip_6=0x7f110183;

        public static final int bt_connect_exception_tip_7=0x7f110184;

        public static final int bt_connect_exception_tip_8=0x7f110185;

        public static final int bt_connect_exception_tip_9=0x7f110186;

        public static final int bt_connect_exception_title=0x7f110187;

        public static final int bt_connect_guide_value_3_1=0x7f110188;

        public static final int bt_connect_guide_value_3_2=0x7f110189;

        public static final int bt_connect_tip_notice=0x7f11018a;

        public static final int bt_connect_tip_notice_1=0x7f11018b;

        public static final int bt_connect_tip_notice_2=0x7f11018c;

        public static final int bt_connect_tip_notice_3=0x7f11018d;

        public static final int bt_connect_tip_notice_4=0x7f11018e;

        public static final int bt_connect_tip_step_1_0=0x7f11018f;

        public static final int bt_connect_tip_step_1_1=0x7f110190;

        public static final int bt_connect_tip_step_2_0=0x7f110191;

        public static final int bt_connect_tip_step_2_1=0x7f110192;

        public static final int bt_connect_tip_step_2_2=0x7f110193;

        public static final int bt_connect_tip_step_3_0=0x7f110194;

        public static final int bt_connect_tip_step_3_1=0x7f110195;

        public static final int bt_sync_contacts=0x7f110196;

        public static final int bulk_edit=0x7f110197;

        public static final int burn_calories=0x7f110198;

        public static final int calibrate_posture=0x7f110199;

        public static final int calibrate_posture_title=0x7f11019a;

        public static final int calibration_fail=0x7f11019b;

        public static final int calibration_progress=0x7f11019c;

        public static final int call_bluetooth_not_connected=0x7f11019d;

        public static final int call_delayed_remind=0x7f11019e;

        public static final int call_delayed_remind_comment=0x7f11019f;

        public static final int call_hang_up=0x7f1101a0;

        public static final int call_remind_comment_1=0x7f1101a8;

        public static final int call_remind_switch_tip=0x7f1101a9;

        public static final int call_remind_tip=0x7f1101aa;

        public static final int call_reminder=0x7f1101ab;

        public static final int camera_disabled=0x7f1101ac;

        public static final int camera_error_title=0x7f1101ad;

        public static final int camera_menu_more_label=0x7f1101ae;

        public static final int camera_menu_settings_label=0x7f1101af;

        public static final int cancel=0x7f1101b0;

        public static final int cancel_transmission=0x7f1101b1;

        public static final int cannot_connect_camera=0x7f1101b2;

        public static final int cannot_load_image=0x7f1101b3;

        public static final int captcha_is_empty=0x7f1101b4;

        public static final int care_about_health=0x7f1101b5;

        public static final int celsius_unit=0x7f1101b6;

        public static final int change_password_txt=0x7f1101b7;

        public static final int charging_problem=0x7f1101bb;

        public static final int chat_gpt_date=0x7f1101bc;

        public static final int chat_gpt_delete_todo_tip=0x7f1101bd;

        public static final int chat_gpt_exist=0x7f1101be;

        public static final int chat_gpt_no_todo=0x7f1101bf;

        public static final int chat_gpt_press_say=0x7f1101c0;

        public static final int chat_gpt_time=0x7f1101c1;

        public static final int chat_gpt_time_smaller=0x7f1101c2;

        public static final int chat_gpt_title=0x7f1101c3;

        public static final int chat_gpt_todo=0x7f1101c4;

        public static final int chat_gpt_todo_list=0x7f1101c5;

        public static final int chat_gpt_todo_noremind=0x7f1101c6;

        public static final int chat_gpt_todo_remind=0x7f1101c7;

        public static final int chat_gpt_upper_limit=0x7f1101c8;

        public static final int chat_history=0x7f1101c9;

        public static final int chengdu=0x7f1101ca;

        public static final int choose_at_least_one_day_training=0x7f1101cc;

        public static final int choose_training_day=0x7f1101cd;

        public static final int city_all=0x7f1101ce;

        public static final int city_popular=0x7f1101cf;

        public static final int city_positioning=0x7f1101d0;

        public static final int city_recent=0x7f1101d1;

        public static final int clear_data=0x7f1101d2;

        public static final int clear_effects=0x7f1101d3;

        public static final int clear_trans_history=0x7f1101d5;

        public static final int click_to_email_captcha=0x7f1101d6;

        public static final int comments_and_suggestions=0x7f1101d9;

        public static final int common_problem=0x7f1101ea;

        public static final int complete_bp_calibration_before_test=0x7f1101ed;

        public static final int complete_this_exercise=0x7f1101ee;

        public static final int confirm_delete=0x7f1101ef;

        public static final int confirm_delete_music=0x7f1101f0;

        public static final int confirm_delete_watch_face=0x7f1101f1;

        public static final int confirm_password_txt=0x7f1101f2;

        public static final int confirm_payment=0x7f1101f3;

        public static final int confirm_pull_music=0x7f1101f4;

        public static final int confirm_to_delete_this_reply=0x7f1101f5;

        public static final int connect_device=0x7f1101f6;

        public static final int connect_help_0=0x7f1101f7;

        public static final int connect_help_1=0x7f1101f8;

        public static final int connect_help_2=0x7f1101f9;

        public static final int connect_help_3=0x7f1101fa;

        public static final int connect_help_4=0x7f1101fb;

        public static final int connect_help_5=0x7f1101fc;

        public static final int connect_help_6=0x7f1101fd;

        public static final int connect_more_experiences=0x7f1101fe;

        public static final int connected_device=0x7f1101ff;

        public static final int contacts_input=0x7f110200;

        public static final int contacts_open=0x7f110201;

        public static final int contacts_person=0x7f110202;

        public static final int contacts_select_all=0x7f110203;

        public static final int contacts_selected=0x7f110204;

        public static final int contacts_sync_tip_1=0x7f110205;

        public static final int contacts_sync_tip_2=0x7f110206;

        public static final int contacts_sync_tip_3=0x7f110207;

        public static final int contacts_total=0x7f110208;

        public static final int contacts_unselect=0x7f110209;

        public static final int content_already_exists=0x7f11020a;

        public static final int content_null=0x7f11020b;

        public static final int continue_measuring=0x7f11020c;

        public static final int continuous_test=0x7f11020d;

        public static final int control_music_playback=0x7f11020e;

        public static final int control_music_tips=0x7f11020f;

        public static final int count_down_title_text=0x7f110211;

        public static final int country_name_china=0x7f110212;

        public static final int create_model_failed=0x7f110213;

        public static final int create_model_success=0x7f110214;

        public static final int create_new_music_list=0x7f110215;

        public static final int create_new_playlist=0x7f110216;

        public static final int create_psw=0x7f110217;

        public static final int create_tiny_planet=0x7f110218;

        public static final int crop_action=0x7f110219;

        public static final int crop_save=0x7f110222;

        public static final int cumulative_consumption=0x7f110223;

        public static final int cumulative_number_of_times=0x7f110224;

        public static final int cumulative_plan_arm=0x7f110225;

        public static final int cur_distance=0x7f110226;

        public static final int current_location=0x7f110227;

        public static final int current_phone=0x7f110228;

        public static final int current_rate=0x7f110229;

        public static final int current_show=0x7f11022a;

        public static final int current_version=0x7f11022b;

        public static final int custom_exercise_time=0x7f11022c;

        public static final int custom_permission_activity=0x7f11022d;

        public static final int custom_permission_call=0x7f11022e;

        public static final int custom_permission_camera=0x7f11022f;

        public static final int custom_permission_contacts=0x7f110230;

        public static final int custom_permission_scan_bind=0x7f110231;

        public static final int custom_permission_scan_bind_android12=0x7f110232;

        public static final int custom_permission_send_sms=0x7f110233;

        public static final int custom_permission_sms=0x7f110234;

        public static final int custom_permission_sos_call=0x7f110235;

        public static final int custom_permission_take_picture=0x7f110236;

        public static final int custom_reply_sms=0x7f110237;

        public static final int custom_reply_upper_limit=0x7f110238;

        public static final int custom_standing_time=0x7f110239;

        public static final int custom_string=0x7f11023a;

        public static final int customer_e_mail=0x7f11023b;

        public static final int customer_telephone=0x7f11023c;

        public static final int daily_average_completed=0x7f11023d;

        public static final int daily_exercise_schedule=0x7f11023e;

        public static final int daily_heart_reminder_tip=0x7f11023f;

        public static final int daily_steps=0x7f110240;

        public static final int data_currently_being_transmitted=0x7f110241;

        public static final int data_from=0x7f110242;

        public static final int data_syncing=0x7f110243;

        public static final int day_pai_7=0x7f110244;

        public static final int deep_sleep_ratio=0x7f110245;

        public static final int degree_of_tightness=0x7f11024a;

        public static final int degree_of_tightness_title=0x7f11024b;

        public static final int delete=0x7f11024c;

        public static final int delete_account=0x7f11024d;

        public static final int delete_account_tip=0x7f11024e;

        public static final int delete_account_warn=0x7f11024f;

        public static final int delete_failed=0x7f110250;

        public static final int delete_map=0x7f110251;

        public static final int delete_map_or_not=0x7f110252;

        public static final int delete_music=0x7f110253;

        public static final int delete_music_ble_tips=0x7f110254;

        public static final int delete_music_number=0x7f110255;

        public static final int delete_playlist=0x7f110256;

        public static final int delete_success=0x7f110257;

        public static final int delete_tracks=0x7f110258;

        public static final int delete_tracks_tip=0x7f110259;

        public static final int deleted=0x7f11025a;

        public static final int description=0x7f11025b;

        public static final int details=0x7f11025c;

        public static final int details_hms=0x7f11025d;

        public static final int details_info=0x7f11025e;

        public static final int details_ms=0x7f11025f;

        public static final int device_alarm_set_count=0x7f110260;

        public static final int device_attached_and_has_power=0x7f110261;

        public static final int device_connect_help_tip=0x7f110262;

        public static final int device_had_bind=0x7f110263;

        public static final int device_language=0x7f110264;

        public static final int device_map=0x7f110265;

        public static final int device_music_manager=0x7f110266;

        public static final int device_not_found=0x7f110267;

        public static final int device_ota_battery_poor_tip=0x7f110268;

        public static final int device_permission=0x7f110269;

        public static final int device_remind=0x7f11026a;

        public static final int device_setting=0x7f11026b;

        public static final int device_unbind=0x7f11026c;

        public static final int device_unbundled=0x7f11026d;

        public static final int device_unbundled_success=0x7f11026e;

        public static final int device_unbundled_tip=0x7f11026f;

        public static final int dial_custom=0x7f110270;

        public static final int dial_font_color=0x7f110271;

        public static final int dial_market=0x7f110272;

        public static final int dial_problem=0x7f110273;

        public static final int dial_setting=0x7f110274;

        public static final int dialog_ok=0x7f110275;

        public static final int discovered_device=0x7f110276;

        public static final int dns_all_day_open=0x7f110277;

        public static final int dns_open_state=0x7f110278;

        public static final int dns_timed_open=0x7f110279;

        public static final int do_not_disturb=0x7f11027a;

        public static final int do_not_disturb_des_1=0x7f11027b;

        public static final int do_not_disturb_message=0x7f11027c;

        public static final int do_not_disturb_motor=0x7f11027d;

        public static final int do_not_disturb_time_outside=0x7f11027e;

        public static final int doctor_answers=0x7f11027f;

        public static final int doctor_online_consultant=0x7f110280;

        public static final int download_and_sync=0x7f110281;

        public static final int download_error=0x7f110282;

        public static final int download_image_watch_face=0x7f110283;

        public static final int download_speed=0x7f110284;

        public static final int drop_down_syn_data=0x7f110285;

        public static final int dropdown_start_refresh=0x7f110287;

        public static final int duration=0x7f110288;

        public static final int earliest_awake=0x7f110289;

        public static final int earliest_sleep=0x7f11028a;

        public static final int easy_pregnancy=0x7f11028b;

        public static final int edit=0x7f11028c;

        public static final int edit_card=0x7f11028d;

        public static final int edit_tracks=0x7f11028e;

        public static final int effect_backdropper_gallery=0x7f11028f;

        public static final int effect_backdropper_space=0x7f110290;

        public static final int effect_backdropper_sunset=0x7f110291;

        public static final int effect_background=0x7f110292;

        public static final int effect_goofy_face_big_eyes=0x7f110293;

        public static final int effect_goofy_face_big_mouth=0x7f110294;

        public static final int effect_goofy_face_big_nose=0x7f110295;

        public static final int effect_goofy_face_small_eyes=0x7f110296;

        public static final int effect_goofy_face_small_mouth=0x7f110297;

        public static final int effect_goofy_face_squeeze=0x7f110298;

        public static final int effect_none=0x7f110299;

        public static final int effect_silly_faces=0x7f11029a;

        public static final int eighth_laps=0x7f11029b;

        public static final int elbp_calibrate_tip_content_1_1=0x7f11029c;

        public static final int elbp_calibrate_tip_content_1_2=0x7f11029d;

        public static final int elbp_calibrate_tip_content_1_3=0x7f11029e;

        public static final int elbp_calibrate_tip_content_1_4=0x7f11029f;

        public static final int elbp_calibrate_tip_content_2_1=0x7f1102a0;

        public static final int elbp_calibrate_tip_content_2_2=0x7f1102a1;

        public static final int elbp_calibrate_tip_content_2_3=0x7f1102a2;

        public static final int elbp_calibrate_tip_content_2_4=0x7f1102a3;

        public static final int elbp_calibrate_tip_content_2_5=0x7f1102a4;

        public static final int elbp_calibrate_tip_content_3_1=0x7f1102a5;

        public static final int elbp_calibrate_tip_content_3_2=0x7f1102a6;

        public static final int elbp_calibrate_tip_content_3_3=0x7f1102a7;

        public static final int elbp_calibrate_tip_content_3_4=0x7f1102a8;

        public static final int elbp_mode_change_experience=0x7f1102a9;

        public static final int elbp_mode_change_precise=0x7f1102aa;

        public static final int elbp_mode_experience=0x7f1102ab;

        public static final int elbp_mode_precise=0x7f1102ac;

        public static final int elbp_mode_switching=0x7f1102ad;

        public static final int emotion_monitoring=0x7f1102ae;

        public static final int end_time=0x7f1102af;

        public static final int enter_captcha=0x7f1102b0;

        public static final int enter_correct_phone=0x7f1102b1;

        public static final int enter_email=0x7f1102b2;

        public static final int enter_game=0x7f1102b3;

        public static final int enter_password_again=0x7f1102b4;

        public static final int enter_phone_number=0x7f1102b5;

        public static final int enter_playlist_name=0x7f1102b6;

        public static final int enter_psw_six=0x7f1102b7;

        public static final int enter_set_psw_six=0x7f1102b8;

        public static final int error_code_out_of_memory=0x7f1102b9;

        public static final int error_code_unauthorized=0x7f1102ba;

        public static final int evaluation_app=0x7f1102bc;

        public static final int event_remind=0x7f1102bd;

        public static final int exercise_health=0x7f1102be;

        public static final int exercise_this_week=0x7f1102bf;

        public static final int exit_app=0x7f1102c0;

        public static final int export_tracks_file=0x7f1102e1;

        public static final int exposure_time=0x7f1102e3;

        public static final int facebook_app_id=0x7f1102e6;

        public static final int facebook_client_token=0x7f1102e7;

        public static final int factory_data_reset_app_device_tip=0x7f1102e8;

        public static final int fahrenheit_unit=0x7f1102e9;

        public static final int failed_and_measure_again=0x7f1102ea;

        public static final int failed_network=0x7f1102eb;

        public static final int failed_to_load=0x7f1102ec;

        public static final int fatigue_des_1=0x7f1102f0;

        public static final int fatigue_des_2=0x7f1102f1;

        public static final int fatigue_des_3=0x7f1102f2;

        public static final int fatigue_des_4=0x7f1102f3;

        public static final int fatigue_index=0x7f1102f4;

        public static final int fatigue_interval_1=0x7f1102f5;

        public static final int fatigue_interval_2=0x7f1102f6;

        public static final int fatigue_interval_3=0x7f1102f7;

        public static final int fatigue_interval_4=0x7f1102f8;

        public static final int fatigue_percentage_today=0x7f1102f9;

        public static final int fatigue_record=0x7f1102fa;

        public static final int fb_content_3=0x7f1102fb;

        public static final int fb_content_4=0x7f1102fc;

        public static final int fb_description=0x7f1102fd;

        public static final int fb_login_protocol_scheme=0x7f1102fe;

        public static final int fb_select_pic=0x7f1102ff;

        public static final int fb_submit=0x7f110300;

        public static final int fb_submit_failed=0x7f110301;

        public static final int fb_submiting=0x7f110302;

        public static final int fb_success=0x7f110303;

        public static final int fb_thank=0x7f110304;

        public static final int fb_title_1=0x7f110305;

        public static final int fb_title_3=0x7f110306;

        public static final int fb_title_4=0x7f110307;

        public static final int fb_title_5=0x7f110308;

        public static final int fb_title_6=0x7f110309;

        public static final int fifth_laps=0x7f110311;

        public static final int file_size=0x7f110312;
    }
}
