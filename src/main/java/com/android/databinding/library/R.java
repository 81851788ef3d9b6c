package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 0x7f0300eb;
        public static final int fontProviderAuthority = 0x7f0300ed;
        public static final int fontProviderCerts = 0x7f0300ee;
        public static final int fontProviderFetchStrategy = 0x7f0300ef;
        public static final int fontProviderFetchTimeout = 0x7f0300f0;
        public static final int fontProviderPackage = 0x7f0300f1;
        public static final int fontProviderQuery = 0x7f0300f2;
        public static final int fontStyle = 0x7f0300f3;
        public static final int fontWeight = 0x7f0300f5;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f040000;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f050079;
        public static final int notification_icon_bg_color = 0x7f05007a;
        public static final int ripple_material_light = 0x7f05008f;
        public static final int secondary_text_default_material_light = 0x7f050091;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f06004e;
        public static final int compat_button_inset_vertical_material = 0x7f06004f;
        public static final int compat_button_padding_horizontal_material = 0x7f060050;
        public static final int compat_button_padding_vertical_material = 0x7f060051;
        public static final int compat_control_corner_material = 0x7f060052;
        public static final int notification_action_icon_size = 0x7f0603d8;
        public static final int notification_action_text_size = 0x7f0603d9;
        public static final int notification_big_circle_margin = 0x7f0603da;
        public static final int notification_content_margin_start = 0x7f0603db;
        public static final int notification_large_icon_height = 0x7f0603dc;
        public static final int notification_large_icon_width = 0x7f0603dd;
        public static final int notification_main_column_padding_top = 0x7f0603de;
        public static final int notification_media_narrow_margin = 0x7f0603df;
        public static final int notification_right_icon_size = 0x7f0603e0;
        public static final int notification_right_side_padding_top = 0x7f0603e1;
        public static final int notification_small_icon_background_padding = 0x7f0603e2;
        public static final int notification_small_icon_size_as_large = 0x7f0603e3;
        public static final int notification_subtext_size = 0x7f0603e4;
        public static final int notification_top_pad = 0x7f0603e5;
        public static final int notification_top_pad_large_text = 0x7f0603e6;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f07008d;
        public static final int notification_bg = 0x7f07008e;
        public static final int notification_bg_low = 0x7f07008f;
        public static final int notification_bg_low_normal = 0x7f070090;
        public static final int notification_bg_low_pressed = 0x7f070091;
        public static final int notification_bg_normal = 0x7f070092;
        public static final int notification_bg_normal_pressed = 0x7f070093;
        public static final int notification_icon_background = 0x7f070094;
        public static final int notification_template_icon_bg = 0x7f070095;
        public static final int notification_template_icon_low_bg = 0x7f070096;
        public static final int notification_tile_bg = 0x7f070097;
        public static final int notify_panel_notification_icon_bg = 0x7f070098;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 0x7f080013;
        public static final int action_divider = 0x7f080015;
        public static final int action_image = 0x7f080016;
        public static final int action_text = 0x7f08001c;
        public static final int actions = 0x7f080020;
        public static final int async = 0x7f080029;
        public static final int blocking = 0x7f08002c;
        public static final int chronometer = 0x7f080047;
        public static final int dataBinding = 0x7f080055;
        public static final int forever = 0x7f08008e;
        public static final int icon = 0x7f08009d;
        public static final int icon_group = 0x7f08009e;
        public static final int info = 0x7f0800ab;
        public static final int italic = 0x7f0800ac;
        public static final int line1 = 0x7f08011f;
        public static final int line3 = 0x7f080120;
        public static final int normal = 0x7f08013b;
        public static final int notification_background = 0x7f08013c;
        public static final int notification_main_column = 0x7f08013d;
        public static final int notification_main_column_container = 0x7f08013e;
        public static final int right_icon = 0x7f08016c;
        public static final int right_side = 0x7f08016d;
        public static final int text = 0x7f0801ad;
        public static final int text2 = 0x7f0801ae;
        public static final int time = 0x7f0801b9;
        public static final int title = 0x7f0801bb;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f09000f;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 0x7f0b00c1;
        public static final int notification_action_tombstone = 0x7f0b00c2;
        public static final int notification_template_custom_big = 0x7f0b00c8;
        public static final int notification_template_icon_group = 0x7f0b00c9;
        public static final int notification_template_part_chronometer = 0x7f0b00ce;
        public static final int notification_template_part_time = 0x7f0b00cf;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f0e005b;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f0f0119;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0f011a;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f011c;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0f011f;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0f0121;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0f01ca;
        public static final int Widget_Compat_NotificationActionText = 0x7f0f01cb;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{
                R.attr.fontProviderAuthority,
                R.attr.fontProviderCerts,
                R.attr.fontProviderFetchStrategy,
                R.attr.fontProviderFetchTimeout,
                R.attr.fontProviderPackage,
                R.attr.fontProviderQuery,
        };
        public static final int[] FontFamilyFont = new int[]{
                android.R.attr.font,
                android.R.attr.fontWeight,
                android.R.attr.fontStyle,
                android.R.attr.ttcIndex,
                android.R.attr.fontVariationSettings,
                R.attr.font,
                R.attr.fontStyle,
                0x7f0300f4,
                R.attr.fontWeight,
                0x7f03025e,
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }
}
