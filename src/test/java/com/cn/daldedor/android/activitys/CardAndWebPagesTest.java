/*
 * Robolectric tests of the card application screen and its payment, the in-app web page activity,
 * and the handling of scanned addresses. The shadow WebView only records the URL it is given, so
 * load fires the client's start and finish callbacks around a real GET to the stub server. Helpers
 * from ShopTest build intents, type text, read the last toast and edit the server's data.
 */
package com.cn.daldedor.android.activitys;

import static com.cn.daldedor.android.activitys.ShopTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.android.R;
import com.cn.daldedor.android.cache.UrlConfig;
import com.cn.daldedor.android.userinfo.Userinfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class CardAndWebPagesTest extends AppTestBase {

	/** Plays the WebView's part for the page it was told to load: start, the GET to the server, finish; gives the page. */
	public static String load(WebView web, Runnable whileLoading) throws Exception {
		String url = shadowOf(web).getLastLoadedUrl();
		WebViewClient client = shadowOf(web).getWebViewClient();
		client.onPageStarted(web, url, null);
		// Runs what onPageStarted posted, such as showing the spinner, before whileLoading checks
		// it.
		idleFor(1);
		whileLoading.run();
		try (InputStream in = new URL(url).openStream()) {
			String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			// Finish is signalled only after the body is read, so the spinner stays up for the
			// whole fetch.
			client.onPageFinished(web, url);
			idleFor(1);
			return page;
		}
	}

	private static void pay(ApplyCardActivity card) throws InterruptedException {
		// Cleared so that the wait below succeeds only on a URL built from this payment's server
		// order.
		card.payUrl = "";
		card.findViewById(R.id.btn_pay).performClick();
		waitUntil(() -> card.payUrl.contains("out_trade_no"), 10000);
		assertFalse(card.waitDialog.isShowing());
		// Simulated time lets posted UI work run, the real sleep gives background work time to
		// finish, and the last idle delivers whatever it posted.
		idleFor(200);
		Thread.sleep(500);
		idleFor(1);
	}

	private static void apply(ApplyCardActivity card, String phone, String address, String recipient) {
		type(card, R.id.et_phone, phone);
		type(card, R.id.et_address, address);
		type(card, R.id.et_recipient, recipient);
		card.findViewById(R.id.btn_apply).performClick();
		idleFor(1);
	}

	@Test
	public void cardApplicationChecksTheFormAndPaysTheServersOrderThroughAlipay() throws Exception {
		Userinfo.getInstence().clearAll();
		logIn();
		ApplyCardActivity card = launch(ApplyCardActivity.class, intent(ApplyCardActivity.class).putExtra("type", Userinfo.getInstence().getDef4()));
		CheckBox agree = (CheckBox) card.findViewById(R.id.cb_agreement);
		agree.setChecked(false);
		// Unchecking the agreement makes the apply button unclickable; checking it again restores
		// it.
		assertFalse(card.applyButton.isClickable());
		agree.setChecked(true);
		assertTrue(card.applyButton.isClickable());
		card.findViewById(R.id.agreement_link).performClick();
		// The agreement link starts a web activity whose page carries the notice title.
		assertTrue(load((WebView) startNext().findViewById(R.id.webview), () -> {}).contains("乐享会员卡申请须知"));

		// checked in order phone, address, recipient
		String[][] forms = { { "1380000", "合肥市", "张三", "请输入正确手机号" }, { "13800000000", "  ", "张三", "请输入有效地址" },
				{ "13800000000", "合肥市", " ", "请输入收件人姓名" } };
		for (String[] f : forms) {
			apply(card, f[0], f[1], f[2]);
			assertEquals(f[3], toast());
			// A failed check shows its toast and keeps the pay panel hidden.
			assertEquals(View.GONE, card.applyLayout.getVisibility());
		}
		apply(card, "13800000000", "合肥市", "张三");
		assertEquals(View.VISIBLE, card.applyLayout.getVisibility());

		// unpaid: the code shows nothing, and no card is issued
		pay(card);
		assertEquals("请输入收件人姓名", toast());
		assertFalse(card.isFinishing());
		// back closes the pay panel first
		card.findViewById(R.id.iv_top_bar_left).performClick();
		assertEquals(View.VISIBLE, card.normalLayout.getVisibility());
		apply(card, "13800000000", "合肥市", "张三");
		PayTask.setPaid(true);
		try {
			pay(card);
		} finally {
			// Reset in finally so that later tests see payment as unpaid even if this one fails.
			PayTask.setPaid(false);
		}
		assertEquals("支付成功，请耐心等待", toast());
		// Result code 2 and a finishing activity mark a paid application.
		assertEquals(2, shadowOf(card).getResultCode());
		assertTrue(card.isFinishing());
	}

	@Test
	public void webPageLoadsFromTheServerWithTheSpinnerAndShowsTheErrorText() throws Exception {
		// the banner's relative address
		BBarActivity page = launch(BBarActivity.class, intent(BBarActivity.class).putExtra("url", "/page/banner/1.html"));
		WebView web = (WebView) page.findViewById(R.id.webview);
		// The default title keeps its trailing space.
		assertEquals("详细内容 ", ((TextView) page.findViewById(R.id.tv_top_bar_title)).getText().toString());
		assertTrue(load(web, () -> assertTrue(page.waitDialog.isShowing())).contains("/page/banner/1.html"));
		assertFalse(page.waitDialog.isShowing());
		// sub-resources go through the web cache: downloaded once, then served from disk
		for (String served : new String[] { "旧页", "新页" }) {
			data().getAsJsonObject("pages").addProperty("/page/banner/a.html", served);
			InputStream in = shadowOf(web).getWebViewClient().shouldInterceptRequest(web, server.baseUrl() + "/page/banner/a.html").getData();
			// The data is edited before each interception, so only a stored copy explains why
			// round two still reads the first text.
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>旧页</h1>"));
		}
		// Error code -8 with a timeout description makes the activity load its timeout text into
		// the WebView.
		shadowOf(web).getWebViewClient().onReceivedError(web, -8, "timeout", shadowOf(web).getLastLoadedUrl());
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("网络连接超时!"));
		page.findViewById(R.id.iv_top_bar_left).performClick();
		assertTrue(page.isFinishing());

		// settings give a full address and a name; none gives the about page
		Intent faq = intent(BBarActivity.class).putExtra("url", UrlConfig.buildUrl("MZM_URL_QUE")).putExtra("name", "常见问题");
		// A named settings address sets the title; an intent without a url opens the about page.
		Activity[] pages = { launch(BBarActivity.class, faq), launch(BBarActivity.class, intent(BBarActivity.class)) };
		assertEquals("常见问题", ((TextView) pages[0].findViewById(R.id.tv_top_bar_title)).getText().toString());
		assertTrue(load((WebView) pages[0].findViewById(R.id.webview), () -> {}).contains("常见问题"));
		assertTrue(load((WebView) pages[1].findViewById(R.id.webview), () -> {}).contains("关于乐享"));
	}

	@Test
	public void scannedAddressOpensAfterAskingAndACardSitesPageOpensAtOnce() {
		MainFragmentActivity main = StartTest.start();
		idleFor(1000);
		String site = "http://example.com/shop?id=1";
		for (int button : new int[] { AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE }) {
			// Request code 22 with a scan result asks first; the negative button opens nothing,
			// and the positive one starts an ACTION_VIEW for the address.
			shadowOf(main).callOnActivityResult(22, Activity.RESULT_OK, new Intent().putExtra("scan_result", site));
			AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("你将要打开的地址是:\n" + site, shadowOf(ask).getMessage().toString());
			ask.getButton(button).performClick();
			idleFor(1);
		}
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse(site), view.getData());
		// Only the positive answer started an activity.
		assertNull(shadowOf(main).getNextStartedActivity());

		String card = server.baseUrl() + "/ares_elc/1.html";
		shadowOf(main).callOnActivityResult(22, Activity.RESULT_OK, new Intent().putExtra("scan_result", card));
		// A stub-server card-site address skips the question and loads in the in-app web view.
		assertEquals(card, shadowOf((WebView) startNext().findViewById(R.id.webview)).getLastLoadedUrl());
	}
}
