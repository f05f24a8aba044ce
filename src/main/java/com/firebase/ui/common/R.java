package com.firebase.ui.common;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 0x7f03012e;

    public static final int fontProviderAuthority = 0x7f030130;

    public static final int fontProviderCerts = 0x7f030131;

    public static final int fontProviderFetchStrategy = 0x7f030132;

    public static final int fontProviderFetchTimeout = 0x7f030133;

    public static final int fontProviderPackage = 0x7f030134;

    public static final int fontProviderQuery = 0x7f030135;

    public static final int fontStyle = 0x7f030136;

    public static final int fontWeight = 0x7f030138;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 0x7f040000;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 0x7f0500bb;

    public static final int notification_icon_bg_color = 0x7f0500bc;

    public static final int ripple_material_light = 0x7f0500c7;

    public static final int secondary_text_default_material_light = 0x7f0500c9;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 0x7f060059;

    public static final int compat_button_inset_vertical_material = 0x7f06005a;

    public static final int compat_button_padding_horizontal_material = 0x7f06005b;

    public static final int compat_button_padding_vertical_material = 0x7f06005c;

    public static final int compat_control_corner_material = 0x7f06005d;

    public static final int notification_action_icon_size = 0x7f06013b;

    public static final int notification_action_text_size = 0x7f06013c;

    public static final int notification_big_circle_margin = 0x7f06013d;

    public static final int notification_content_margin_start = 0x7f06013e;

    public static final int notification_large_icon_height = 0x7f06013f;

    public static final int notification_large_icon_width = 0x7f060140;

    public static final int notification_main_column_padding_top = 0x7f060141;

    public static final int notification_media_narrow_margin = 0x7f060142;

    public static final int notification_right_icon_size = 0x7f060143;

    public static final int notification_right_side_padding_top = 0x7f060144;

    public static final int notification_small_icon_background_padding = 0x7f060145;

    public static final int notification_small_icon_size_as_large = 0x7f060146;

    public static final int notification_subtext_size = 0x7f060147;

    public static final int notification_top_pad = 0x7f060148;

    public static final int notification_top_pad_large_text = 0x7f060149;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 0x7f0700c2;

    public static final int notification_bg = 0x7f0700c3;

    public static final int notification_bg_low = 0x7f0700c4;

    public static final int notification_bg_low_normal = 0x7f0700c5;

    public static final int notification_bg_low_pressed = 0x7f0700c6;

    public static final int notification_bg_normal = 0x7f0700c7;

    public static final int notification_bg_normal_pressed = 0x7f0700c8;

    public static final int notification_icon_background = 0x7f0700c9;

    public static final int notification_template_icon_bg = 0x7f0700ca;

    public static final int notification_template_icon_low_bg = 0x7f0700cb;

    public static final int notification_tile_bg = 0x7f0700cc;

    public static final int notify_panel_notification_icon_bg = 0x7f0700cd;
  }

  public static final class id {
    private id() {}

    public static final int action_container = 0x7f080033;

    public static final int action_divider = 0x7f080035;

    public static final int action_image = 0x7f080036;

    public static final int action_text = 0x7f080041;

    public static final int actions = 0x7f080042;

    public static final int async = 0x7f08004d;

    public static final int blocking = 0x7f080062;

    public static final int chronometer = 0x7f080086;

    public static final int forever = 0x7f0800cb;

    public static final int icon = 0x7f0800d9;

    public static final int icon_group = 0x7f0800da;

    public static final int info = 0x7f0800e4;

    public static final int italic = 0x7f0800e6;

    public static final int line1 = 0x7f0800ee;

    public static final int line3 = 0x7f0800ef;

    public static final int normal = 0x7f080126;

    public static final int notification_background = 0x7f080127;

    public static final int notification_main_column = 0x7f080128;

    public static final int notification_main_column_container = 0x7f080129;

    public static final int right_icon = 0x7f080149;

    public static final int right_side = 0x7f08014a;

    public static final int text = 0x7f08018c;

    public static final int text2 = 0x7f08018d;

    public static final int time = 0x7f08019c;

    public static final int title = 0x7f08019d;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 0x7f090016;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 0x7f0b0069;

    public static final int notification_action_tombstone = 0x7f0b006a;

    public static final int notification_template_custom_big = 0x7f0b0071;

    public static final int notification_template_icon_group = 0x7f0b0072;

    public static final int notification_template_part_chronometer = 0x7f0b0076;

    public static final int notification_template_part_time = 0x7f0b0077;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 0x7f10009a;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 0x7f11016a;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f11016b;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f11016d;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f110170;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f110172;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f110253;

    public static final int Widget_Compat_NotificationActionText = 0x7f110254;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = {
      0x7f030130, 0x7f030131, 0x7f030132, 0x7f030133, 0x7f030134, 0x7f030135
    };

    public static final int[] FontFamilyFont = {
      0x01010532,
      0x01010533,
      0x0101053f,
      0x0101056f,
      0x01010570,
      0x7f03012e,
      0x7f030136,
      0x7f030137,
      0x7f030138,
      0x7f0302cd
    };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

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
  }
}
