/*
 * Shows the current user's profile from Userinfo and opens editors for its fields. loadData fills
 * the views bound in initViews with a masked phone number, the avatar and the nickname, and posts
 * a detail request with the token after sending message 0 to the handler. Row taps open
 * ChangeTextActivity or PasswordMenuActivity for a result, and onActivityResult logs out, reloads
 * or passes code 888 up. The QR code popup is built on first use and then reused. The back row and
 * the back key both return result 6.
 */
package com.cn.daldedor.android.activitys.show;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.activitys.PasswordMenuActivity;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.userinfo.UserDetailInfoVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.MyScrollView;
import com.cn.daldedor.android.widget.CircleImageView;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.ToastUtils;
import com.cn.daldedor.utils.download.DownloadService;
import com.cn.daldedor.utils.download.Downloader;
import com.cn.daldedor.utils.image.AsyncImageLoader2;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

/**
 * 个人信息详情
 */
public class ShowUserInfoActivity extends MyBaseActivity implements View.OnClickListener {


    private CircleImageView avatarView;//个人头像

    Handler handler = new UserInfoMessageHandler(this);
    /**
     * When true, loadUserInfo only writes fixed sample values into Userinfo; the phone text, the
     * avatar and the detail request are all skipped, and only the nickname line after the branch
     * runs.
     */
    private boolean useTestAccount = false;

    //个人信息布局容器
    private LinearLayout contentLayout;
    private MyScrollView scrollView;

    private RelativeLayout birthdayLayout;//生日

    private RelativeLayout accountLayout;//帐号设置
    private RelativeLayout passwordLayout;//修改密码

    private RelativeLayout qrcodeLayout;//我的二维码
    private RelativeLayout nicknameLayout;//昵称栏
    private RelativeLayout addressLayout;//地址
    private RelativeLayout backLayout;//返回
    TextView nicknameText;//昵称值
    private TextView phoneText;//电话值
    private Intent intent;

    TextView passwordText;//密码

    /**
     * Created on the first QR tap and kept, so later taps show the same popup again.
     */
    PopupWindow qrcodePopup;

    private Downloader downloader;

    @Override
    public int getLayoutId() {
        return R.layout.show_user_info;
    }

    @Override
    public void initViews() {
        // All views are looked up here, and loadData and initListeners use them, so these lookups
        // must run first.
        contentLayout = (LinearLayout) findViewById(R.id.show_user_info_content);
        scrollView = (MyScrollView) findViewById(R.id.user_scrollview);
        avatarView = (CircleImageView) findViewById(R.id.user_avatar_img);
        addressLayout = (RelativeLayout) findViewById(R.id.user_address);//地址
        qrcodeLayout = (RelativeLayout) findViewById(R.id.show_user_info_qrcode);//二维码
        accountLayout = (RelativeLayout) findViewById(R.id.show_user_info_account);//账户设置
        birthdayLayout = (RelativeLayout) findViewById(R.id.user_birthday);//生日
        passwordLayout = (RelativeLayout) findViewById(R.id.show_user_info_password);//修改密码
        nicknameLayout = (RelativeLayout) findViewById(R.id.user_nickname);
        backLayout = (RelativeLayout) findViewById(R.id.title_back_button);

        passwordText = (TextView) findViewById(R.id.user_info_password);
        phoneText = (TextView) findViewById(R.id.person_info_phone);
        nicknameText = (TextView) findViewById(R.id.user_nickname_text);


    }

    @Override
    public void loadData() {

        // A result code 2 from a child screen reruns this whole method, which rereads the profile
        // and posts the request again.
        loadUserInfo();

        downloader = DownloadService.getDownloader(activity.getApplicationContext());

    }

    @Override
    public void initListeners() {
        // This activity is the listener for every row, and onClick tells the rows apart by view
        // id. accountLayout and birthdayLayout are registered too, but onClick has no case for
        // their ids, so their taps fall through.
        addressLayout.setOnClickListener(this);//用户地址
        qrcodeLayout.setOnClickListener(this);//个人二维码
        accountLayout.setOnClickListener(this);//账户设置
        birthdayLayout.setOnClickListener(this);//生日设置
        passwordLayout.setOnClickListener(this);//密码设置
        nicknameLayout.setOnClickListener(this);//昵称设置
        backLayout.setOnClickListener(this);//返回
    }

    @Override
    public boolean shouldInterceptBack() {
        return true;
    }

    @Override
    public void onBackIntercepted() {
        // Result 6 matches what the back row returns in onClick, so both exits look the same to
        // the caller.
        setResult(6, getIntent());
        finish();
    }

    /**
     * 加载个人信息
     */
    private void loadUserInfo() {
        String phone;
        if (useTestAccount) {//设置测试信息
            Userinfo.getInstence().setUsername("测试账号");
            Userinfo.getInstence().setBrithday("1970-01-01");
            Userinfo.getInstence().setAddress("测试地址");
            Userinfo.getInstence().setPhoneNo("13000000000");
        } else {//设置真实信息
            phone = Userinfo.getInstence().getPhoneNo();
            // Only an 11-character number is masked, keeping the first three and last four
            // characters: "12345678901" becomes "123****8901". A null number or any other length
            // is shown unchanged.
            if (phone != null && phone.length() == 11) {
                // 隐藏中间四位
                String prePhone = phone.substring(0, 3);
                String endPhone = Userinfo.getInstence().getPhoneNo().substring(7, 11);
                phone = prePhone + "****" + endPhone;
            }
            Logs.e("电话" + phone, "-----");
            phoneText.setText(phone);
            String headerUrl = Userinfo.getInstence().getAvatarUrl();
            if (headerUrl != null || headerUrl != "")
                AsyncImageLoader2.getInstance().display(headerUrl, 150, avatarView, R.drawable.user_bg);

            String url = UrlConfig.buildUrl("MZM_URL_USERINFO_Detail");
            Logs.e("url:" + url, AppConfig.tokenId);
            YTRequestParams params = new YTRequestParams(1);
            // The "tokenid" value is AppConfig.tokenId, the same field that logout clears.
            params.put("tokenid", AppConfig.tokenId);
            // Message 0 is sent just before the post. The reply goes to UserDetailHandler, built
            // with this activity and UserDetailInfoVo.class.
            handler.sendEmptyMessage(0);
            HttpClientManager.getClient(activity).post(url, activity, params, new UserDetailHandler(this, UserDetailInfoVo.class));


        }
        // This line sits outside the branch, so it also runs in test mode, where the branch sets
        // no nickname.
        nicknameText.setText(Userinfo.getInstence().getNickname());

    }

    //显示二维码
    protected void showQrcodePopup() {
        final String url = Userinfo.getInstence().getQrcode();
        // Only an exactly empty string shows the toast; any other value, null included, goes on to
        // build or show the popup.
        if ("".equals(url)) {


            ToastUtils.getInstance(activity).show("抱歉！未查找到您的二维码记录");

        } else {
            try {
                // The popup, its listeners and the image load are set up only here. If the load
                // throws, the popup still exists, and later taps show it without trying the load
                // again.
                if (qrcodePopup == null) {

                    View qrcodePopView = LayoutInflater.from(activity).inflate(R.layout.qrcode_show_dialog, null);
                    // The popup is full-screen and focusable (the last argument), so it takes
                    // input while shown.
                    qrcodePopup = new PopupWindow(qrcodePopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    qrcodePopup.setOutsideTouchable(true);

                    qrcodePopup.setTouchable(true);
                    qrcodePopup.setTouchInterceptor(new UserInfoTouchListener(this));
                    qrcodePopup.setAnimationStyle(R.style.show_qrcode_anim);

                    qrcodePopup.setOnDismissListener(new UserInfoDismissListener(this));

                    ImageView qrcodeImageView = (ImageView) qrcodePopView.findViewById(R.id.qrcode_show_area);

                    qrcodeImageView.setOnClickListener(new UserInfoCancelClickListener(this));

                    qrcodeImageView.setOnLongClickListener(new UserInfoLongClickListener(this));
                    //加载二维码图片
                    try {

                        // This inner catch covers only starting the load; it shows its own toast
                        // and the popup is still shown below.
                        AsyncImageLoader2.getInstance().display(url, 600, qrcodeImageView, 0);
                    } catch (Exception ex) {

                        ToastUtils.getInstance(activity).show("抱歉！二维码记录查询出错");
                    }
                }
                // scrollView only anchors the popup to this window; Gravity.CENTER with zero
                // offsets centres it.
                qrcodePopup.showAtLocation(scrollView, Gravity.CENTER, 0, 0);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * The switch reads resultCode only, so a code has the same effect whichever request produced
     * it. super.onActivityResult runs last in every case, even after finish.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //清除缓存，退出登录
        switch (resultCode) {
            // Code 1 logs out: it clears Userinfo, empties and commits both the in-memory token
            // and the stored value under userTokenKey, then closes this screen and returns 2 with
            // the child's data.
            case 1:
                Userinfo.getInstence().clearAll();
                AppConfig.tokenId = "";
                preferencesEditor.putString(AppConfig.userTokenKey, "");
                preferencesEditor.commit();
                setResult(2, data);
                finish();
                break;
            case 2: {
                // Code 2 reruns loadData, rereading Userinfo and posting a new detail request.
                loadData();
                break;
            }
            case 888:
                setResult(888, data);
                finish();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_button://返回
                setResult(6, getIntent());
                finish();
                break;
            case R.id.user_address:
                // Address and nickname both open ChangeTextActivity, told apart by the type extra
                // ("2" or "1") and given the update URL, the field label and the current value.
                // Their request codes differ (2 here, 1 for nickname and password), but
                // onActivityResult does not read request codes.
                intent = new Intent(this, ChangeTextActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("url", UrlConfig.buildUrl("MZM_URL_UpdataAddress"));
                intent.putExtra("name", "地址");
                intent.putExtra("value", Userinfo.getInstence().getAddress());
                startActivityForResult(intent, 2);
                break;
            case R.id.show_user_info_qrcode://二维码
                showQrcodePopup();
                break;
            case R.id.user_nickname://昵称设置
                intent = new Intent(this, ChangeTextActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("url", UrlConfig.buildUrl("MZM_URL_UPDATE_NAME"));
                intent.putExtra("name", "昵称");
                intent.putExtra("value", Userinfo.getInstence().getNickname());
                startActivityForResult(intent, 1);
                break;
            case R.id.show_user_info_password://修改密码
                intent = new Intent(this, PasswordMenuActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 1);
                break;
        }
    }


}
