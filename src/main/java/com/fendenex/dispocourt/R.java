package com.fendenex.dispocourt;

public final class R {

    public static final class anim {
        public static final int flip_horizontal_in = 2130903040;
        public static final int flip_horizontal_out = 2130903041;
        public static final int overlap_up_in = 2130903042;
        public static final int overlap_up_out = 2130903043;
        public static final int separate_down_in = 2130903044;
        public static final int separate_down_out = 2130903045;
        public static final int slide_left_in = 2130903046;
        public static final int slide_left_out = 2130903047;
        public static final int slide_right_in = 2130903048;
        public static final int slide_right_out = 2130903049;
    }

    public static final class attr {
    }

    public static final class drawable {
        public static final int activandroid_2_tab_bottom_15 = 2130837504;
        public static final int activandroid_2_tab_left_16 = 2130837505;
        public static final int activandroid_2_tab_right_17 = 2130837506;
        public static final int activandroid_2_tab_top_18_np1_selector = 2130837507;
        public static final int activandroid_2_tab_top_18_np1_selectornormal = 2130837508;
        public static final int activandroid_2_tab_top_18_np1_selectorselected = 2130837509;
        public static final int activandroid_4_holodark_edt_19_np3_8_8_8_8_selector = 2130837510;
        public static final int activandroid_4_holodark_edt_19_np3_8_8_8_8_selectordisabled = 2130837511;
        public static final int activandroid_4_holodark_edt_19_np3_8_8_8_8_selectorfocus = 2130837512;
        public static final int activandroid_4_holodark_edt_19_np3_8_8_8_8_selectornormal = 2130837513;
        public static final int activandroid_4_holodark_edt_19_np3_8_8_8_8_selectorpressed = 2130837514;
        public static final int ag_3 = 2130837515;
        public static final int ag_5 = 2130837516;
        public static final int ag_6 = 2130837517;
        public static final int agt_internet_20 = 2130837518;
        public static final int c___tennisoff_7 = 2130837519;
        public static final int con_on_1 = 2130837520;
        public static final int croix_4 = 2130837521;
        public static final int dc_2 = 2130837522;
        public static final int fenetre___dispo__court_11 = 2130837523;
        public static final int ic_action_camera = 2130837524;
        public static final int ic_action_collection = 2130837525;
        public static final int ic_action_discard = 2130837526;
        public static final int ic_action_edit = 2130837527;
        public static final int ic_action_important = 2130837528;
        public static final int ic_action_new = 2130837529;
        public static final int ic_action_next = 2130837530;
        public static final int ic_action_pause = 2130837531;
        public static final int ic_action_play = 2130837532;
        public static final int ic_action_previous = 2130837533;
        public static final int ic_action_refresh = 2130837534;
        public static final int ic_action_remove = 2130837535;
        public static final int ic_action_reply = 2130837536;
        public static final int ic_action_search = 2130837537;
        public static final int ic_action_send_now = 2130837538;
        public static final int ico_diso_court2_0 = 2130837539;
        public static final int ios_zr_arrow_9 = 2130837540;
        public static final int logo_domodel_10 = 2130837541;
        public static final int radiopen_logo_4_12 = 2130837542;
        public static final int retour_14 = 2130837543;
        public static final int tennis_court_8 = 2130837544;
        public static final int wm_rupture_off = 2130837545;
        public static final int wm_rupture_on = 2130837546;
        public static final int wm_slidingmenu_indicator = 2130837547;
        public static final int wm_slidingmenu_shadow = 2130837548;
        public static final int wps18118b_13 = 2130837549;
    }

    public static final class raw {
        public static final int build_info = 2130968576;
    }

    public static final class string {
        public static final int app_name = 2131034112;
        public static final int package_name = 2131034113;
    }

    public static final class style {
        public static final int Holo_Dark_NoActionBar = 2131099650;
        public static final int Holo_Light_NoActionBar = 2131099649;
        public static final int Holo_Light_TitleBarText = 2131099648;
    }
}
