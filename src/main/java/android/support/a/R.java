package android.support.a;

/**
 * Holds only int constants and int arrays. The scalar fields are compile-time constants, so Java
 * copies their values into every class compiled against them. Editing a value here does not reach
 * classes built against the old one. The arrays are not constants and are read at run time.
 */
public final class R {
    public static final class styleable {
        /**
         * These are positions in the FontFamilyFont array, not resource values. They follow array
         * order, not name order: fontStyle is 0, font is 1 and fontWeight is 2. For example,
         * FontFamilyFont[FontFamilyFont_font] is 2130772310.
         */
        public static final int FontFamilyFont_font = 1;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontWeight = 2;

        /**
         * These are positions in the FontFamily array, so each must stay below its length of 6.
         * For example, FontFamily[FontFamily_fontProviderCerts] is FontFamily[3], which is
         * 2130772306.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;

        /**
         * The entries ascend, and the FontFamily_ indexes above depend on this order. Inserting or
         * reordering an entry shifts every index after it.
         */
        public static final int[] FontFamily = {
                2130772303,
                2130772304,
                2130772305,
                2130772306,
                2130772307,
                2130772308
        };
        /**
         * Three entries, one for each FontFamilyFont_ index from 0 to 2. Adding an attribute means
         * adding both an entry and an index.
         */
        public static final int[] FontFamilyFont = {
                2130772309,
                2130772310,
                2130772311
        };
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131230747;
    }

    public static final class layout {
        public static final int notification_action = 2130903091;
        public static final int notification_action_tombstone = 2130903092;
        public static final int notification_template_custom_big = 2130903099;
        public static final int notification_template_icon_group = 2130903100;
        public static final int notification_template_part_chronometer = 2130903104;
        public static final int notification_template_part_time = 2130903105;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131558410;
    }

    public static final class id {
        public static final int action_container = 2131689707;
        public static final int action_divider = 2131689714;
        public static final int action_image = 2131689708;
        public static final int action_text = 2131689709;
        public static final int actions = 2131689723;
        public static final int async = 2131689598;
        public static final int blocking = 2131689599;
        public static final int chronometer = 2131689719;
        public static final int forever = 2131689600;
        public static final int icon = 2131689632;
        public static final int icon_group = 2131689724;
        public static final int info = 2131689720;
        public static final int italic = 2131689601;
        public static final int line1 = 2131689499;
        public static final int line3 = 2131689500;
        public static final int normal = 2131689564;
        public static final int notification_background = 2131689722;
        public static final int notification_main_column = 2131689716;
        public static final int notification_main_column_container = 2131689715;
        public static final int right_icon = 2131689721;
        public static final int right_side = 2131689717;
        public static final int text = 2131689515;
        public static final int text2 = 2131689516;
        public static final int time = 2131689718;
        public static final int title = 2131689520;
    }

    public static final class drawable {
        public static final int notification_action_background = 2130837634;
        public static final int notification_bg = 2130837635;
        public static final int notification_bg_low = 2130837636;
        public static final int notification_bg_low_normal = 2130837637;
        public static final int notification_bg_low_pressed = 2130837638;
        public static final int notification_bg_normal = 2130837639;
        public static final int notification_bg_normal_pressed = 2130837640;
        public static final int notification_icon_background = 2130837641;
        public static final int notification_template_icon_bg = 2130837659;
        public static final int notification_template_icon_low_bg = 2130837660;
        public static final int notification_tile_bg = 2130837642;
        public static final int notify_panel_notification_icon_bg = 2130837643;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131361899;
        public static final int compat_button_inset_vertical_material = 2131361900;
        public static final int compat_button_padding_horizontal_material = 2131361901;
        public static final int compat_button_padding_vertical_material = 2131361902;
        public static final int compat_control_corner_material = 2131361903;
        public static final int notification_action_icon_size = 2131361965;
        public static final int notification_action_text_size = 2131361966;
        public static final int notification_big_circle_margin = 2131361967;
        public static final int notification_content_margin_start = 2131361820;
        public static final int notification_large_icon_height = 2131361968;
        public static final int notification_large_icon_width = 2131361969;
        public static final int notification_main_column_padding_top = 2131361821;
        public static final int notification_media_narrow_margin = 2131361822;
        public static final int notification_right_icon_size = 2131361970;
        public static final int notification_right_side_padding_top = 2131361818;
        public static final int notification_small_icon_background_padding = 2131361971;
        public static final int notification_small_icon_size_as_large = 2131361972;
        public static final int notification_subtext_size = 2131361973;
        public static final int notification_top_pad = 2131361974;
        public static final int notification_top_pad_large_text = 2131361975;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131623936;
        public static final int notification_icon_bg_color = 2131624163;
        public static final int ripple_material_light = 2131624231;
        public static final int secondary_text_default_material_light = 2131624233;
    }
}
