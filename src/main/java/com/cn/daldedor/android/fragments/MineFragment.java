/*
 * Shows the signed-in user's profile screen and sends taps on its rows to other activities.
 * setupViews binds the views, setupActions registers this fragment as the click listener for each
 * one, and setupData fills the labels from the shared Userinfo singleton and posts delayed codes
 * to a MineMessageHandler. Each time the fragment becomes visible again, it scrolls to the top and
 * posts the user-info and wallet requests, whose response handlers are given this fragment. The
 * apply-card row does nothing until updateCardStatus has set canApplyCard from the card state.
 */
package com.cn.daldedor.android.fragments;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.AdviseCommitActivity;
import com.cn.daldedor.android.activitys.ApplyCardActivity;
import com.cn.daldedor.android.activitys.CollectionActivity;
import com.cn.daldedor.android.activitys.ConfigSettingActivity;
import com.cn.daldedor.android.activitys.evaluation.EvaluationsActivity;
import com.cn.daldedor.android.activitys.selectavatar.SelectAvatarActivity;
import com.cn.daldedor.android.activitys.show.RealIdentifyActivity;
import com.cn.daldedor.android.activitys.show.ShowMyCountActivity;
import com.cn.daldedor.android.activitys.show.ShowUserInfoActivity;
import com.cn.daldedor.android.activitys.wallets.WalletActivity;
import com.cn.daldedor.android.cache.AppConfig;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.userinfo.UserInfoSymbolVo;
import com.cn.daldedor.android.userinfo.Userinfo;
import com.cn.daldedor.android.views.MyScrollView;
import com.cn.daldedor.android.widget.CircleImageView;
import com.cn.daldedor.utils.HttpClientManager;
import com.cn.daldedor.utils.ToastUtils;
import com.cn.daldedor.utils.image.AsyncImageLoader2;
import com.brinevik.logs.Logs;
import com.brinevik.service.YTRequestParams;

public class MineFragment extends BasicFragment implements View.OnClickListener {
	private String tag = "minefragment";
	private String pendingAction;
	// TitleBar
	private Button backButton;
	private Button leftButton;
	private ImageView certCheckImage;
	private TextView titleText;
	TextView moneyText;
	TextView couponsText;
	TextView pointText;
	private TextView usernameText;
	private TextView phoneText;
	private ImageView qrcodeImage;
	// 内容区域
	private MyScrollView scrollView;
	private Intent intent;

	private TextView cardNoText;
	private LinearLayout userInfoLayout;
	private RelativeLayout applyCardLayout;
	private RelativeLayout myCardLayout; // 我的一卡通
	private RelativeLayout collectionLayout; // 我的关注
	private RelativeLayout walletLayout; // 我的钱包
	private RelativeLayout costLayout;// 我的消费
	private RelativeLayout shareLayout;// 分享
	private RelativeLayout settingsLayout;// 设置
	private RelativeLayout suggestLayout;
	private RelativeLayout cardPointLayout;
	private RelativeLayout personInfoLayout;// 实名认证
	// 头像CircleImageView
	private CircleImageView avatarView;
	private ImageView settingsCheckImage;
	private boolean fingerprintPayEnabled = false;
	private boolean gesturePayEnabled = false;
	/**
	 * This is the last avatar URL passed to the image loader. Because it starts as "", the first
	 * non-empty URL is loaded, and onUploadFinished resets it to force a reload.
	 */
	private String lastAvatarUrl = "";

	final String receiptAccountName = "收款账号";
	final String phoneName = "phone";
	final String accountName = "account";
	final String reservedName = "";
	final String spareName = "";
	/**
	 * These labels are indexed by openMyCount's accountType, so valid types are 0 to 4; indexes 3
	 * and 4 hold empty labels.
	 */
	final String[] accountNames = { receiptAccountName, phoneName, accountName, reservedName, spareName };

	/**
	 * Gates the apply-card row; it stays false until updateCardStatus finds a card number.
	 */
	private boolean canApplyCard = false;
	/**
	 * Receives the delayed codes posted by setupData.
	 */
	Handler handler = new MineMessageHandler(this);
	// 为true时向账户页传入测试数据
	private boolean testMode = false;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_mine;
	}

	@Override
	public void setupViews() {
		this.qrcodeImage = ((ImageView) findViewById(R.id.qrcode));
		this.applyCardLayout = ((RelativeLayout) findViewById(R.id.rl_mycard));

		this.backButton = ((Button) findViewById(R.id.iv_title_bar_back));
		this.leftButton = ((Button) findViewById(R.id.iv_title_bar_back_left));
		this.titleText = ((TextView) findViewById(R.id.tv_title_bar_title));
		this.userInfoLayout = ((LinearLayout) findViewById(R.id.mine_userinfo));
		this.avatarView = ((CircleImageView) findViewById(R.id.cv_avatar));
		this.cardNoText = ((TextView) findViewById(R.id.tv_cardno));
		this.settingsCheckImage = ((ImageView) findViewById(R.id.settings_check));
		this.certCheckImage = ((ImageView) findViewById(R.id.cert_check));
		this.scrollView = ((MyScrollView) findViewById(R.id.mine_scrollview));

		this.usernameText = ((TextView) findViewById(R.id.tv_username));
		this.phoneText = ((TextView) findViewById(R.id.tv_phoneno));
		this.pointText = ((TextView) findViewById(R.id.btn_mypoint));
		this.couponsText = ((TextView) findViewById(R.id.btn_mycoupons));
		this.moneyText = ((TextView) findViewById(R.id.btn_money));
		this.myCardLayout = ((RelativeLayout) findViewById(R.id.mine_mycard));
		this.walletLayout = ((RelativeLayout) findViewById(R.id.mine_wallet));
		this.costLayout = ((RelativeLayout) findViewById(R.id.mine_mycost));
		this.collectionLayout = ((RelativeLayout) findViewById(R.id.mine_mycollection));
		this.shareLayout = ((RelativeLayout) findViewById(R.id.mine_share));
		this.settingsLayout = ((RelativeLayout) findViewById(R.id.mine_settings));
		this.suggestLayout = ((RelativeLayout) findViewById(R.id.mine_kucksuggest));
		this.cardPointLayout = ((RelativeLayout) findViewById(R.id.mine_mycard_point));
		this.personInfoLayout = ((RelativeLayout) findViewById(R.id.mine_person_info));
	}

	@Override
	public void setupActions() {
		this.applyCardLayout.setOnClickListener(this);
		this.avatarView.setOnClickListener(this);
		this.myCardLayout.setOnClickListener(this);
		this.backButton.setOnClickListener(this);
		this.leftButton.setOnClickListener(this);
		this.suggestLayout.setOnClickListener(this);
		this.settingsLayout.setOnClickListener(this);
		this.walletLayout.setOnClickListener(this);
		this.cardPointLayout.setOnClickListener(this);
		this.costLayout.setOnClickListener(this);
		this.collectionLayout.setOnClickListener(this);
		this.shareLayout.setOnClickListener(this);
		this.personInfoLayout.setOnClickListener(this);
	}

	@Override
	public void setupData() {
		// The labels are filled first; then codes 3 and 4 go to the handler at 500 ms and 1000 ms
		// on the same looper, so 3 is delivered before 4.
		fillUserInfo();

		Logs.e("InitData---", "----");
		handler.sendEmptyMessageDelayed(3, 500);
		handler.sendEmptyMessageDelayed(4, 1000);

	}

	/**
	 * Blanks the point, balance, coupon, card number and phone labels, and leaves the username and
	 * avatar as they are.
	 */
	public void bindHandler() {

		this.pointText.setText("");
		this.moneyText.setText("");
		this.couponsText.setText("");
		this.cardNoText.setText("");
		this.phoneText.setText("");
	}

	public void refreshData() {
		loadUserData();

	}

	/**
	 * Acts only when a card number exists. A def5 of "0" blocks applying and hides the cert mark,
	 * while any other def5 value, null included, allows applying and shows it.
	 */
	public void updateCardStatus() {
		if (Userinfo.getInstence().getCardno() != null) {
			this.cardNoText.setVisibility(View.VISIBLE);
			if ("0".equals(Userinfo.getInstence().getDef5())) {
				this.canApplyCard = false;
				this.certCheckImage.setVisibility(View.INVISIBLE);
			} else {
				this.canApplyCard = true;
				this.certCheckImage.setVisibility(View.VISIBLE);
			}
		}
	}

	public void fillUserInfo() {
		String isLogin = Userinfo.getInstence().getUsername();
		// The username label is set only when a username is present, and the nickname is used
		// unless it equals "".
		if (isLogin == null || isLogin == "") {
		} else {
			Logs.e("FillUserInfo", isLogin);
			Logs.e("FillUserInfo", "有参数");

			this.usernameText
					.setText(!"".equals(Userinfo.getInstence().getNickname()) ? Userinfo
							.getInstence().getNickname()
							: Userinfo.getInstence().getUsername());
			Logs.e("将要填充的名称数据是", Userinfo.getInstence().getNickname());
		}
		if (Userinfo.getInstence().getPhoneNo() != null) {
			this.phoneText.setText(Userinfo.getInstence().getPhoneNo());
			Logs.e("将要填充的电话数据是", Userinfo.getInstence().getPhoneNo());
		}
		// Card label suffix: a def5 of "1" adds (已发送) and "0" adds (发卡中), and any other def5 that
		// is not "" adds nothing. An empty def5 adds (补办卡) when def4 is "1" or the number starts
		// with "1", and (申请卡) otherwise. For example, number "2001" with def5 "" and def4 "0"
		// shows "2001(申请卡)".
		if (Userinfo.getInstence().getCardno() != null) {
			String cardNo = Userinfo.getInstence().getCardno();
			if (!"".equals(Userinfo.getInstence().getDef5())) {
				if ("1".equals(Userinfo.getInstence().getDef5())) {
					cardNo += "(已发送)";
				} else if ("0".equals(Userinfo.getInstence().getDef5())) {
					cardNo += "(发卡中)";
				}
			} else if ("1".equals(Userinfo.getInstence().getDef4())
					|| cardNo.startsWith("1")) {
				cardNo += "(补办卡)";
			} else {
				cardNo += "(申请卡)";
			}
			this.cardNoText.setText(cardNo);
		}
		// The avatar is loaded only when its URL changed since the last call, so repeated fills
		// skip the image loader. The stored URL is updated afterwards, even when it is null.
		if (Userinfo.getInstence().getAvatarUrl() != null
				&& !Userinfo.getInstence().getAvatarUrl().equals(this.lastAvatarUrl)) {
			AsyncImageLoader2.getInstance().display(
					Userinfo.getInstence().getAvatarUrl(), 400, this.avatarView,
					R.drawable.my_default_user_pic);
		}

		this.lastAvatarUrl = Userinfo.getInstence().getAvatarUrl();
	}

	void initTitleBar(String message) {
		Logs.e("initTitleBar", message);
		onTitleBarInit();
	}

	public void onTitleBarInit() {
	}

	public void reload() {
		setupData();
	}

	/**
	 * Clearing the remembered URL makes the next fillUserInfo reload a non-empty avatar URL even
	 * if it is unchanged.
	 */
	public void onUploadFinished() {
		lastAvatarUrl = "";
	}

	public void onServiceClick() {
		mainActivity.onFinish();
	}

	/**
	 * Here the label gets the raw username, not the nickname that fillUserInfo prefers. One params
	 * object holding the session token is posted to both the user-info and wallet endpoints, and
	 * each response goes to its own handler built with this fragment.
	 */
	private void loadUserData() {
		String nickName = Userinfo.getInstence().getUsername();
		this.usernameText.setText(nickName);
		YTRequestParams params = new YTRequestParams(1);
		params.put("tokenid", AppConfig.tokenId);
		String url = UrlConfig.buildUrl("MZM_URL_USERINFO_Symbol");
		HttpClientManager.getClient(this.activity).post(url, this.activity,
				params, new MineUserInfoHandler(this, UserInfoSymbolVo.class));

		String url2 = UrlConfig.buildUrl("MZM_URL_WALLET_USER");
		HttpClientManager.getClient(this.activity).post(url2, this.activity,
				params, new MineBonusHandler(this, UserInfoSymbolVo.class));
	}

	private void shareApp() {
		OnekeyShare oks = new OnekeyShare();
		// Query values are appended as they are: organ "P1" and phone "555" give the base URL plus
		// "?pkorgan=P1&organtype=MEMBER&usercode=555".
		String shareUrl = UrlConfig.buildUrl("MZM_SHARE") + "?pkorgan="
				+ Userinfo.getInstence().getPkorgan() + "&organtype=MEMBER"
				+ "&usercode=" + Userinfo.getInstence().getPhoneNo();

		Logs.e("url:url", "----" + shareUrl);
		String imgUrl = UrlConfig.buildUrl("MZM_URL_SHAREIMG");
		oks.disableSSOWhenAuthorize();
		oks.setText("欢迎使用乐享APP");
		oks.setTitle("乐享APP分享");

		oks.setUrl(shareUrl);
		oks.setTitleUrl("http://www.share-home.example");

		oks.setComment("点击注册有好礼");

		oks.setSite(getString(R.string.app_name));
		oks.setSiteUrl(shareUrl);

		oks.setCallback(new MineShareListener(this));
		oks.setImageUrl(imgUrl);
		// The customizer receives the same share and image URLs that were set on the dialog above.
		oks.setShareContentCustomizeCallback(new ShareContentCustomizer(this,
				shareUrl, imgUrl));
		// 启动分享GUI
		oks.show(activity);
	}

	/**
	 * This is started from the host activity, so the result for request code 4 goes to the
	 * activity's onActivityResult and not to this fragment's.
	 */
	private void openSettings() {
		intent = new Intent(this.activity, ConfigSettingActivity.class);
		this.activity.startActivityForResult(intent, 4);
		this.activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_left);
	}

	/**
	 * Opens settings with request code 1 only when pendingAction is "goset"; a null or empty value
	 * does nothing.
	 */
	private void openSettingsIfPending() {
		if (pendingAction == "" || pendingAction == null) {

		} else if (pendingAction.equals("goset")) {
			intent = new Intent(this.activity, ConfigSettingActivity.class);
			this.activity.startActivityForResult(intent, 1);
			this.activity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}
	}

	/**
	 * Only type 0 gets a URL; other types pass an empty url, and value stays empty unless testMode
	 * is set. The type extra is always "0", and types outside 0 to 4 throw on the array lookup.
	 */
	private void openMyCount(int accountType) {
		String name = this.accountNames[accountType], value = "", url = "";

		switch (accountType) {
		case 0:
			url = UrlConfig.buildUrl("MZM_URL_MYCOUNT");
			break;
		default:
			break;
		}

		if (testMode) {
			value = "这是测试数据";
		}
		intent = new Intent(this.activity, ShowMyCountActivity.class);
		intent.putExtra("type", "0");
		intent.putExtra("name", name);
		intent.putExtra("url", url);
		intent.putExtra("value", value);
		this.activity.startActivityForResult(intent, 4);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 2 is the only one singled out, and it is only logged; every result then goes
		// on to the base class.
		switch (resultCode) {
		case 2:
			Logs.e("fragment onactivity", "222222");
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View paramView) {
		// Rows started through the fragment's own startActivityForResult return their results to
		// this fragment: avatar 15, apply card 2, card info 5, wallet 3, collection 6 and identity
		// 4. The settings and account screens are started through the activity instead.
		switch (paramView.getId()) {
		case R.id.iv_title_bar_back_left:
			openSettingsIfPending();
			break;
		case R.id.iv_title_bar_back:
			onServiceClick();
			break;
		case R.id.cv_avatar:
			startActivityForResult(new Intent(activity,
					SelectAvatarActivity.class), 0xf);
			break;
		case R.id.rl_mycard: {
			// Taps are ignored unless canApplyCard is set. When it is set, an empty username shows
			// a toast instead of opening the form, and the form receives def4 as its type.
			if (canApplyCard) {
				if (!"".equals(Userinfo.getInstence().getUsername())) {
					intent = new Intent(this.activity, ApplyCardActivity.class);
					intent.putExtra("type", Userinfo.getInstence().getDef4());
					startActivityForResult(intent, 2);
				} else {
					ToastUtils.getInstance(this.activity).show("请先完成实名认证后再申请实体卡");
				}
			}
			break;
		}
		case R.id.mine_mycard:
			intent = new Intent(this.activity, ShowUserInfoActivity.class);
			startActivityForResult(intent, 0x5);
			break;
		case R.id.mine_wallet:
			intent = new Intent(this.activity, WalletActivity.class);
			startActivityForResult(intent, 3);
			break;
		case R.id.mine_mycard_point:
			openMyCount(0);
			break;
		case R.id.mine_mycollection: {
			intent = new Intent(this.activity, CollectionActivity.class);
			startActivityForResult(intent, 6);
			break;
		}
		case R.id.mine_mycost: {
			intent = new Intent(this.activity, EvaluationsActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.mine_person_info: {
			intent = new Intent(this.activity, RealIdentifyActivity.class);
			startActivityForResult(intent, 4);
			break;
		}
		case R.id.mine_settings:
			openSettings();
			break;
		case R.id.mine_kucksuggest: {
			intent = new Intent(this.activity, AdviseCommitActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.mine_share:

			shareApp();
		}

	}

	@Override
	public void onHiddenChanged(boolean paramBoolean) {
		Logs.e("mine onHiddenChanged", "---");
		// false means the fragment has just become visible, so the view is scrolled up and fresh
		// user data is requested before the base class runs.
		if (!paramBoolean) {
			scrollToTop();
			loadUserData();
		}

		super.onHiddenChanged(paramBoolean);
	}

	public void scrollToTop() {
		// Any exception, including one from a scroll view that was never bound, is printed and
		// swallowed so the caller carries on.
		try {
			this.scrollView.smoothScrollTo(0, 0);
		} catch (Exception localException) {
			localException.printStackTrace();
		}
	}

}
