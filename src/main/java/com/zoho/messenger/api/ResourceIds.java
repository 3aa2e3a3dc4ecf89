/*
 * Holds named integer resource identifiers, grouped by kind in nested classes that cannot be
 * instantiated. Outside styleable, every value in a nested class shares the same upper 16 bits,
 * such as 0x7f0a for Ids, 0x7f06 for color and 0x7f04 for attr. styleable pairs int arrays of
 * attribute ids with small index constants that point into those arrays. The index constants, the
 * array order and the attr values must stay consistent with one another, as the worked examples in
 * styleable show.
 */
package com.zoho.messenger.api;

public final class ResourceIds {
    /**
     * Only the nested classes and their static constants are meant for use; the private
     * constructor keeps the holder from being instantiated.
     */
    private ResourceIds() {}

    /**
     * Only this nested class has a capitalised name, so references read ResourceIds.Ids.x but
     * ResourceIds.color.x. Its values are listed in ascending order, which here is also
     * alphabetical order of name.
     */
    public static final class Ids {
        private Ids() {}

        public static final int accessibility_action_clickable_span = 0x7f0a001a;
        /**
         * The 32 custom action ids _0 to _31 run consecutively from 0x7f0a001b to 0x7f0a003a, but
         * in alphabetical order of the name rather than of the number: _0, _1, _10 to _19, then
         * _2. So _2 is 0x7f0a001b + 12 = 0x7f0a0027, and the id for action n cannot be computed as
         * the _0 value plus n.
         */
        public static final int accessibility_custom_action_0 = 0x7f0a001b;
        public static final int accessibility_custom_action_1 = 0x7f0a001c;
        public static final int accessibility_custom_action_10 = 0x7f0a001d;
        public static final int accessibility_custom_action_11 = 0x7f0a001e;
        public static final int accessibility_custom_action_12 = 0x7f0a001f;
        public static final int accessibility_custom_action_13 = 0x7f0a0020;
        public static final int accessibility_custom_action_14 = 0x7f0a0021;
        public static final int accessibility_custom_action_15 = 0x7f0a0022;
        public static final int accessibility_custom_action_16 = 0x7f0a0023;
        public static final int accessibility_custom_action_17 = 0x7f0a0024;
        public static final int accessibility_custom_action_18 = 0x7f0a0025;
        public static final int accessibility_custom_action_19 = 0x7f0a0026;
        public static final int accessibility_custom_action_2 = 0x7f0a0027;
        public static final int accessibility_custom_action_20 = 0x7f0a0028;
        public static final int accessibility_custom_action_21 = 0x7f0a0029;
        public static final int accessibility_custom_action_22 = 0x7f0a002a;
        public static final int accessibility_custom_action_23 = 0x7f0a002b;
        public static final int accessibility_custom_action_24 = 0x7f0a002c;
        public static final int accessibility_custom_action_25 = 0x7f0a002d;
        public static final int accessibility_custom_action_26 = 0x7f0a002e;
        public static final int accessibility_custom_action_27 = 0x7f0a002f;
        public static final int accessibility_custom_action_28 = 0x7f0a0030;
        public static final int accessibility_custom_action_29 = 0x7f0a0031;
        public static final int accessibility_custom_action_3 = 0x7f0a0032;
        public static final int accessibility_custom_action_30 = 0x7f0a0033;
        public static final int accessibility_custom_action_31 = 0x7f0a0034;
        public static final int accessibility_custom_action_4 = 0x7f0a0035;
        public static final int accessibility_custom_action_5 = 0x7f0a0036;
        public static final int accessibility_custom_action_6 = 0x7f0a0037;
        public static final int accessibility_custom_action_7 = 0x7f0a0038;
        public static final int accessibility_custom_action_8 = 0x7f0a0039;
        /**
         * _9 closes the consecutive run at 0x7f0a003a. The next value, action_container, jumps to
         * 0x7f0a005e.
         */
        public static final int accessibility_custom_action_9 = 0x7f0a003a;
        /**
         * From here on the values have gaps, for example 0x7f0a005e to 0x7f0a0060, so neighbouring
         * names do not mean neighbouring values.
         */
        public static final int action_container = 0x7f0a005e;
        public static final int action_divider = 0x7f0a0060;
        public static final int action_image = 0x7f0a006d;
        public static final int action_text = 0x7f0a009b;
        public static final int actions = 0x7f0a00a2;
        public static final int async = 0x7f0a00c6;
        public static final int blocking = 0x7f0a00e7;
        public static final int chronometer = 0x7f0a0145;
        public static final int dialog_button = 0x7f0a01ea;
        public static final int edit_text_id = 0x7f0a0215;
        public static final int forever = 0x7f0a0291;
        public static final int hide_ime_id = 0x7f0a02d3;
        public static final int icon = 0x7f0a02f4;
        public static final int icon_group = 0x7f0a02f7;
        public static final int info = 0x7f0a0307;
        public static final int italic = 0x7f0a0313;
        /**
         * line1 and line3 hold adjacent values, 0x7f0a034f and 0x7f0a0350.
         */
        public static final int line1 = 0x7f0a034f;
        public static final int line3 = 0x7f0a0350;
        public static final int normal = 0x7f0a03e7;
        /**
         * The three notification ids are consecutive, 0x7f0a0406 to 0x7f0a0408.
         */
        public static final int notification_background = 0x7f0a0406;
        public static final int notification_main_column = 0x7f0a0407;
        public static final int notification_main_column_container = 0x7f0a0408;
        public static final int right_icon = 0x7f0a04fa;
        public static final int right_side = 0x7f0a04fc;
        /**
         * The tag_ ids run from 0x7f0a081a to 0x7f0a0828 and skip 0x7f0a081e and 0x7f0a0824, so
         * the next free value is not simply the last one plus one.
         */
        public static final int tag_accessibility_actions = 0x7f0a081a;
        public static final int tag_accessibility_clickable_spans = 0x7f0a081b;
        public static final int tag_accessibility_heading = 0x7f0a081c;
        public static final int tag_accessibility_pane_title = 0x7f0a081d;
        public static final int tag_on_apply_window_listener = 0x7f0a081f;
        public static final int tag_on_receive_content_listener = 0x7f0a0820;
        public static final int tag_on_receive_content_mime_types = 0x7f0a0821;
        public static final int tag_screen_reader_focusable = 0x7f0a0822;
        public static final int tag_state_description = 0x7f0a0823;
        public static final int tag_transition_group = 0x7f0a0825;
        public static final int tag_unhandled_key_event_manager = 0x7f0a0826;
        public static final int tag_unhandled_key_listeners = 0x7f0a0827;
        public static final int tag_window_insets_animation_callback = 0x7f0a0828;
        /**
         * text and text2 are consecutive, 0x7f0a082e and 0x7f0a082f.
         */
        public static final int text = 0x7f0a082e;
        public static final int text2 = 0x7f0a082f;
        public static final int time = 0x7f0a0849;
        public static final int title = 0x7f0a084c;
        /**
         * view_tree_lifecycle_owner has the highest view id in Ids, 0x7f0a08ed.
         */
        public static final int view_tree_lifecycle_owner = 0x7f0a08ed;
    }

    /**
     * The two call notification colors are consecutive, 0x7f060042 for answer and 0x7f060043 for
     * decline.
     */
    public static final class color {
        private color() {}

        public static final int androidx_core_ripple_material_light = 0x7f06001b;
        public static final int androidx_core_secondary_text_default_material_light = 0x7f06001c;
        public static final int call_notification_answer_color = 0x7f060042;
        public static final int call_notification_decline_color = 0x7f060043;
        public static final int notification_action_color_filter = 0x7f060368;
        public static final int notification_icon_bg_color = 0x7f06036a;
    }

    /**
     * String ids share 0x7f14. The seven call_notification entries are consecutive, from
     * 0x7f14008b to 0x7f140091.
     */
    public static final class string {
        private string() {}

        public static final int androidx_startup = 0x7f14005a;
        public static final int app_name = 0x7f14005c;
        public static final int call_notification_answer_action = 0x7f14008b;
        public static final int call_notification_answer_video_action = 0x7f14008c;
        public static final int call_notification_decline_action = 0x7f14008d;
        public static final int call_notification_hang_up_action = 0x7f14008e;
        public static final int call_notification_incoming_text = 0x7f14008f;
        public static final int call_notification_ongoing_text = 0x7f140090;
        public static final int call_notification_screening_text = 0x7f140091;
        /**
         * status_bar_notification_info_overflow stands apart from the others at 0x7f1405c4.
         */
        public static final int status_bar_notification_info_overflow = 0x7f1405c4;
    }

    /**
     * This class holds int arrays of attribute ids plus index constants. A constant named
     * Group_attr is the position of that attribute in the array Group, not an id itself. For
     * example, ColorStateListItem_alpha is 3, and ColorStateListItem[3] is 0x7f040047, which is
     * attr.alpha.
     */
    public static final class styleable {
        private styleable() {}

        /**
         * Capability_queryPatterns (0) and Capability_shortcutMatchRequired (1) select 0x7f040471
         * and 0x7f0404d1 in Capability. These equal attr.queryPatterns and
         * attr.shortcutMatchRequired.
         */
        public static final int Capability_queryPatterns = 0x00000000;
        public static final int Capability_shortcutMatchRequired = 0x00000001;
        /**
         * Index constants are listed by name, not by value, so ColorStateListItem_alpha (3) comes
         * before ColorStateListItem_android_alpha (1). The five indices 0 to 4 cover the five
         * array entries.
         */
        public static final int ColorStateListItem_alpha = 0x00000003;
        public static final int ColorStateListItem_android_alpha = 0x00000001;
        public static final int ColorStateListItem_android_color = 0x00000000;
        public static final int ColorStateListItem_android_lStar = 0x00000002;
        /**
         * ColorStateListItem_lStar is 4, and ColorStateListItem[4] is 0x7f0402e8, the value of
         * attr.lStar.
         */
        public static final int ColorStateListItem_lStar = 0x00000004;
        /**
         * The FontFamilyFont indices 0 to 9 match its ten-entry array: the five android_ ones use
         * positions 0 to 4 and the rest use 5 to 9. For example, FontFamilyFont_font is 5, and
         * FontFamilyFont[5] is 0x7f040263, which is attr.font.
         */
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        /**
         * FontFamilyFont_ttcIndex is 9, the last slot, which holds 0x7f04078d, equal to
         * attr.ttcIndex.
         */
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        /**
         * The eight FontFamily indices 0 to 7 follow array order exactly. For example,
         * FontFamily_fontProviderFetchStrategy is 3, and FontFamily[3] is 0x7f040268, equal to
         * attr.fontProviderFetchStrategy.
         */
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        /**
         * FontFamily_fontProviderFallbackQuery is 2, which selects 0x7f040267 in FontFamily.
         */
        public static final int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static final int FontFamily_fontProviderPackage = 0x00000005;
        public static final int FontFamily_fontProviderQuery = 0x00000006;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        /**
         * GradientColorItem_android_color is 0 and selects 0x010101a5. The same id sits at index 0
         * of ColorStateListItem, where ColorStateListItem_android_color is also 0.
         */
        public static final int GradientColorItem_android_color = 0x00000000;
        public static final int GradientColorItem_android_offset = 0x00000001;
        /**
         * The twelve GradientColor indices 0 to 11 cover the twelve array entries. They are listed
         * by name, so centerColor (7) comes first and startColor (0) later.
         */
        public static final int GradientColor_android_centerColor = 0x00000007;
        public static final int GradientColor_android_centerX = 0x00000003;
        public static final int GradientColor_android_centerY = 0x00000004;
        public static final int GradientColor_android_endColor = 0x00000001;
        public static final int GradientColor_android_endX = 0x0000000a;
        public static final int GradientColor_android_endY = 0x0000000b;
        public static final int GradientColor_android_gradientRadius = 0x00000005;
        public static final int GradientColor_android_startColor = 0x00000000;
        public static final int GradientColor_android_startX = 0x00000008;
        public static final int GradientColor_android_startY = 0x00000009;
        public static final int GradientColor_android_tileMode = 0x00000006;
        public static final int GradientColor_android_type = 0x00000002;

        /**
         * Each array below is in ascending numeric order, and each index constant above names a
         * slot in one of them. Inserting or reordering an entry shifts every later slot, so all
         * index constants for that array must change with it.
         */
        public static final int[] Capability = { 0x7f040471, 0x7f0404d1 };
        /**
         * Positions 0 to 2 belong to android_color, android_alpha and android_lStar, and positions
         * 3 and 4 to attr.alpha and attr.lStar.
         */
        public static final int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040047, 0x7f0402e8 };
        /**
         * Wherever attr lists a matching constant, the entry equals it; for example, index 0 is
         * attr.fontProviderAuthority.
         */
        public static final int[] FontFamily = {
                0x7f040265, 0x7f040266, 0x7f040267, 0x7f040268,
                0x7f040269, 0x7f04026a, 0x7f04026b, 0x7f04026c
        };
        /**
         * Positions 5 to 9 match attr.font, fontStyle, fontVariationSettings, fontWeight and
         * ttcIndex, in that order.
         */
        public static final int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
                0x01010570, 0x7f040263, 0x7f04026d, 0x7f04026e,
                0x7f04026f, 0x7f04078d
        };
        /**
         * Twelve entries, one for each GradientColor index from 0 to 11.
         */
        public static final int[] GradientColor = {
                0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
                0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
                0x01010510, 0x01010511, 0x01010512, 0x01010513
        };
        /**
         * Two entries; index 1 (GradientColorItem_android_offset) selects 0x01010514.
         */
        public static final int[] GradientColorItem = { 0x010101a5, 0x01010514 };
    }

    /**
     * Dimension ids share 0x7f07. The compat_ ones are seven consecutive values, 0x7f070061 to
     * 0x7f070067. The notification_ ones are fifteen consecutive values, 0x7f07034e to 0x7f07035c.
     */
    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 0x7f070061;
        public static final int compat_button_inset_vertical_material = 0x7f070062;
        public static final int compat_button_padding_horizontal_material = 0x7f070063;
        public static final int compat_button_padding_vertical_material = 0x7f070064;
        public static final int compat_control_corner_material = 0x7f070065;
        public static final int compat_notification_large_icon_max_height = 0x7f070066;
        public static final int compat_notification_large_icon_max_width = 0x7f070067;
        public static final int notification_action_icon_size = 0x7f07034e;
        public static final int notification_action_text_size = 0x7f07034f;
        public static final int notification_big_circle_margin = 0x7f070350;
        public static final int notification_content_margin_start = 0x7f070351;
        public static final int notification_large_icon_height = 0x7f070352;
        public static final int notification_large_icon_width = 0x7f070353;
        public static final int notification_main_column_padding_top = 0x7f070354;
        public static final int notification_media_narrow_margin = 0x7f070355;
        public static final int notification_right_icon_size = 0x7f070356;
        public static final int notification_right_side_padding_top = 0x7f070357;
        public static final int notification_small_icon_background_padding = 0x7f070358;
        public static final int notification_small_icon_size_as_large = 0x7f070359;
        public static final int notification_subtext_size = 0x7f07035a;
        public static final int notification_top_pad = 0x7f07035b;
        public static final int notification_top_pad_large_text = 0x7f07035c;
    }

    /**
     * Several of these attribute ids reappear inside the styleable arrays. A value changed here
     * must match the array entry that holds the same value.
     */
    public static final class attr {
        private attr() {}

        /**
         * alpha (0x7f040047) is ColorStateListItem[3], and lStar below is ColorStateListItem[4].
         */
        public static final int alpha = 0x7f040047;
        public static final int font = 0x7f040263;
        /**
         * The fontProvider attrs here equal FontFamily slots 0, 1, 3, 4, 5, 6 and 7, in listing
         * order.
         */
        public static final int fontProviderAuthority = 0x7f040265;
        public static final int fontProviderCerts = 0x7f040266;
        public static final int fontProviderFetchStrategy = 0x7f040268;
        public static final int fontProviderFetchTimeout = 0x7f040269;
        public static final int fontProviderPackage = 0x7f04026a;
        public static final int fontProviderQuery = 0x7f04026b;
        public static final int fontProviderSystemFontFamily = 0x7f04026c;
        public static final int fontStyle = 0x7f04026d;
        public static final int fontVariationSettings = 0x7f04026e;
        public static final int fontWeight = 0x7f04026f;
        public static final int lStar = 0x7f0402e8;
        /**
         * nestedScrollViewStyle (0x7f040416) appears in no styleable array in this class.
         */
        public static final int nestedScrollViewStyle = 0x7f040416;
        public static final int queryPatterns = 0x7f040471;
        public static final int shortcutMatchRequired = 0x7f0404d1;
        public static final int ttcIndex = 0x7f04078d;
    }

    /**
     * Style ids share 0x7f15. AppBaseTheme and AppTheme are consecutive, 0x7f150012 and
     * 0x7f150013.
     */
    public static final class style {
        private style() {}

        public static final int AppBaseTheme = 0x7f150012;
        public static final int AppTheme = 0x7f150013;
        /**
         * The Compat notification text appearances are not consecutive (0x…309, 30a, 30c, 30f,
         * 311), so no value can be derived from its neighbour.
         */
        public static final int TextAppearance_Compat_Notification = 0x7f150309;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f15030a;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f15030c;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f15030f;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f150311;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f150498;
        public static final int Widget_Compat_NotificationActionText = 0x7f150499;
    }

    /**
     * Layout ids share 0x7f0d. The two ime split test layouts are consecutive, as are
     * notification_action and notification_action_tombstone.
     */
    public static final class layout {
        private layout() {}

        public static final int custom_dialog = 0x7f0d0047;
        public static final int ime_base_split_test_activity = 0x7f0d0093;
        public static final int ime_secondary_split_test_activity = 0x7f0d0094;
        public static final int notification_action = 0x7f0d0143;
        public static final int notification_action_tombstone = 0x7f0d0144;
        public static final int notification_template_custom_big = 0x7f0d014c;
        public static final int notification_template_icon_group = 0x7f0d014d;
        public static final int notification_template_part_chronometer = 0x7f0d0151;
        public static final int notification_template_part_time = 0x7f0d0152;
    }

    /**
     * Holds a single integer resource id, 0x7f0b004a.
     */
    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 0x7f0b004a;
    }

    /**
     * Bool ids share 0x7f05. The three enable_system_*_default values are consecutive, from
     * 0x7f050004 to 0x7f050006.
     */
    public static final class bool {
        private bool() {}

        public static final int enable_system_alarm_service_default = 0x7f050004;
        public static final int enable_system_foreground_service_default = 0x7f050005;
        public static final int enable_system_job_service_default = 0x7f050006;
        public static final int workmanager_test_configuration = 0x7f050009;
    }

    /**
     * Drawable ids share 0x7f08. The six ic_call_ icons run consecutively from 0x7f080187 to
     * 0x7f08018c, alternating a plain form and its _low form.
     */
    public static final class drawable {
        private drawable() {}

        public static final int ic_call_answer = 0x7f080187;
        public static final int ic_call_answer_low = 0x7f080188;
        public static final int ic_call_answer_video = 0x7f080189;
        public static final int ic_call_answer_video_low = 0x7f08018a;
        public static final int ic_call_decline = 0x7f08018b;
        public static final int ic_call_decline_low = 0x7f08018c;
        public static final int notification_action_background = 0x7f080234;
        /**
         * The six notification_bg entries are consecutive, 0x7f080236 to 0x7f08023b, ordered by
         * name.
         */
        public static final int notification_bg = 0x7f080236;
        public static final int notification_bg_low = 0x7f080237;
        public static final int notification_bg_low_normal = 0x7f080238;
        public static final int notification_bg_low_pressed = 0x7f080239;
        public static final int notification_bg_normal = 0x7f08023a;
        public static final int notification_bg_normal_pressed = 0x7f08023b;
        public static final int notification_icon_background = 0x7f080246;
        public static final int notification_oversize_large_icon_bg = 0x7f080247;
        public static final int notification_template_icon_bg = 0x7f080248;
        public static final int notification_template_icon_low_bg = 0x7f080249;
        public static final int notification_tile_bg = 0x7f08024a;
        public static final int notify_panel_notification_icon_bg = 0x7f08024d;
    }
}
