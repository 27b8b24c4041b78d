package pl.ralromex.pogodynka;

public final class R {
    public static final class anim {
        public static final int push_bottom_in=0x7f040000;
        public static final int push_bottom_out=0x7f040001;
        public static final int slide_in_right=0x7f040002;
        public static final int slide_out_left=0x7f040003;
    }
    public static final class array {
        public static final int btn_refresh_modes=0x7f070000;
        public static final int btn_refresh_modes_values=0x7f070001;
    }
    public static final class attr {
        public static final int collapsed_height=0x7f010000;
        public static final int drag_scroll_start=0x7f010001;
        public static final int max_drag_scroll_speed=0x7f010002;
        public static final int float_background_color=0x7f010003;
        public static final int remove_mode=0x7f010004;
        public static final int track_drag_sort=0x7f010005;
        public static final int float_alpha=0x7f010006;
        public static final int slide_shuffle_speed=0x7f010007;
        public static final int remove_animation_duration=0x7f010008;
        public static final int drop_animation_duration=0x7f010009;
        public static final int drag_enabled=0x7f01000a;
        public static final int sort_enabled=0x7f01000b;
        public static final int remove_enabled=0x7f01000c;
        public static final int drag_start_mode=0x7f01000d;
        public static final int drag_handle_id=0x7f01000e;
        public static final int click_remove_id=0x7f01000f;
        public static final int use_default_controller=0x7f010010;
    }
    public static final class color {
        public static final int hourly_weather=0x7f080002;
        public static final int regular_text=0x7f080000;
        public static final int yellow_text=0x7f080001;
    }
    public static final class dimen {
        public static final int manage_cities_top=0x7f090021;
        public static final int manage_cities_back_top=0x7f090022;
        public static final int manage_cities_add_top=0x7f090023;
        public static final int weather_icon_refresh_top=0x7f090024;
        public static final int weather_icon_cities_top=0x7f090025;
        public static final int weather_city_label_top=0x7f090026;
        public static final int weather_city_label_width=0x7f090027;
        public static final int weather_city_label_height=0x7f090028;
        public static final int weather_quote_bottom=0x7f090029;
        public static final int weather_quote_left=0x7f09002a;
        public static final int weather_quote_text_width=0x7f09002b;
        public static final int weather_quote_text_height=0x7f09002c;
        public static final int weather_quote_text_top=0x7f09002d;
        public static final int weather_quote_text_left=0x7f09002e;
        public static final int weather_quote_button_top=0x7f09002f;
        public static final int weather_quote_button_left=0x7f090030;
        public static final int widget_city_label_container_top=0x7f090033;
        public static final int widget_city_label_container_right=0x7f090034;
        public static final int widget_city_label_container_single_right=0x7f090035;
        public static final int widget_update_time_left=0x7f090037;
        public static final int widget_update_time_bottom=0x7f090036;
        public static final int widget_update_time_top_padding=0x7f090038;
        public static final int widget_update_time_label_left=0x7f090039;
        public static final int widget_update_time_font=0x7f09003a;
        public static final int widget_update_time_font_small=0x7f09003b;
        public static final int widget_city_position_bottom=0x7f09003c;
        public static final int widget_city_position_right=0x7f09003d;
        public static final int widget_city_position_top_padding=0x7f09003e;
        public static final int widget_city_position_font=0x7f09003f;
        public static final int widget_refresh_bottom=0x7f090040;
        public static final int widget_refresh_left=0x7f090041;
        public static final int widget_icon_box_bottom=0x7f090043;
        public static final int widget_icon_box_left=0x7f090042;
        public static final int widget_temperature_box_top=0x7f090044;
        public static final int widget_temperature_box_right=0x7f090045;
        public static final int widget_temperature_box_current_right=0x7f090046;
        public static final int widget_temperature_box_current_font=0x7f090047;
        public static final int widget_temperature_box_feel_label_right=0x7f090049;
        public static final int widget_temperature_box_feel_font=0x7f09004a;
        public static final int widget_temperature_box_feel_right=0x7f090048;
        public static final int widget_temperature_box_feel_temperature_font=0x7f09004b;
        public static final int widget_height=0x7f090032;
        public static final int widget_width=0x7f090031;
        public static final int item_height=0x7f090000;
        public static final int item_icon_height=0x7f090001;
        public static final int weather_text_position_top=0x7f090002;
        public static final int weather_city_label_left=0x7f090003;
        public static final int weather_city_label_right=0x7f090004;
        public static final int weather_city_name_top=0x7f090005;
        public static final int weather_icon_box_bottom=0x7f090006;
        public static final int weather_icon_box_right=0x7f090007;
        public static final int weather_update_time_box_bottom=0x7f090008;
        public static final int weather_update_time_box_right=0x7f090009;
        public static final int weather_update_time_box_label1_font=0x7f09000a;
        public static final int weather_update_time_box_label1_right=0x7f09000b;
        public static final int weather_update_time_box_label2_font=0x7f09000c;
        public static final int weather_update_time_box_label2_right=0x7f09000d;
        public static final int weather_update_time_box_label3_font=0x7f09000e;
        public static final int weather_update_time_box_label3_right=0x7f09000f;
        public static final int weather_temperature_box_current_right=0x7f090012;
        public static final int weather_temperature_box_current_font=0x7f090010;
        public static final int weather_temperature_box_current_top=0x7f090011;
        public static final int weather_temperature_box_feel_label_right=0x7f090013;
        public static final int weather_temperature_box_feel_label_font=0x7f090014;
        public static final int weather_temperature_box_feel_temperature_right=0x7f090017;
        public static final int weather_temperature_box_feel_temperature_top=0x7f090016;
        public static final int weather_temperature_box_feel_temperature_font=0x7f090015;
        public static final int weather_temperature_box_top=0x7f090018;
        public static final int weather_hour_box_bottom=0x7f090019;
        public static final int weather_single_hour_box_label_font=0x7f09001a;
        public static final int weather_single_hour_box_label_top=0x7f09001b;
        public static final int weather_single_hour_box_icon_top=0x7f09001c;
        public static final int weather_single_hour_box_temperature_font=0x7f09001d;
        public static final int weather_single_hour_box_temperature_top=0x7f09001e;
        public static final int weather_single_hour_box_left=0x7f09001f;
        public static final int weather_single_hour_box_right=0x7f090020;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int bg_city_name=0x7f020001;
        public static final int bg_city_name_widget=0x7f020002;
        public static final int bg_city_position_widget=0x7f020003;
        public static final int bg_icon_box=0x7f020004;
        public static final int bg_icon_box_widget=0x7f020005;
        /** 
         * Quote background
         */
        public static final int bg_quote=0x7f020006;
        /** 
         * Temperature box
         */
        public static final int bg_temperature_box=0x7f020007;
        /** 
         * Temperature box (Widget)
         */
        public static final int bg_temperature_box_widget=0x7f020008;
        public static final int bg_update_time_widget=0x7f020009;
        /** 
         * Main widget background
         */
        public static final int bg_widget=0x7f02000a;
        public static final int bg_widget_empty=0x7f02000b;
        public static final int btn_back=0x7f02000c;
        public static final int btn_back_bg=0x7f02000d;
        public static final int btn_back_pressed=0x7f02000e;
        public static final int btn_choose_city=0x7f02000f;
        public static final int btn_choose_city_bg=0x7f020010;
        public static final int btn_choose_city_pressed=0x7f020011;
        /** 
         * Generic button with left arrow
         */
        public static final int btn_left=0x7f020012;
        /** 
         * Generic button background with left arrow
         */
        public static final int btn_left_bg=0x7f020013;
        /** 
         * Generic button with left arrow (pressed state)
         */
        public static final int btn_left_pressed=0x7f020014;
        public static final int btn_left_widget=0x7f020015;
        public static final int btn_left_widget_bg=0x7f020016;
        public static final int btn_left_widget_pressed=0x7f020017;
        public static final int btn_move=0x7f020018;
        public static final int btn_move_bg=0x7f020019;
        public static final int btn_move_pressed=0x7f02001a;
        /** 
         * "Ok" button
         */
        public static final int btn_ok=0x7f02001b;
        /** 
         * "Ok" button background
         */
        public static final int btn_ok_bg=0x7f02001c;
        /** 
         * "Ok" button (pressed state)
         */
        public static final int btn_ok_pressed=0x7f02001d;
        public static final int btn_refresh=0x7f02001e;
        public static final int btn_refresh_bg=0x7f02001f;
        public static final int btn_refresh_pressed=0x7f020020;
        /** 
         * Refresh button
         */
        public static final int btn_refresh_widget=0x7f020021;
        /** 
         * Refresh button background
         */
        public static final int btn_refresh_widget_bg=0x7f020022;
        /** 
         * Refresh button (pressed)
         */
        public static final int btn_refresh_widget_pressed=0x7f020023;
        public static final int btn_remove=0x7f020024;
        public static final int btn_remove_bg=0x7f020025;
        public static final int btn_remove_pressed=0x7f020026;
        /** 
         * Generic button with right arrow
         */
        public static final int btn_right=0x7f020027;
        /** 
         * Generic button background with right arrow
         */
        public static final int btn_right_bg=0x7f020028;
        /** 
         * Generic button with right arrow (pressed state)
         */
        public static final int btn_right_pressed=0x7f020029;
        public static final int btn_right_widget=0x7f02002a;
        public static final int btn_right_widget_bg=0x7f02002b;
        public static final int btn_right_widget_pressed=0x7f02002c;
        public static final int btn_settings=0x7f02002d;
        public static final int btn_settings_bg=0x7f02002e;
        public static final int btn_settings_pressed=0x7f02002f;
        public static final int celsius_red=0x7f020030;
        public static final int celsius_yellow=0x7f020031;
        public static final int celsius_yellow2=0x7f020032;
        public static final int celsius_yellow_small=0x7f020033;
        public static final int hour_box_1=0x7f020034;
        public static final int hour_box_2=0x7f020035;
        public static final int hour_box_3=0x7f020036;
        public static final int hour_box_4=0x7f020037;
        public static final int ic_launcher=0x7f020038;
        public static final int kawencja_0=0x7f020039;
        public static final int kawencja_0_widget=0x7f02003a;
        public static final int kawencja_1=0x7f02003b;
        public static final int kawencja_10=0x7f02003c;
        public static final int kawencja_10_widget=0x7f02003d;
        public static final int kawencja_11=0x7f02003e;
        public static final int kawencja_11_widget=0x7f02003f;
        public static final int kawencja_12=0x7f020040;
        public static final int kawencja_12_widget=0x7f020041;
        public static final int kawencja_13=0x7f020042;
        public static final int kawencja_13_widget=0x7f020043;
        public static final int kawencja_14=0x7f020044;
        public static final int kawencja_14_widget=0x7f020045;
        public static final int kawencja_1_widget=0x7f020046;
        public static final int kawencja_2=0x7f020047;
        public static final int kawencja_2_widget=0x7f020048;
        public static final int kawencja_3=0x7f020049;
        public static final int kawencja_3_widget=0x7f02004a;
        public static final int kawencja_4=0x7f02004b;
        public static final int kawencja_4_widget=0x7f02004c;
        public static final int kawencja_5=0x7f02004d;
        public static final int kawencja_5_widget=0x7f02004e;
        public static final int kawencja_6=0x7f02004f;
        public static final int kawencja_6_widget=0x7f020050;
        public static final int kawencja_7=0x7f020051;
        public static final int kawencja_7_widget=0x7f020052;
        public static final int kawencja_8=0x7f020053;
        public static final int kawencja_8_widget=0x7f020054;
        public static final int kawencja_9=0x7f020055;
        public static final int kawencja_9_widget=0x7f020056;
        public static final int minutes_00_red=0x7f020057;
        public static final int minutes_00_yellow=0x7f020058;
        /** 
         * Weather icon
         */
        public static final int weather0=0x7f020059;
        /** 
         * Weather icon (small)
         */
        public static final int weather0_small=0x7f02005a;
        /** 
         * Weather icon
         */
        public static final int weather0_widget=0x7f02005b;
        /** 
         * Weather icon
         */
        public static final int weather113d=0x7f02005c;
        /** 
         * Weather icon (small)
         */
        public static final int weather113d_small=0x7f02005d;
        /** 
         * Weather icon
         */
        public static final int weather113d_widget=0x7f02005e;
        /** 
         * Weather icon
         */
        public static final int weather113n=0x7f02005f;
        /** 
         * Weather icon (small)
         */
        public static final int weather113n_small=0x7f020060;
        /** 
         * Weather icon
         */
        public static final int weather113n_widget=0x7f020061;
        /** 
         * Weather icon
         */
        public static final int weather116d=0x7f020062;
        /** 
         * Weather icon (small)
         */
        public static final int weather116d_small=0x7f020063;
        /** 
         * Weather icon
         */
        public static final int weather116d_widget=0x7f020064;
        /** 
         * Weather icon
         */
        public static final int weather116n=0x7f020065;
        /** 
         * Weather icon (small)
         */
        public static final int weather116n_small=0x7f020066;
        /** 
         * Weather icon
         */
        public static final int weather116n_widget=0x7f020067;
        /** 
         * Weather icon
         */
        public static final int weather119d=0x7f020068;
        /** 
         * Weather icon (small)
         */
        public static final int weather119d_small=0x7f020069;
        /** 
         * Weather icon
         */
        public static final int weather119d_widget=0x7f02006a;
        /** 
         * Weather icon
         */
        public static final int weather119n=0x7f02006b;
        /** 
         * Weather icon (small)
         */
        public static final int weather119n_small=0x7f02006c;
        /** 
         * Weather icon
         */
        public static final int weather119n_widget=0x7f02006d;
        /** 
         * Weather icon
         */
        public static final int weather122d=0x7f02006e;
        /** 
         * Weather icon (small)
         */
        public static final int weather122d_small=0x7f02006f;
        /** 
         * Weather icon
         */
        public static final int weather122d_widget=0x7f020070;
        /** 
         * Weather icon
         */
        public static final int weather122n=0x7f020071;
        /** 
         * Weather icon (small)
         */
        public static final int weather122n_small=0x7f020072;
        /** 
         * Weather icon
         */
        public static final int weather122n_widget=0x7f020073;
        /** 
         * Weather icon
         */
        public static final int weather143d=0x7f020074;
        /** 
         * Weather icon (small)
         */
        public static final int weather143d_small=0x7f020075;
        /** 
         * Weather icon
         */
        public static final int weather143d_widget=0x7f020076;
        /** 
         * Weather icon
         */
        public static final int weather143n=0x7f020077;
        /** 
         * Weather icon (small)
         */
        public static final int weather143n_small=0x7f020078;
        /** 
         * Weather icon
         */
        public static final int weather143n_widget=0x7f020079;
        /** 
         * Weather icon
         */
        public static final int weather176d=0x7f02007a;
        /** 
         * Weather icon (small)
         */
        public static final int weather176d_small=0x7f02007b;
        /** 
         * Weather icon
         */
        public static final int weather176d_widget=0x7f02007c;
        /** 
         * Weather icon
         */
        public static final int weather176n=0x7f02007d;
        /** 
         * Weather icon (small)
         */
        public static final int weather176n_small=0x7f02007e;
        /** 
         * Weather icon
         */
        public static final int weather176n_widget=0x7f02007f;
        /** 
         * Weather icon
         */
        public static final int weather179d=0x7f020080;
        /** 
         * Weather icon (small)
         */
        public static final int weather179d_small=0x7f020081;
        /** 
         * Weather icon
         */
        public static final int weather179d_widget=0x7f020082;
        /** 
         * Weather icon
         */
        public static final int weather179n=0x7f020083;
        /** 
         * Weather icon (small)
         */
        public static final int weather179n_small=0x7f020084;
        /** 
         * Weather icon
         */
        public static final int weather179n_widget=0x7f020085;
        /** 
         * Weather icon
         */
        public static final int weather182d=0x7f020086;
        /** 
         * Weather icon (small)
         */
        public static final int weather182d_small=0x7f020087;
        /** 
         * Weather icon
         */
        public static final int weather182d_widget=0x7f020088;
        /** 
         * Weather icon
         */
        public static final int weather182n=0x7f020089;
        /** 
         * Weather icon (small)
         */
        public static final int weather182n_small=0x7f02008a;
        /** 
         * Weather icon
         */
        public static final int weather182n_widget=0x7f02008b;
        /** 
         * Weather icon
         */
        public static final int weather185d=0x7f02008c;
        /** 
         * Weather icon (small)
         */
        public static final int weather185d_small=0x7f02008d;
        /** 
         * Weather icon
         */
        public static final int weather185d_widget=0x7f02008e;
        /** 
         * Weather icon
         */
        public static final int weather185n=0x7f02008f;
        /** 
         * Weather icon (small)
         */
        public static final int weather185n_small=0x7f020090;
        /** 
         * Weather icon
         */
        public static final int weather185n_widget=0x7f020091;
        /** 
         * Weather icon
         */
        public static final int weather200d=0x7f020092;
        /** 
         * Weather icon (small)
         */
        public static final int weather200d_small=0x7f020093;
        /** 
         * Weather icon
         */
        public static final int weather200d_widget=0x7f020094;
        /** 
         * Weather icon
         */
        public static final int weather200n=0x7f020095;
        /** 
         * Weather icon (small)
         */
        public static final int weather200n_small=0x7f020096;
        /** 
         * Weather icon
         */
        public static final int weather200n_widget=0x7f020097;
        /** 
         * Weather icon
         */
        public static final int weather227d=0x7f020098;
        /** 
         * Weather icon (small)
         */
        public static final int weather227d_small=0x7f020099;
        /** 
         * Weather icon
         */
        public static final int weather227d_widget=0x7f02009a;
        /** 
         * Weather icon
         */
        public static final int weather227n=0x7f02009b;
        /** 
         * Weather icon (small)
         */
        public static final int weather227n_small=0x7f02009c;
        /** 
         * Weather icon
         */
        public static final int weather227n_widget=0x7f02009d;
        /** 
         * Weather icon
         */
        public static final int weather230d=0x7f02009e;
        /** 
         * Weather icon (small)
         */
        public static final int weather230d_small=0x7f02009f;
        /** 
         * Weather icon
         */
        public static final int weather230d_widget=0x7f0200a0;
        /** 
         * Weather icon
         */
        public static final int weather230n=0x7f0200a1;
        /** 
         * Weather icon (small)
         */
        public static final int weather230n_small=0x7f0200a2;
        /** 
         * Weather icon
         */
        public static final int weather230n_widget=0x7f0200a3;
        /** 
         * Weather icon
         */
        public static final int weather248d=0x7f0200a4;
        /** 
         * Weather icon (small)
         */
        public static final int weather248d_small=0x7f0200a5;
        /** 
         * Weather icon
         */
        public static final int weather248d_widget=0x7f0200a6;
        /** 
         * Weather icon
         */
        public static final int weather248n=0x7f0200a7;
        /** 
         * Weather icon (small)
         */
        public static final int weather248n_small=0x7f0200a8;
        /** 
         * Weather icon
         */
        public static final int weather248n_widget=0x7f0200a9;
        /** 
         * Weather icon
         */
        public static final int weather260d=0x7f0200aa;
        /** 
         * Weather icon (small)
         */
        public static final int weather260d_small=0x7f0200ab;
        /** 
         * Weather icon
         */
        public static final int weather260d_widget=0x7f0200ac;
        /** 
         * Weather icon
         */
        public static final int weather260n=0x7f0200ad;
        /** 
         * Weather icon (small)
         */
        public static final int weather260n_small=0x7f0200ae;
        /** 
         * Weather icon
         */
        public static final int weather260n_widget=0x7f0200af;
        /** 
         * Weather icon
         */
        public static final int weather263d=0x7f0200b0;
        /** 
         * Weather icon (small)
         */
        public static final int weather263d_small=0x7f0200b1;
        /** 
         * Weather icon
         */
        public static final int weather263d_widget=0x7f0200b2;
        /** 
         * Weather icon
         */
        public static final int weather263n=0x7f0200b3;
        /** 
         * Weather icon (small)
         */
        public static final int weather263n_small=0x7f0200b4;
        /** 
         * Weather icon
         */
        public static final int weather263n_widget=0x7f0200b5;
        /** 
         * Weather icon
         */
        public static final int weather266d=0x7f0200b6;
        /** 
         * Weather icon (small)
         */
        public static final int weather266d_small=0x7f0200b7;
        /** 
         * Weather icon
         */
        public static final int weather266d_widget=0x7f0200b8;
        /** 
         * Weather icon
         */
        public static final int weather266n=0x7f0200b9;
        /** 
         * Weather icon (small)
         */
        public static final int weather266n_small=0x7f0200ba;
        /** 
         * Weather icon
         */
        public static final int weather266n_widget=0x7f0200bb;
        /** 
         * Weather icon
         */
        public static final int weather281d=0x7f0200bc;
        /** 
         * Weather icon (small)
         */
        public static final int weather281d_small=0x7f0200bd;
        /** 
         * Weather icon
         */
        public static final int weather281d_widget=0x7f0200be;
        /** 
         * Weather icon
         */
        public static final int weather281n=0x7f0200bf;
        /** 
         * Weather icon (small)
         */
        public static final int weather281n_small=0x7f0200c0;
        /** 
         * Weather icon
         */
        public static final int weather281n_widget=0x7f0200c1;
        /** 
         * Weather icon
         */
        public static final int weather284d=0x7f0200c2;
        /** 
         * Weather icon (small)
         */
        public static final int weather284d_small=0x7f0200c3;
        /** 
         * Weather icon
         */
        public static final int weather284d_widget=0x7f0200c4;
        /** 
         * Weather icon
         */
        public static final int weather284n=0x7f0200c5;
        /** 
         * Weather icon (small)
         */
        public static final int weather284n_small=0x7f0200c6;
        /** 
         * Weather icon
         */
        public static final int weather284n_widget=0x7f0200c7;
        /** 
         * Weather icon
         */
        public static final int weather292d=0x7f0200c8;
        /** 
         * Weather icon
         */
        public static final int weather292n=0x7f0200c9;
        /** 
         * Weather icon
         */
        public static final int weather293d=0x7f0200ca;
        /** 
         * Weather icon (small)
         */
        public static final int weather293d_small=0x7f0200cb;
        /** 
         * Weather icon
         */
        public static final int weather293d_widget=0x7f0200cc;
        /** 
         * Weather icon
         */
        public static final int weather293n=0x7f0200cd;
        /** 
         * Weather icon (small)
         */
        public static final int weather293n_small=0x7f0200ce;
        /** 
         * Weather icon
         */
        public static final int weather293n_widget=0x7f0200cf;
        /** 
         * Weather icon
         */
        public static final int weather295d=0x7f0200d0;
        /** 
         * Weather icon
         */
        public static final int weather295n=0x7f0200d1;
        /** 
         * Weather icon
         */
        public static final int weather296d=0x7f0200d2;
        /** 
         * Weather icon (small)
         */
        public static final int weather296d_small=0x7f0200d3;
        /** 
         * Weather icon
         */
        public static final int weather296d_widget=0x7f0200d4;
        /** 
         * Weather icon
         */
        public static final int weather296n=0x7f0200d5;
        /** 
         * Weather icon (small)
         */
        public static final int weather296n_small=0x7f0200d6;
        /** 
         * Weather icon
         */
        public static final int weather296n_widget=0x7f0200d7;
        /** 
         * Weather icon
         */
        public static final int weather299d=0x7f0200d8;
        /** 
         * Weather icon (small)
         */
        public static final int weather299d_small=0x7f0200d9;
        /** 
         * Weather icon
         */
        public static final int weather299d_widget=0x7f0200da;
        /** 
         * Weather icon
         */
        public static final int weather299n=0x7f0200db;
        /** 
         * Weather icon (small)
         */
        public static final int weather299n_small=0x7f0200dc;
        /** 
         * Weather icon
         */
        public static final int weather299n_widget=0x7f0200dd;
        /** 
         * Weather icon
         */
        public static final int weather302d=0x7f0200de;
        /** 
         * Weather icon (small)
         */
        public static final int weather302d_small=0x7f0200df;
        /** 
         * Weather icon
         */
        public static final int weather302d_widget=0x7f0200e0;
        /** 
         * Weather icon
         */
        public static final int weather302n=0x7f0200e1;
        /** 
         * Weather icon (small)
         */
        public static final int weather302n_small=0x7f0200e2;
        /** 
         * Weather icon
         */
        public static final int weather302n_widget=0x7f0200e3;
        /** 
         * Weather icon
         */
        public static final int weather305d=0x7f0200e4;
        /** 
         * Weather icon (small)
         */
        public static final int weather305d_small=0x7f0200e5;
        /** 
         * Weather icon
         */
        public static final int weather305d_widget=0x7f0200e6;
        /** 
         * Weather icon
         */
        public static final int weather305n=0x7f0200e7;
        /** 
         * Weather icon (small)
         */
        public static final int weather305n_small=0x7f0200e8;
        /** 
         * Weather icon
         */
        public static final int weather305n_widget=0x7f0200e9;
        /** 
         * Weather icon
         */
        public static final int weather308d=0x7f0200ea;
        /** 
         * Weather icon (small)
         */
        public static final int weather308d_small=0x7f0200eb;
        /** 
         * Weather icon
         */
        public static final int weather308d_widget=0x7f0200ec;
        /** 
         * Weather icon
         */
        public static final int weather308n=0x7f0200ed;
        /** 
         * Weather icon (small)
         */
        public static final int weather308n_small=0x7f0200ee;
        /** 
         * Weather icon
         */
        public static final int weather308n_widget=0x7f0200ef;
        /** 
         * Weather icon
         */
        public static final int weather311d=0x7f0200f0;
        /** 
         * Weather icon (small)
         */
        public static final int weather311d_small=0x7f0200f1;
        /** 
         * Weather icon
         */
        public static final int weather311d_widget=0x7f0200f2;
        /** 
         * Weather icon
         */
        public static final int weather311n=0x7f0200f3;
        /** 
         * Weather icon (small)
         */
        public static final int weather311n_small=0x7f0200f4;
        /** 
         * Weather icon
         */
        public static final int weather311n_widget=0x7f0200f5;
        /** 
         * Weather icon
         */
        public static final int weather314d=0x7f0200f6;
        /** 
         * Weather icon (small)
         */
        public static final int weather314d_small=0x7f0200f7;
        /** 
         * Weather icon
         */
        public static final int weather314d_widget=0x7f0200f8;
        /** 
         * Weather icon
         */
        public static final int weather314n=0x7f0200f9;
        /** 
         * Weather icon (small)
         */
        public static final int weather314n_small=0x7f0200fa;
        /** 
         * Weather icon
         */
        public static final int weather314n_widget=0x7f0200fb;
        /** 
         * Weather icon
         */
        public static final int weather317d=0x7f0200fc;
        /** 
         * Weather icon (small)
         */
        public static final int weather317d_small=0x7f0200fd;
        /** 
         * Weather icon
         */
        public static final int weather317d_widget=0x7f0200fe;
        /** 
         * Weather icon
         */
        public static final int weather317n=0x7f0200ff;
        /** 
         * Weather icon (small)
         */
        public static final int weather317n_small=0x7f020100;
        /** 
         * Weather icon
         */
        public static final int weather317n_widget=0x7f020101;
        /** 
         * Weather icon
         */
        public static final int weather320d=0x7f020102;
        /** 
         * Weather icon (small)
         */
        public static final int weather320d_small=0x7f020103;
        /** 
         * Weather icon
         */
        public static final int weather320d_widget=0x7f020104;
        /** 
         * Weather icon
         */
        public static final int weather320n=0x7f020105;
        /** 
         * Weather icon (small)
         */
        public static final int weather320n_small=0x7f020106;
        /** 
         * Weather icon
         */
        public static final int weather320n_widget=0x7f020107;
        /** 
         * Weather icon
         */
        public static final int weather323d=0x7f020108;
        /** 
         * Weather icon (small)
         */
        public static final int weather323d_small=0x7f020109;
        /** 
         * Weather icon
         */
        public static final int weather323d_widget=0x7f02010a;
        /** 
         * Weather icon
         */
        public static final int weather323n=0x7f02010b;
        /** 
         * Weather icon (small)
         */
        public static final int weather323n_small=0x7f02010c;
        /** 
         * Weather icon
         */
        public static final int weather323n_widget=0x7f02010d;
        /** 
         * Weather icon
         */
        public static final int weather326d=0x7f02010e;
        /** 
         * Weather icon (small)
         */
        public static final int weather326d_small=0x7f02010f;
        /** 
         * Weather icon
         */
        public static final int weather326d_widget=0x7f020110;
        /** 
         * Weather icon
         */
        public static final int weather326n=0x7f020111;
        /** 
         * Weather icon (small)
         */
        public static final int weather326n_small=0x7f020112;
        /** 
         * Weather icon
         */
        public static final int weather326n_widget=0x7f020113;
        /** 
         * Weather icon
         */
        public static final int weather329d=0x7f020114;
        /** 
         * Weather icon (small)
         */
        public static final int weather329d_small=0x7f020115;
        /** 
         * Weather icon
         */
        public static final int weather329d_widget=0x7f020116;
        /** 
         * Weather icon
         */
        public static final int weather329n=0x7f020117;
        /** 
         * Weather icon (small)
         */
        public static final int weather329n_small=0x7f020118;
        /** 
         * Weather icon
         */
        public static final int weather329n_widget=0x7f020119;
        /** 
         * Weather icon
         */
        public static final int weather332d=0x7f02011a;
        /** 
         * Weather icon (small)
         */
        public static final int weather332d_small=0x7f02011b;
        /** 
         * Weather icon
         */
        public static final int weather332d_widget=0x7f02011c;
        /** 
         * Weather icon
         */
        public static final int weather332n=0x7f02011d;
        /** 
         * Weather icon (small)
         */
        public static final int weather332n_small=0x7f02011e;
        /** 
         * Weather icon
         */
        public static final int weather332n_widget=0x7f02011f;
        /** 
         * Weather icon
         */
        public static final int weather335d=0x7f020120;
        /** 
         * Weather icon (small)
         */
        public static final int weather335d_small=0x7f020121;
        /** 
         * Weather icon
         */
        public static final int weather335d_widget=0x7f020122;
        /** 
         * Weather icon
         */
        public static final int weather335n=0x7f020123;
        /** 
         * Weather icon (small)
         */
        public static final int weather335n_small=0x7f020124;
        /** 
         * Weather icon
         */
        public static final int weather335n_widget=0x7f020125;
        /** 
         * Weather icon
         */
        public static final int weather338d=0x7f020126;
        /** 
         * Weather icon (small)
         */
        public static final int weather338d_small=0x7f020127;
        /** 
         * Weather icon
         */
        public static final int weather338d_widget=0x7f020128;
        /** 
         * Weather icon
         */
        public static final int weather338n=0x7f020129;
        /** 
         * Weather icon (small)
         */
        public static final int weather338n_small=0x7f02012a;
        /** 
         * Weather icon
         */
        public static final int weather338n_widget=0x7f02012b;
        /** 
         * Weather icon
         */
        public static final int weather350d=0x7f02012c;
        /** 
         * Weather icon (small)
         */
        public static final int weather350d_small=0x7f02012d;
        /** 
         * Weather icon
         */
        public static final int weather350d_widget=0x7f02012e;
        /** 
         * Weather icon
         */
        public static final int weather350n=0x7f02012f;
        /** 
         * Weather icon (small)
         */
        public static final int weather350n_small=0x7f020130;
        /** 
         * Weather icon
         */
        public static final int weather350n_widget=0x7f020131;
        /** 
         * Weather icon
         */
        public static final int weather353d=0x7f020132;
        /** 
         * Weather icon (small)
         */
        public static final int weather353d_small=0x7f020133;
        /** 
         * Weather icon
         */
        public static final int weather353d_widget=0x7f020134;
        /** 
         * Weather icon
         */
        public static final int weather353n=0x7f020135;
        /** 
         * Weather icon (small)
         */
        public static final int weather353n_small=0x7f020136;
        /** 
         * Weather icon
         */
        public static final int weather353n_widget=0x7f020137;
        /** 
         * Weather icon
         */
        public static final int weather356d=0x7f020138;
        /** 
         * Weather icon (small)
         */
        public static final int weather356d_small=0x7f020139;
        /** 
         * Weather icon
         */
        public static final int weather356d_widget=0x7f02013a;
        /** 
         * Weather icon
         */
        public static final int weather356n=0x7f02013b;
        /** 
         * Weather icon (small)
         */
        public static final int weather356n_small=0x7f02013c;
        /** 
         * Weather icon
         */
        public static final int weather356n_widget=0x7f02013d;
        /** 
         * Weather icon
         */
        public static final int weather359d=0x7f02013e;
        /** 
         * Weather icon (small)
         */
        public static final int weather359d_small=0x7f02013f;
        /** 
         * Weather icon
         */
        public static final int weather359d_widget=0x7f020140;
        /** 
         * Weather icon
         */
        public static final int weather359n=0x7f020141;
        /** 
         * Weather icon (small)
         */
        public static final int weather359n_small=0x7f020142;
        /** 
         * Weather icon
         */
        public static final int weather359n_widget=0x7f020143;
        /** 
         * Weather icon
         */
        public static final int weather362d=0x7f020144;
        /** 
         * Weather icon (small)
         */
        public static final int weather362d_small=0x7f020145;
        /** 
         * Weather icon
         */
        public static final int weather362d_widget=0x7f020146;
        /** 
         * Weather icon
         */
        public static final int weather362n=0x7f020147;
        /** 
         * Weather icon (small)
         */
        public static final int weather362n_small=0x7f020148;
        /** 
         * Weather icon
         */
        public static final int weather362n_widget=0x7f020149;
        /** 
         * Weather icon
         */
        public static final int weather365d=0x7f02014a;
        /** 
         * Weather icon (small)
         */
        public static final int weather365d_small=0x7f02014b;
        /** 
         * Weather icon
         */
        public static final int weather365d_widget=0x7f02014c;
        /** 
         * Weather icon
         */
        public static final int weather365n=0x7f02014d;
        /** 
         * Weather icon (small)
         */
        public static final int weather365n_small=0x7f02014e;
        /** 
         * Weather icon
         */
        public static final int weather365n_widget=0x7f02014f;
        /** 
         * Weather icon
         */
        public static final int weather368d=0x7f020150;
        /** 
         * Weather icon (small)
         */
        public static final int weather368d_small=0x7f020151;
        /** 
         * Weather icon
         */
        public static final int weather368d_widget=0x7f020152;
        /** 
         * Weather icon
         */
        public static final int weather368n=0x7f020153;
        /** 
         * Weather icon (small)
         */
        public static final int weather368n_small=0x7f020154;
        /** 
         * Weather icon
         */
        public static final int weather368n_widget=0x7f020155;
        /** 
         * Weather icon
         */
        public static final int weather371=0x7f020156;
        /** 
         * Weather icon
         */
        public static final int weather371d=0x7f020157;
        /** 
         * Weather icon (small)
         */
        public static final int weather371d_small=0x7f020158;
        /** 
         * Weather icon
         */
        public static final int weather371d_widget=0x7f020159;
        /** 
         * Weather icon
         */
        public static final int weather371n=0x7f02015a;
        /** 
         * Weather icon (small)
         */
        public static final int weather371n_small=0x7f02015b;
        /** 
         * Weather icon
         */
        public static final int weather371n_widget=0x7f02015c;
        /** 
         * Weather icon
         */
        public static final int weather374d=0x7f02015d;
        /** 
         * Weather icon (small)
         */
        public static final int weather374d_small=0x7f02015e;
        /** 
         * Weather icon
         */
        public static final int weather374d_widget=0x7f02015f;
        /** 
         * Weather icon
         */
        public static final int weather374n=0x7f020160;
        /** 
         * Weather icon (small)
         */
        public static final int weather374n_small=0x7f020161;
        /** 
         * Weather icon
         */
        public static final int weather374n_widget=0x7f020162;
        /** 
         * Weather icon
         */
        public static final int weather377d=0x7f020163;
        /** 
         * Weather icon (small)
         */
        public static final int weather377d_small=0x7f020164;
        /** 
         * Weather icon
         */
        public static final int weather377d_widget=0x7f020165;
        /** 
         * Weather icon
         */
        public static final int weather377n=0x7f020166;
        /** 
         * Weather icon (small)
         */
        public static final int weather377n_small=0x7f020167;
        /** 
         * Weather icon
         */
        public static final int weather377n_widget=0x7f020168;
        /** 
         * Weather icon
         */
        public static final int weather386d=0x7f020169;
        /** 
         * Weather icon (small)
         */
        public static final int weather386d_small=0x7f02016a;
        /** 
         * Weather icon
         */
        public static final int weather386d_widget=0x7f02016b;
        /** 
         * Weather icon
         */
        public static final int weather386n=0x7f02016c;
        /** 
         * Weather icon (small)
         */
        public static final int weather386n_small=0x7f02016d;
        /** 
         * Weather icon
         */
        public static final int weather386n_widget=0x7f02016e;
        /** 
         * Weather icon
         */
        public static final int weather389d=0x7f02016f;
        /** 
         * Weather icon (small)
         */
        public static final int weather389d_small=0x7f020170;
        /** 
         * Weather icon
         */
        public static final int weather389d_widget=0x7f020171;
        /** 
         * Weather icon
         */
        public static final int weather389n=0x7f020172;
        /** 
         * Weather icon (small)
         */
        public static final int weather389n_small=0x7f020173;
        /** 
         * Weather icon
         */
        public static final int weather389n_widget=0x7f020174;
        /** 
         * Weather icon
         */
        public static final int weather392d=0x7f020175;
        /** 
         * Weather icon (small)
         */
        public static final int weather392d_small=0x7f020176;
        /** 
         * Weather icon
         */
        public static final int weather392d_widget=0x7f020177;
        /** 
         * Weather icon
         */
        public static final int weather392n=0x7f020178;
        /** 
         * Weather icon (small)
         */
        public static final int weather392n_small=0x7f020179;
        /** 
         * Weather icon
         */
        public static final int weather392n_widget=0x7f02017a;
        /** 
         * Weather icon
         */
        public static final int weather395d=0x7f02017b;
        /** 
         * Weather icon (small)
         */
        public static final int weather395d_small=0x7f02017c;
        /** 
         * Weather icon
         */
        public static final int weather395d_widget=0x7f02017d;
        /** 
         * Weather icon
         */
        public static final int weather395n=0x7f02017e;
        /** 
         * Weather icon (small)
         */
        public static final int weather395n_small=0x7f02017f;
        /** 
         * Weather icon
         */
        public static final int weather395n_widget=0x7f020180;
    }
    public static final class id {
        public static final int clickRemove=0x7f060000;
        public static final int drag_handle=0x7f060012;
        public static final int flingLeft=0x7f060002;
        public static final int flingRight=0x7f060001;
        public static final int flip=0x7f060009;
        public static final int fourtwo_widget_button_next=0x7f06001e;
        public static final int fourtwo_widget_button_prev=0x7f06001b;
        public static final int fourtwo_widget_button_refresh=0x7f060022;
        public static final int fourtwo_widget_field_city=0x7f06001d;
        public static final int fourtwo_widget_field_city_container=0x7f06001c;
        public static final int fourtwo_widget_field_position=0x7f060021;
        public static final int fourtwo_widget_field_temperature_current=0x7f06001f;
        public static final int fourtwo_widget_field_temperature_feel=0x7f060020;
        public static final int fourtwo_widget_update_time_hour=0x7f060019;
        public static final int fourtwo_widget_update_time_minute=0x7f06001a;
        public static final int fourtwo_widget_weather_girl=0x7f060018;
        public static final int fourtwo_widget_weather_state=0x7f060017;
        public static final int layout=0x7f060008;
        public static final int manageCities=0x7f06000b;
        public static final int manage_cities_add_btn=0x7f060010;
        public static final int manage_cities_back_btn=0x7f06000e;
        public static final int manage_cities_hint=0x7f06000f;
        public static final int menu_settings=0x7f060024;
        public static final int nextCity=0x7f06000d;
        public static final int onDown=0x7f060005;
        public static final int onLongPress=0x7f060007;
        public static final int onMove=0x7f060006;
        public static final int previousCity=0x7f06000c;
        public static final int refreshWeather=0x7f06000a;
        public static final int remove_handle=0x7f060011;
        public static final int slideLeft=0x7f060004;
        public static final int slideRight=0x7f060003;
        public static final int temperatureCurrent=0x7f060015;
        public static final int text_autocomplete_row=0x7f060013;
        public static final int text_city_row=0x7f060014;
        public static final int widget_button_add=0x7f060023;
        public static final int widget_layout=0x7f060016;
    }
    public static final class layout {
        /** 
         * Main activity
         */
        public static final int activity_default=0x7f030000;
        /** 
         * Main activity (empty state)
         */
        public static final int activity_default_empty=0x7f030001;
        /** 
         * "Manage cities" activity
         */
        public static final int activity_manage_cities=0x7f030002;
        /** 
         * Autocompletion row
         */
        public static final int autocomplete_row=0x7f030003;
        /** 
         * City row in manage cities activity
         */
        public static final int city_row=0x7f030004;
        /** 
         * Template for the weather screen
         */
        public static final int weather_template=0x7f030005;
        /** 
         * Main widget layout
         */
        public static final int widget_fourtwo=0x7f030006;
        /** 
         * Widget in 'empty' state.
         */
        public static final int widget_fourtwo_empty=0x7f030007;
        /** 
         * Widget 'loading' state.
         */
        public static final int widget_fourtwo_loading=0x7f030008;
        public static final int widget_fourtwo_single=0x7f030009;
    }
    public static final class menu {
        /** 
         * Application menu
         */
        public static final int activity_default=0x7f0c0000;
    }
    public static final class string {
        public static final int app_info=0x7f0a0006;
        public static final int app_info_button=0x7f0a0007;
        public static final int app_name=0x7f0a0000;
        public static final int app_runtime_error_button=0x7f0a0009;
        public static final int app_runtime_error_title=0x7f0a0008;
        public static final int city_data_not_downloaded=0x7f0a0017;
        public static final int city_empty=0x7f0a0010;
        public static final int city_is_not_predefined=0x7f0a000f;
        public static final int data_download_progress=0x7f0a000d;
        public static final int data_not_downloaded=0x7f0a0016;
        public static final int downloading=0x7f0a0013;
        public static final int loading=0x7f0a0012;
        public static final int manage_cities_add_btn=0x7f0a000b;
        public static final int manage_cities_hint=0x7f0a000c;
        public static final int no_internet_connection=0x7f0a000e;
        public static final int temperature_feel=0x7f0a0011;
        public static final int title_activity_manage_cities=0x7f0a000a;
        public static final int unknown_content=0x7f0a0015;
        public static final int update_time=0x7f0a0014;
        public static final int refresh_all=0x7f0a0018;
        public static final int settings_basic_summary=0x7f0a001a;
        public static final int settings_basic_title=0x7f0a0019;
        public static final int settings_download_data_on_startup=0x7f0a001c;
        public static final int settings_download_data_on_startup_summary=0x7f0a001d;
        public static final int settings_on_off=0x7f0a001b;
        public static final int settings_refresh_modes_summary=0x7f0a001f;
        public static final int settings_refresh_modes_title=0x7f0a001e;
        public static final int widget_name=0x7f0a0001;
        public static final int hello_world=0x7f0a0002;
        public static final int menu_refresh_all=0x7f0a0004;
        public static final int menu_settings=0x7f0a0003;
        public static final int title_activity_default=0x7f0a0005;
    }
    public static final class style {
        public static final int AppTheme=0x7f0b0000;
        public static final int AppThemeBlack=0x7f0b0001;
    }
    public static final class styleable {
        public static final int DragSortListView_collapsed_height = 0;
        public static final int DragSortListView_drag_scroll_start=1;
        public static final int DragSortListView_max_drag_scroll_speed=2;
        public static final int DragSortListView_float_background_color=3;
        public static final int DragSortListView_remove_mode=4;
        public static final int DragSortListView_track_drag_sort=5;
        public static final int DragSortListView_float_alpha=6;
        public static final int DragSortListView_slide_shuffle_speed=7;
        public static final int DragSortListView_remove_animation_duration=8;
        public static final int DragSortListView_drop_animation_duration=9;
        public static final int DragSortListView_drag_enabled=10;
        public static final int DragSortListView_sort_enabled=11;
        public static final int DragSortListView_remove_enabled=12;
        public static final int DragSortListView_drag_start_mode=13;
        public static final int DragSortListView_drag_handle_id=14;
        public static final int DragSortListView_click_remove_id=15;
        public static final int DragSortListView_use_default_controller=16;
        public static final int[] DragSortListView=new int[]{
            0x7f010000,
            0x7f010001,
            0x7f010002,
            0x7f010003,
            0x7f010004,
            0x7f010005,
            0x7f010006,
            0x7f010007,
            0x7f010008,
            0x7f010009,
            0x7f01000a,
            0x7f01000b,
            0x7f01000c,
            0x7f01000d,
            0x7f01000e,
            0x7f01000f,
            0x7f010010
        };
    }
    public static final class xml {
        /** 
         * Settings XML file
         */
        public static final int settings=0x7f050000;
        /** 
         * Main widget metadata
         */
        public static final int widget_fourtwo=0x7f050001;
    }
}
