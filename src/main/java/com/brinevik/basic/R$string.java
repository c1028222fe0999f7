/*
 * Holds int constants naming string resources. Code resolves a field through getString or passes
 * it where an API takes a string id; the text itself lives in the resource. Within a prefix group
 * such as spec_prop_, spec_cur_, spec_app_ or info_nfc_ the values are adjacent.
 */
package com.brinevik.basic;

public final class R$string {
    public static final int HijackingTip = 2131361871;
    public static final int app_name = 2131361866;
    public static final int char_123 = 2131361820;
    public static final int char_124 = 2131361821;
    public static final int char_125 = 2131361822;
    public static final int char_126 = 2131361823;
    /**
     * The char_ ids stay consecutive across the gaps in their suffixes: char_33 to char_47 are
     * 2131361792 to 2131361806, and char_58 follows at 2131361807. A formula of char_33 plus
     * suffix minus 33 holds only up to char_47; for char_58 it gives 2131361817, which is char_94.
     * The same break recurs after char_64 and after char_96.
     */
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
     * info_nfc_notsupport, info_nfc_disabled, info_nfc_nocard, info_nfc_error and info_nfc_unknown
     * take 2131361859 to 2131361863 in that order. info_main_copied and info_main_about follow
     * them.
     */
    public static final int info_nfc_disabled = 2131361860;
    public static final int info_nfc_error = 2131361862;
    public static final int info_nfc_nocard = 2131361861;
    public static final int info_nfc_notsupport = 2131361859;
    public static final int info_nfc_unknown = 2131361863;
    public static final int menu_local = 2131361869;
    public static final int menu_message = 2131361870;
    public static final int menu_settings = 2131361868;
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
    /**
     * The spec_prop_ ids are contiguous from spec_prop_id (2131361830) to spec_prop_exception
     * (2131361843). spec_cur_ follows with 2131361844 to 2131361847, then spec_app_ with
     * 2131361848 to 2131361858. In both spec_cur_ and spec_app_ the _unknown entry has the lowest
     * value.
     */
    public static final int spec_cur_cny = 2131361846;
    public static final int spec_cur_hkd = 2131361847;
    public static final int spec_cur_unknown = 2131361844;
    public static final int spec_cur_usd = 2131361845;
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
     * strsign1 (2131361824) and strsign2 (2131361825) come before strsign (2131361826) in value,
     * just after char_126 at 2131361823. Each is a separate string resource.
     */
    public static final int strsign = 2131361826;
    public static final int strsign1 = 2131361824;
    public static final int strsign2 = 2131361825;
}
