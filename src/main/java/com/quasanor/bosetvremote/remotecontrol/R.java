package com.quasanor.bosetvremote.remotecontrol;

public final class R {

    public static final class anim {
        public static int anim_alpha = 2130771980;

        private anim() {
        }
    }

    public static final class color {
        public static int abc_input_method_navigation_guard = 2131099655;
        public static int abc_search_url_text_normal = 2131099661;
        public static int abc_search_url_text_pressed = 2131099662;
        public static int abc_search_url_text_selected = 2131099663;
        public static int accent_material_dark = 2131099672;
        public static int accent_material_light = 2131099673;
        public static int background_floating_material_dark = 2131099706;
        public static int background_floating_material_light = 2131099707;
        public static int background_material_dark = 2131099708;
        public static int background_material_light = 2131099709;
        public static int bright_foreground_disabled_material_dark = 2131099710;
        public static int bright_foreground_disabled_material_light = 2131099711;
        public static int bright_foreground_inverse_material_dark = 2131099712;
        public static int bright_foreground_inverse_material_light = 2131099713;
        public static int bright_foreground_material_dark = 2131099714;
        public static int bright_foreground_material_light = 2131099715;
        public static int button_material_dark = 2131099720;
        public static int button_material_light = 2131099721;
        public static int colorAccent = 2131099726;
        public static int colorPrimary = 2131099727;
        public static int colorPrimaryDark = 2131099728;
        public static int design_bottom_navigation_shadow_color = 2131099740;
        public static int design_fab_shadow_end_color = 2131099744;
        public static int design_fab_shadow_mid_color = 2131099745;
        public static int design_fab_shadow_start_color = 2131099746;
        public static int design_fab_stroke_end_inner_color = 2131099747;
        public static int design_fab_stroke_end_outer_color = 2131099748;
        public static int design_fab_stroke_top_inner_color = 2131099749;
        public static int design_fab_stroke_top_outer_color = 2131099750;
        public static int design_snackbar_background_color = 2131099751;
        public static int dim_foreground_disabled_material_dark = 2131099755;
        public static int dim_foreground_disabled_material_light = 2131099756;
        public static int dim_foreground_material_dark = 2131099757;
        public static int dim_foreground_material_light = 2131099758;
        public static int error_color_material = 2131099759;
        public static int foreground_material_dark = 2131099762;
        public static int foreground_material_light = 2131099763;
        public static int highlighted_text_material_dark = 2131099764;
        public static int highlighted_text_material_light = 2131099765;
        public static int material_blue_grey_800 = 2131099766;
        public static int material_blue_grey_900 = 2131099767;
        public static int material_blue_grey_950 = 2131099768;
        public static int material_deep_teal_200 = 2131099769;
        public static int material_deep_teal_500 = 2131099770;
        public static int material_grey_100 = 2131099771;
        public static int material_grey_300 = 2131099772;
        public static int material_grey_50 = 2131099773;
        public static int material_grey_600 = 2131099774;
        public static int material_grey_800 = 2131099775;
        public static int material_grey_850 = 2131099776;
        public static int material_grey_900 = 2131099777;
        public static int notification_action_color_filter = 2131099804;
        public static int notification_icon_bg_color = 2131099805;
        public static int notification_material_background_media_default_color = 2131099806;
        public static int primary_dark_material_dark = 2131099807;
        public static int primary_dark_material_light = 2131099808;
        public static int primary_material_dark = 2131099809;
        public static int primary_material_light = 2131099810;
        public static int primary_text_default_material_dark = 2131099811;
        public static int primary_text_default_material_light = 2131099812;
        public static int primary_text_disabled_material_dark = 2131099813;
        public static int primary_text_disabled_material_light = 2131099814;
        public static int product_list_item_bg = 2131099815;
        public static int ripple_material_dark = 2131099817;
        public static int ripple_material_light = 2131099818;
        public static int secondary_text_default_material_dark = 2131099819;
        public static int secondary_text_default_material_light = 2131099820;
        public static int secondary_text_disabled_material_dark = 2131099821;
        public static int secondary_text_disabled_material_light = 2131099822;
        public static int switch_thumb_disabled_material_dark = 2131099823;
        public static int switch_thumb_disabled_material_light = 2131099824;
        public static int switch_thumb_normal_material_dark = 2131099827;
        public static int switch_thumb_normal_material_light = 2131099828;
        public static int tooltip_background_dark = 2131099829;
        public static int tooltip_background_light = 2131099830;
        public static int transparent = 2131099831;
        public static int view_divider_color = 2131099832;

        private color() {
        }
    }

    public static final class dimen {
        public static int button = 2131165304;
        public static int fab_margin = 2131165362;
        public static int list_item_height = 2131165376;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int blue_button = 2131230952;
        public static int bosetvremote = 2131230953;
        public static int boseuniversalremote = 2131230954;
        public static int button = 2131230955;
        public static int green_button = 2131230983;
        public static int ic_ac = 2131230984;
        public static int ic_ac_unit_black_24dp = 2131230985;
        public static int ic_add_black_24dp = 2131230986;
        public static int ic_cancel_black_24dp = 2131230987;
        public static int ic_down = 2131230988;
        public static int ic_fast_forward_black_24dp = 2131230989;
        public static int ic_fast_rewind_black_24dp = 2131230990;
        public static int ic_fiber_manual_record_black_24dp = 2131230991;
        public static int ic_important_devices_black_24dp = 2131230992;
        public static int ic_keyboard_arrow_down_black_24dp = 2131230993;
        public static int ic_keyboard_arrow_left_black_24dp = 2131230994;
        public static int ic_keyboard_arrow_right_black_24dp = 2131230995;
        public static int ic_keyboard_arrow_up_black_24dp = 2131230996;
        public static int ic_keyboard_backspace_black_24dp = 2131230997;
        public static int ic_keyboard_return_black_24dp = 2131230998;
        public static int ic_launcher1 = 2131230999;
        public static int ic_launcher_background = 2131231000;
        public static int ic_launcher_foreground = 2131231001;
        public static int ic_left = 2131231002;
        public static int ic_live_tv_black_24dp = 2131231003;
        public static int ic_luncher = 2131231004;
        public static int ic_pause_black_24dp = 2131231008;
        public static int ic_play_arrow_black_24dp = 2131231009;
        public static int ic_power_settings_new_black_24dp = 2131231010;
        public static int ic_remove_black_24dp = 2131231011;
        public static int ic_save_black_24dp = 2131231012;
        public static int ic_skip_next_black_24dp = 2131231013;
        public static int ic_skip_previous_black_24dp = 2131231014;
        public static int ic_stop_black_24dp = 2131231015;
        public static int ic_tv_black_24dp = 2131231016;
        public static int ic_up = 2131231017;
        public static int ic_vdown = 2131231018;
        public static int ic_volume_off_black_24dp = 2131231019;
        public static int ic_vup = 2131231020;
        public static int layout_bg = 2131231021;
        public static int red_button = 2131231037;
        public static int right = 2131231038;
        public static int square_button = 2131231039;
        public static int whiteimage = 2131231042;
        public static int yellow_button = 2131231043;

        private drawable() {
        }
    }

    public static final class id {
        public static int AllButtons = 2131361793;
        public static int Back = 2131361794;
        public static int Blue = 2131361795;
        public static int Bluetooth = 2131361796;
        public static int CD = 2131361797;
        public static int Channel_Down = 2131361799;
        public static int Channel_Up = 2131361800;
        public static int Cloud = 2131361801;
        public static int DVD = 2131361802;
        public static int DVR = 2131361803;
        public static int Enter = 2131361804;
        public static int Exit = 2131361805;
        public static int Fast_Forward = 2131361807;
        public static int Fast_Rewind = 2131361808;
        public static int Green = 2131361809;
        public static int Guide = 2131361810;
        public static int Home = 2131361811;
        public static int Info = 2131361812;
        public static int Input = 2131361813;
        public static int Menu = 2131361815;
        public static int Music = 2131361816;
        public static int Mute = 2131361817;
        public static int Navigate_Down = 2131361818;
        public static int Navigate_Left = 2131361819;
        public static int Navigate_Right = 2131361820;
        public static int Navigate_Up = 2131361821;
        public static int PC = 2131361822;
        public static int Play = 2131361823;
        public static int Power = 2131361824;
        public static int Previous = 2131361825;
        public static int Record = 2131361826;
        public static int Red = 2131361827;
        public static int Source = 2131361830;
        public static int Volume_Down = 2131361831;
        public static int Volume_Up = 2131361832;
        public static int Yellow = 2131361833;
        public static int add = 2131361892;
        public static int addd = 2131361893;
        public static int banner_ad_view = 2131361963;
        public static int checking = 2131361984;
        public static int control = 2131361992;
        public static int default_text_view = 2131361999;
        public static int eight = 2131362011;
        public static int email = 2131362012;
        public static int etSearch = 2131362019;
        public static int facebook_banner_container = 2131362030;
        public static int five = 2131362036;
        public static int four = 2131362041;
        public static int getView = 2131362042;
        public static int getViewRemote = 2131362043;
        public static int gridview = 2131362046;
        public static int image = 2131362055;
        public static int image1 = 2131362056;
        public static int info = 2131362059;
        public static int list = 2131362072;
        public static int list_item = 2131362075;
        public static int list_product = 2131362076;
        public static int loveit = 2131362078;
        public static int name = 2131362090;
        public static int nine = 2131362098;
        public static int notworking = 2131362104;
        public static int one = 2131362105;
        public static int pdt_layout_item = 2131362112;
        public static int rateus = 2131362118;
        public static int rateus1 = 2131362119;
        public static int seven = 2131362150;
        public static int share = 2131362151;
        public static int six = 2131362158;
        public static int tab = 2131362180;
        public static int tablayout_id = 2131362182;
        public static int text1 = 2131362197;
        public static int text2 = 2131362198;
        public static int textview = 2131362208;
        public static int three = 2131362209;
        public static int toolbar = 2131362214;
        public static int two = 2131362232;
        public static int txt_pdt_name = 2131362233;
        public static int viewpager_id = 2131362241;
        public static int working = 2131362246;
        public static int worse = 2131362247;
        public static int zero = 2131362250;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_hair = 2131558428;
        public static int activity_main = 2131558429;
        public static int catalogactivity = 2131558446;
        public static int content_tv_list = 2131558447;
        public static int fragment_bosetvremote = 2131558467;
        public static int fragment_product_list = 2131558468;
        public static int grade = 2131558469;
        public static int list_view = 2131558470;
        public static int listview = 2131558471;
        public static int rate_us = 2131558508;
        public static int remote_list_item = 2131558509;
        public static int remote_list_view = 2131558510;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static int add_favr = 2131886119;
        public static int appId = 2131886175;
        public static int app_name = 2131886176;
        public static int app_package_name = 2131886177;
        public static int banner_ad_unit_id = 2131886190;
        public static int facebook_PopUp_id = 2131886215;
        public static int facebook_banner_id = 2131886216;
        public static int google_Interstitial_id = 2131886220;
        public static int google_banner_id = 2131886221;
        public static int hello_blank_fragment = 2131886222;
        public static int lgir_0 = 2131886224;
        public static int lgir_1 = 2131886225;
        public static int lgir_2 = 2131886226;
        public static int lgir_3 = 2131886227;
        public static int lgir_3D = 2131886228;
        public static int lgir_4 = 2131886229;
        public static int lgir_5 = 2131886230;
        public static int lgir_6 = 2131886231;
        public static int lgir_7 = 2131886232;
        public static int lgir_8 = 2131886233;
        public static int lgir_9 = 2131886234;
        public static int lgir_ARC = 2131886235;
        public static int lgir_AVMODE = 2131886236;
        public static int lgir_Arrowdown = 2131886237;
        public static int lgir_Arrowleft = 2131886238;
        public static int lgir_Arrowright = 2131886239;
        public static int lgir_Arrowup = 2131886240;
        public static int lgir_Backarrow = 2131886241;
        public static int lgir_Blue = 2131886242;
        public static int lgir_CC = 2131886243;
        public static int lgir_ChUp = 2131886244;
        public static int lgir_Chdown = 2131886245;
        public static int lgir_Dash = 2131886246;
        public static int lgir_Enter = 2131886247;
        public static int lgir_Exit = 2131886248;
        public static int lgir_FAV = 2131886249;
        public static int lgir_FlashBack = 2131886250;
        public static int lgir_Forward = 2131886251;
        public static int lgir_ForwardTill = 2131886252;
        public static int lgir_Green = 2131886253;
        public static int lgir_Guide = 2131886254;
        public static int lgir_HDMICEC = 2131886255;
        public static int lgir_Hold = 2131886256;
        public static int lgir_Home = 2131886257;
        public static int lgir_Info = 2131886258;
        public static int lgir_Input = 2131886259;
        public static int lgir_Last = 2131886260;
        public static int lgir_List = 2131886261;
        public static int lgir_Menu = 2131886262;
        public static int lgir_Mute = 2131886263;
        public static int lgir_MyApps = 2131886264;
        public static int lgir_OK = 2131886265;
        public static int lgir_PIP = 2131886266;
        public static int lgir_PSM = 2131886267;
        public static int lgir_Pause = 2131886268;
        public static int lgir_Picture = 2131886269;
        public static int lgir_Play = 2131886270;
        public static int lgir_Power = 2131886271;
        public static int lgir_Red = 2131886272;
        public static int lgir_RedDot = 2131886273;
        public static int lgir_Rewind = 2131886274;
        public static int lgir_RewindTill = 2131886275;
        public static int lgir_SIMPLINK = 2131886276;
        public static int lgir_SUBWOFER = 2131886277;
        public static int lgir_Size = 2131886278;
        public static int lgir_Sleep = 2131886279;
        public static int lgir_Smart = 2131886280;
        public static int lgir_Sound = 2131886281;
        public static int lgir_Still = 2131886282;
        public static int lgir_Stop = 2131886283;
        public static int lgir_Swap = 2131886284;
        public static int lgir_TVAV = 2131886285;
        public static int lgir_TVDTH = 2131886286;
        public static int lgir_TextReveal = 2131886287;
        public static int lgir_Tune = 2131886288;
        public static int lgir_VolumeDown = 2131886289;
        public static int lgir_VolumeUp = 2131886290;
        public static int lgir_Yellow = 2131886291;
        public static int lgir_Zoom = 2131886292;
        public static int lgirdb_ChUp = 2131886293;
        public static int lgirdb_Chdown = 2131886294;
        public static int lgirdb_Power = 2131886295;
        public static int lgirdb_VolumeDown = 2131886296;
        public static int lgirdb_VolumeUp = 2131886297;
        public static int lguni_0 = 2131886298;
        public static int lguni_1 = 2131886299;
        public static int lguni_2 = 2131886300;
        public static int lguni_3 = 2131886301;
        public static int lguni_4 = 2131886302;
        public static int lguni_5 = 2131886303;
        public static int lguni_6 = 2131886304;
        public static int lguni_7 = 2131886305;
        public static int lguni_8 = 2131886306;
        public static int lguni_9 = 2131886307;
        public static int lguni_Arc = 2131886308;
        public static int lguni_Blue = 2131886309;
        public static int lguni_Chdown = 2131886310;
        public static int lguni_Chup = 2131886311;
        public static int lguni_Eye = 2131886312;
        public static int lguni_Favourite = 2131886313;
        public static int lguni_Green = 2131886314;
        public static int lguni_Hold = 2131886315;
        public static int lguni_Menu = 2131886316;
        public static int lguni_Mute = 2131886317;
        public static int lguni_OKButton = 2131886318;
        public static int lguni_Picture = 2131886319;
        public static int lguni_Pip = 2131886320;
        public static int lguni_PowerButton = 2131886321;
        public static int lguni_Red = 2131886322;
        public static int lguni_Reveal = 2131886323;
        public static int lguni_Shift = 2131886324;
        public static int lguni_Size = 2131886325;
        public static int lguni_Sleep = 2131886326;
        public static int lguni_Sound = 2131886327;
        public static int lguni_TVAV = 2131886328;
        public static int lguni_TextMix = 2131886329;
        public static int lguni_Time = 2131886330;
        public static int lguni_Update = 2131886331;
        public static int lguni_VolumeDown = 2131886332;
        public static int lguni_VolumeUp = 2131886333;
        public static int lguni_Yellow = 2131886334;
        public static int no_favorites_items = 2131886339;
        public static int no_favorites_msg = 2131886340;
        public static int play_store_url = 2131886356;
        public static int remove_favr = 2131886357;
        public static int title_activity_tv_list = 2131886367;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951655;
        public static int AppTheme_AppBarOverlay = 2131951656;
        public static int AppTheme_NoActionBar = 2131951657;
        public static int AppTheme_PopupOverlay = 2131951658;

        private style() {
        }
    }

    private R() {
    }
}
