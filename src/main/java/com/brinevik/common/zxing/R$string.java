/*
 * Maps string resource names to int ids for calls such as getString, getText or
 * TextView.setText(int). The text itself lives in the resources and can be localized, with the
 * device locale choosing a translation. The entries fall into name runs: char_, spec_, info_nfc_
 * and preferences_. Five fields are blank finals filled by the static block.
 */
package com.brinevik.common.zxing;

public final class R$string {
        public static final int HijackingTip = 2131361871;
        public static final int app_name;
        public static final int button_ok;
        /**
         * The char_ ids run consecutively from char_33 at 2131361792 to char_126 at 2131361823,
         * even where the numbers in the names jump. char_47 is 2131361806 and char_58 is
         * 2131361807. So name number minus 33 gives the offset from char_33 only up to char_47.
         */
        public static final int char_123 = 2131361820;
        public static final int char_124 = 2131361821;
        public static final int char_125 = 2131361822;
        public static final int char_126 = 2131361823;
        public static final int char_33 = 2131361792;
        public static final int char_34 = 2131361793;
        public static final int char_35 = 2131361794;
        public static final int char_36 = 2131361795;
        public static final int char_37 = 2131361796;
        public static final int char_38 = 2131361797;
        public static final int char_39 = 2131361798;
        public static final int char_40 = 2131361799;
        public static final int char_41 = 2131361800;
        public static final int char_42 = 2131361801;
        public static final int char_43 = 2131361802;
        public static final int char_44 = 2131361803;
        public static final int char_45 = 2131361804;
        public static final int char_46 = 2131361805;
        public static final int char_47 = 2131361806;
        public static final int char_58 = 2131361807;
        public static final int char_59 = 2131361808;
        public static final int char_60 = 2131361809;
        public static final int char_61 = 2131361810;
        public static final int char_62 = 2131361811;
        public static final int char_63 = 2131361812;
        public static final int char_64 = 2131361813;
        public static final int char_91 = 2131361814;
        public static final int char_92 = 2131361815;
        public static final int char_93 = 2131361816;
        public static final int char_94 = 2131361817;
        public static final int char_95 = 2131361818;
        public static final int char_96 = 2131361819;
        public static final int font_oem1 = 2131361827;
        public static final int font_oem2 = 2131361828;
        public static final int font_oem3 = 2131361829;
        public static final int hello_world = 2131361867;
        public static final int info_main_about = 2131361865;
        public static final int info_main_copied = 2131361864;
        /**
         * The info_nfc_ entries take 2131361859 to 2131361863 in the order notsupport, disabled,
         * nocard, error, unknown. Only these ids are fixed here, not the texts.
         */
        public static final int info_nfc_disabled = 2131361860;
        public static final int info_nfc_error = 2131361862;
        public static final int info_nfc_nocard = 2131361861;
        public static final int info_nfc_notsupport = 2131361859;
        public static final int info_nfc_unknown = 2131361863;
        public static final int menu_local = 2131361869;
        public static final int menu_message = 2131361870;
        public static final int menu_settings = 2131361868;
        public static final int msg_camera_framework_bug;
        public static final int msg_default_status;
        /**
         * The preferences_ entries take the unbroken run 2131361875 to 2131361900 in name order.
         * twocode_tip follows at 2131361901 but is assigned in the static block.
         */
        public static final int preferences_actions_title = 2131361875;
        public static final int preferences_auto_focus_title = 2131361876;
        public static final int preferences_bulk_mode_summary = 2131361877;
        public static final int preferences_bulk_mode_title = 2131361878;
        public static final int preferences_decode_1D_industrial_title = 2131361879;
        public static final int preferences_decode_1D_product_title = 2131361880;
        public static final int preferences_decode_Aztec_title = 2131361881;
        public static final int preferences_decode_Data_Matrix_title = 2131361882;
        public static final int preferences_decode_PDF417_title = 2131361883;
        public static final int preferences_decode_QR_title = 2131361884;
        public static final int preferences_device_bug_workarounds_title = 2131361885;
        public static final int preferences_front_light_auto = 2131361886;
        public static final int preferences_front_light_off = 2131361887;
        public static final int preferences_front_light_on = 2131361888;
        public static final int preferences_front_light_summary = 2131361889;
        public static final int preferences_front_light_title = 2131361890;
        public static final int preferences_general_title = 2131361891;
        public static final int preferences_invert_scan_summary = 2131361892;
        public static final int preferences_invert_scan_title = 2131361893;
        public static final int preferences_name = 2131361894;
        public static final int preferences_play_beep_title = 2131361895;
        public static final int preferences_result_title = 2131361896;
        public static final int preferences_scanning_title = 2131361897;
        public static final int preferences_supplemental_summary = 2131361898;
        public static final int preferences_supplemental_title = 2131361899;
        public static final int preferences_vibrate_title = 2131361900;
        /**
         * By id, spec_app_unknown comes first at 2131361848 and spec_app_qcredit last at
         * 2131361858. Their alphabetical listing here therefore differs from id order;
         * spec_app_shenzhentong, for example, is 2131361849.
         */
        public static final int spec_app_beijing = 2131361854;
        public static final int spec_app_changantong = 2131361852;
        public static final int spec_app_credit = 2131361857;
        public static final int spec_app_debit = 2131361856;
        public static final int spec_app_octopus_hk = 2131361851;
        public static final int spec_app_qcredit = 2131361858;
        public static final int spec_app_quickpass = 2131361850;
        public static final int spec_app_shanghai = 2131361855;
        public static final int spec_app_shenzhentong = 2131361849;
        public static final int spec_app_unknown = 2131361848;
        public static final int spec_app_wuhantong = 2131361853;
        public static final int spec_cur_cny = 2131361846;
        public static final int spec_cur_hkd = 2131361847;
        public static final int spec_cur_unknown = 2131361844;
        public static final int spec_cur_usd = 2131361845;
        /**
         * The spec_prop_ ids span 2131361830 (spec_prop_id) to 2131361843 (spec_prop_exception).
         * spec_cur_ follows at 2131361844, with spec_cur_unknown first. A walk over ids follows
         * this id order, not the alphabetical listing.
         */
        public static final int spec_prop_access = 2131361842;
        public static final int spec_prop_balance = 2131361837;
        public static final int spec_prop_count = 2131361836;
        public static final int spec_prop_currency = 2131361835;
        public static final int spec_prop_date = 2131361834;
        public static final int spec_prop_dlimit = 2131361840;
        public static final int spec_prop_ecash = 2131361838;
        public static final int spec_prop_exception = 2131361843;
        public static final int spec_prop_id = 2131361830;
        public static final int spec_prop_param = 2131361832;
        public static final int spec_prop_serial = 2131361831;
        public static final int spec_prop_tlimit = 2131361839;
        public static final int spec_prop_translog = 2131361841;
        public static final int spec_prop_version = 2131361833;
        /**
         * strsign1, strsign2 and strsign sit at 2131361824 to 2131361826, in that order, between
         * char_126 and font_oem1.
         */
        public static final int strsign = 2131361826;
        public static final int strsign1 = 2131361824;
        public static final int strsign2 = 2131361825;
        public static final int twocode_tip;

        static {
            // app_name, button_ok, msg_camera_framework_bug, msg_default_status and twocode_tip
            // get their ids here when R$string initializes. Reading any of them from another class
            // initializes R$string; reading a constant such as menu_local does not.
            app_name = 2131361866;
            button_ok = 2131361872;
            msg_camera_framework_bug = 2131361873;
            msg_default_status = 2131361874;
            twocode_tip = 2131361901;
        }
    }
