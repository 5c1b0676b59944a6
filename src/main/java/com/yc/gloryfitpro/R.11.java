package com.yc.gloryfitpro;

public final class R {
    public static final class xml {

        public static final int camera_preferences = 2132017152;
        public static final int file_paths = 2132017153;
        public static final int network_security_config = 2132017156;
        public static final int video_preferences = 2132017163;

        private xml() {}
    }
    public static final class styleable {

        public static final int[] AliProgressBarView = { 2130968621, 2130968622, 2130968623, 2130968624 };
        public static final int AliProgressBarView_ali_bar_line_height = 0;
        public static final int AliProgressBarView_ali_bar_pro_size = 1;
        public static final int AliProgressBarView_ali_bar_progress = 2;
        public static final int AliProgressBarView_ali_bar_stroke_width = 3;

        public static final int[] AppToolBar = { 2130968677, 2130969331, 2130969606, 2130969607, 2130969663 };
        public static final int AppToolBar_barTitle = 0;
        public static final int AppToolBar_leftRes = 1;
        public static final int AppToolBar_rightRes = 2;
        public static final int AppToolBar_rightRes2 = 3;
        public static final int AppToolBar_showSearchBar = 4;

        public static final int[] ArcProgressBar = { 2130968644, 2130968647, 2130968659, 2130969406, 2130969574, 2130969577 };
        public static final int ArcProgressBar_arrowColor = 0;
        public static final int ArcProgressBar_arrowSize = 1;
        public static final int ArcProgressBar_backgroundColor = 2;
        public static final int ArcProgressBar_max = 3;
        public static final int ArcProgressBar_progress = 4;
        public static final int ArcProgressBar_progressColor = 5;

        public static final int[] BpChartView = { 2130968697, 2130969204, 2130969210, 2130969349, 2130970110, 2130970111, 2130970112, 2130970113 };
        public static final int BpChartView_bgcolor = 0;
        public static final int BpChartView_interval = 1;
        public static final int BpChartView_isScroll = 2;
        public static final int BpChartView_linecolor = 3;
        public static final int BpChartView_xylinecolor = 4;
        public static final int BpChartView_xylinewidth = 5;
        public static final int BpChartView_xytextcolor = 6;
        public static final int BpChartView_xytextsize = 7;

        public static final int[] CameraPreference = { 2130969975 };
        public static final int CameraPreference_title = 0;

        public static final int[] CircleImageView = { 2130968702, 2130968703 };
        public static final int CircleImageView_border_color = 0;
        public static final int CircleImageView_border_width = 1;

        public static final int[] CircleProgressBar = { 2130968629, 2130968633, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968643, 2130968695, 2130968696, 2130969157, 2130969159, 2130969161, 2130969414, 2130969547, 2130969568, 2130969801, 2130969835, 2130969940, 2130970025, 2130970026, 2130970027, 2130970036, 2130970037, 2130970039 };
        public static final int CircleProgressBar_animTime = 0;
        public static final int CircleProgressBar_antiAlias = 1;
        public static final int CircleProgressBar_arcColor = 2;
        public static final int CircleProgressBar_arcColor1 = 3;
        public static final int CircleProgressBar_arcColor2 = 4;
        public static final int CircleProgressBar_arcColor3 = 5;
        public static final int CircleProgressBar_arcColors = 6;
        public static final int CircleProgressBar_arcLogoType = 7;
        public static final int CircleProgressBar_arcWidth = 8;
        public static final int CircleProgressBar_bgArcColor = 9;
        public static final int CircleProgressBar_bgArcWidth = 10;
        public static final int CircleProgressBar_hint = 11;
        public static final int CircleProgressBar_hintColor = 12;
        public static final int CircleProgressBar_hintSize = 13;
        public static final int CircleProgressBar_maxValue = 14;
        public static final int CircleProgressBar_percentGradient = 15;
        public static final int CircleProgressBar_precision = 16;
        public static final int CircleProgressBar_startAngle = 17;
        public static final int CircleProgressBar_sweepAngle = 18;
        public static final int CircleProgressBar_textOffsetPercentInRadius = 19;
        public static final int CircleProgressBar_unit = 20;
        public static final int CircleProgressBar_unitColor = 21;
        public static final int CircleProgressBar_unitSize = 22;
        public static final int CircleProgressBar_valueColorGradient = 23;
        public static final int CircleProgressBar_valueGradient = 24;
        public static final int CircleProgressBar_valueSizeGradient = 25;

        public static final int[] CircleSeekBarView = { 2130968678, 2130968680 };
        public static final int CircleSeekBarView_bar_bg_color = 0;
        public static final int CircleSeekBarView_bar_progress_color = 1;

        public static final int[] CornerImageView = { 2130968702, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130969201, 2130969202, 2130969211, 2130969212, 2130969368, 2130969472 };
        public static final int CornerImageView_border_color = 0;
        public static final int CornerImageView_corner_bottom_left_radius = 1;
        public static final int CornerImageView_corner_bottom_right_radius = 2;
        public static final int CornerImageView_corner_radius = 3;
        public static final int CornerImageView_corner_top_left_radius = 4;
        public static final int CornerImageView_corner_top_right_radius = 5;
        public static final int CornerImageView_inner_border_color = 6;
        public static final int CornerImageView_inner_border_width = 7;
        public static final int CornerImageView_is_circle = 8;
        public static final int CornerImageView_is_cover_src = 9;
        public static final int CornerImageView_mask_color = 10;
        public static final int CornerImageView_my_border_width = 11;

        public static final int[] EnhanceTabLayout = { 2130969850, 2130969853, 2130969854, 2130969866, 2130969870, 2130969871, 2130969872, 2130969874 };
        public static final int EnhanceTabLayout_tabIndicatorColor = 0;
        public static final int EnhanceTabLayout_tabIndicatorHeight = 1;
        public static final int EnhanceTabLayout_tabIndicatorWidth = 2;
        public static final int EnhanceTabLayout_tabSelectTextColor = 3;
        public static final int EnhanceTabLayout_tabTextColor = 4;
        public static final int EnhanceTabLayout_tabTextSelectedSize = 5;
        public static final int EnhanceTabLayout_tabTextSize = 6;
        public static final int EnhanceTabLayout_tab_Mode = 7;

        public static final int[] IconIndicator = { 2130969181, 2130969439 };
        public static final int IconIndicator_icons = 0;
        public static final int IconIndicator_modes = 1;

        public static final int[] IconListPreference = { 2130969181, 2130969191, 2130969254, 2130969672 };
        public static final int IconListPreference_icons = 0;
        public static final int IconListPreference_images = 1;
        public static final int IconListPreference_largeIcons = 2;
        public static final int IconListPreference_singleIcon = 3;

        public static final int[] ListPreference = { 2130968975, 2130969037, 2130969038, 2130969245, 2130969251 };
        public static final int ListPreference_defaultValue = 0;
        public static final int ListPreference_entries = 1;
        public static final int ListPreference_entryValues = 2;
        public static final int ListPreference_key = 3;
        public static final int ListPreference_labelList = 4;

        public static final int[] NoDataView = { 2130969482, 2130969483 };
        public static final int NoDataView_no_data_color = 0;
        public static final int NoDataView_no_data_interval = 1;

        public static final int[] PressureAndMoodPanelBarView = { 2130969535, 2130969536, 2130969537, 2130969538, 2130969539 };
        public static final int PressureAndMoodPanelBarView_panel_bar_draw_bg_line = 0;
        public static final int PressureAndMoodPanelBarView_panel_bar_draw_bottom = 1;
        public static final int PressureAndMoodPanelBarView_panel_bar_draw_left = 2;
        public static final int PressureAndMoodPanelBarView_panel_bar_line_interval = 3;
        public static final int PressureAndMoodPanelBarView_panel_bar_line_width = 4;

        public static final int[] SaundProgressBar = { 2130969514, 2130969578, 2130969880, 2130969924, 2130969945, 2130969949 };
        public static final int SaundProgressBar_offset = 0;
        public static final int SaundProgressBar_progressIndicator = 1;
        public static final int SaundProgressBar_textAlign = 2;
        public static final int SaundProgressBar_textColor = 3;
        public static final int SaundProgressBar_textSize = 4;
        public static final int SaundProgressBar_textStyle = 5;

        public static final int[] SportsRingView = { 2130968794, 2130968796, 2130969145, 2130969579 };
        public static final int SportsRingView_circle_bg_color = 0;
        public static final int SportsRingView_circle_progress_color = 1;
        public static final int SportsRingView_heart_paint_width = 2;
        public static final int SportsRingView_progress_angle = 3;

        public static final int[] SuperEditText = { 2130968956, 2130968977, 2130968978, 2130968979, 2130968980, 2130969169, 2130969170, 2130969171, 2130969213, 2130969334, 2130969335, 2130969336, 2130969337, 2130969342, 2130969343, 2130969345 };
        public static final int SuperEditText_cursor = 0;
        public static final int SuperEditText_delete_height = 1;
        public static final int SuperEditText_delete_width = 2;
        public static final int SuperEditText_delete_x = 3;
        public static final int SuperEditText_delete_y = 4;
        public static final int SuperEditText_ic_delete = 5;
        public static final int SuperEditText_ic_left_click = 6;
        public static final int SuperEditText_ic_left_unclick = 7;
        public static final int SuperEditText_is_psw_visible = 8;
        public static final int SuperEditText_left_height = 9;
        public static final int SuperEditText_left_width = 10;
        public static final int SuperEditText_left_x = 11;
        public static final int SuperEditText_left_y = 12;
        public static final int SuperEditText_lineColor_click = 13;
        public static final int SuperEditText_lineColor_unclick = 14;
        public static final int SuperEditText_linePosition = 15;

        public static final int[] TestingProgressView = { 2130969879 };
        public static final int TestingProgressView_testing_color = 0;

        public static final int[] Theme_GalleryBase = { 2130969360, 2130969840 };
        public static final int Theme_GalleryBase_listPreferredItemHeightSmall = 0;
        public static final int Theme_GalleryBase_switchStyle = 1;

        public static final int[] WheelView = { 2130969207, 2130969243, 2130969341, 2130969346, 2130969926, 2130969927, 2130969946, 2130969947, 2130970095 };
        public static final int WheelView_isLoop = 0;
        public static final int WheelView_itemVisibleNum = 1;
        public static final int WheelView_lineColor = 2;
        public static final int WheelView_lineSpaceingDimens = 3;
        public static final int WheelView_textColorCenter = 4;
        public static final int WheelView_textColorOuter = 5;
        public static final int WheelView_textSizeCenter = 6;
        public static final int WheelView_textSizeOuter = 7;
        public static final int WheelView_wheelGravity = 8;

        public static final int[] circletextview = { 2130968795, 2130968798, 2130969587, 2130969819 };
        public static final int circletextview_circle_color = 0;
        public static final int circletextview_circle_text_color = 1;
        public static final int circletextview_random_color = 2;
        public static final int circletextview_sub_first_character = 3;

        public static final int[] color_picker = { 2130968756, 2130968757, 2130968797 };
        public static final int color_picker_center_color = 0;
        public static final int color_picker_center_radius = 1;
        public static final int color_picker_circle_radius = 2;

        public static final int[] itemSelect = { 2130969978, 2130969980, 2130969988, 2130969992, 2130970034, 2130970035, 2130970038 };
        public static final int itemSelect_titleColor = 0;
        public static final int itemSelect_titleIcon = 1;
        public static final int itemSelect_titleSize = 2;
        public static final int itemSelect_titles = 3;
        public static final int itemSelect_value = 4;
        public static final int itemSelect_valueColor = 5;
        public static final int itemSelect_valueSize = 6;

        public static final int[] watchSettingItem = { 2130968669, 2130968755, 2130969605, 2130969609 };
        public static final int watchSettingItem_backimg = 0;
        public static final int watchSettingItem_centerTitle = 1;
        public static final int watchSettingItem_rightImgVisable = 2;
        public static final int watchSettingItem_rightimg = 3;

        private styleable() {}
    }

}
