/*
 * Serves the member routes of the stub server. routes() binds each request path to one handler.
 * Each handler reads its parameters from Req, finds the member with s.member(r), and reads or
 * changes the JSON held by the shared StubServer (s.data and the maps members, stores, tokens, sms
 * and uploads). A refusal is raised by throwing the value of fail(...) with the message for the
 * app. Login needs the public key from /readlylogin first, and registration or a password reset
 * needs a code sent by the matching SMS route first.
 */
package com.cn.daldedor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.Signature;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

import static com.cn.daldedor.stubserver.StubServer.Req;
import static com.cn.daldedor.stubserver.StubServer.all;
import static com.cn.daldedor.stubserver.StubServer.arr;
import static com.cn.daldedor.stubserver.StubServer.fail;
import static com.cn.daldedor.stubserver.StubServer.list;
import static com.cn.daldedor.stubserver.StubServer.money;
import static com.cn.daldedor.stubserver.StubServer.now;
import static com.cn.daldedor.stubserver.StubServer.number;
import static com.cn.daldedor.stubserver.StubServer.obj;
import static com.cn.daldedor.stubserver.StubServer.page;
import static com.cn.daldedor.stubserver.StubServer.s;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Members: login and registration, profile, real name, avatar, feedback, collections, evaluations,
 * accounts, wallet and cash, card orders, messages.
 */
final class Members {
	/**
	 * All member state lives in this shared server, so every change a handler makes is seen by
	 * later requests until the server is reset.
	 */
	private final StubServer s;
	/**
	 * Used only to draw the six-digit SMS codes.
	 */
	private final SecureRandom random = new SecureRandom();

	Members(StubServer s) {
		this.s = s;
	}

	/**
	 * Each entry maps a request path to its handler. The short lambdas are routes that need no
	 * method of their own.
	 */
	void routes(Map<String, StubServer.Api> m) {
		m.put("/readlylogin", this::key);
		m.put("/appMemberlogin", this::login);
		m.put("/sendregisterverifycode", r -> sendCode(r, true));
		m.put("/sendpwverifycode", r -> sendCode(r, false));
		m.put("/regmember", this::register);
		m.put("/checkpwverifycode", this::resetPassword);
		m.put("/changepwd", this::changePassword);
		// This route and /memtotalinfo give the same one-element summary built by symbol().
		m.put("/genermemberInfo", r -> one(symbol(s.member(r))));
		m.put("/memtotalinfo", r -> one(symbol(s.member(r))));
		m.put("/detailedmemberInfo", this::detail);
		m.put("/changenickname", r -> set(r, "nickname", "nkname", "请输入昵称"));
		m.put("/changeaddress", r -> set(r, "address", "address", "请输入地址"));
		m.put("/validrenameverif", r -> {
			JsonObject mem = s.member(r);
			return one(obj("memberidcard", s(mem, "idcard"), "membername", s(mem, "realname")));
		});
		m.put("/realnameverif", this::realName);
		m.put("/uploadtohead", this::avatar);
		m.put("/addmemsuggest", this::feedback);
		m.put("/memkeepstorerec", this::collections);
		m.put("/memaddkeepstore", r -> collect(r, true));
		m.put("/memcancelkeepstore", r -> collect(r, false));
		// Answers "0" when the store id is in the member's collections and "1" when it is not.
		m.put("/qryifkeepedstore", r -> one(obj("res", list(s.member(r), "collections")
				.contains(new JsonPrimitive(r.get("pkstore"))) ? "0" : "1")));
		m.put("/memalreadyassrec", this::evaluated);
		m.put("/memnotaessrec", this::toEvaluate);
		m.put("/addmemassess", this::evaluate);
		m.put("/delmemassess", this::deleteEvaluation);
		m.put("/qrymemacctype", this::accounts);
		m.put("/qrysysmemacctype", r -> s.data.getAsJsonArray("cardtypes"));
		m.put("/systembankinfo", r -> s.data.getAsJsonArray("banks"));
		m.put("/addmberaccount", this::addAccount);
		m.put("/updatemberaccount", this::changeAccount);
		m.put("/delmberaccount", r -> {
			JsonObject mem = s.member(r);
			// account() throws when the id is not one of this member's accounts, so an unknown id
			// is refused rather than ignored.
			list(mem, "accounts").remove(account(mem, r.get("pkmberaccount")));
			return new JsonArray();
		});
		m.put("/totalrecords", this::wallet);
		m.put("/customerrecoder", this::consumptions);
		m.put("/dividendrecoder", this::dividends);
		m.put("/cashrecoder", this::cashes);
		m.put("/validateifcancash", this::cashable);
		m.put("/membercash", this::cash);
		m.put("/cardpay", this::cardOrder);
		m.put("/messages", this::messages);
	}

	/**
	 * Wraps a single result in a one-element array, the form most of these routes answer in.
	 */
	private static JsonArray one(JsonElement e) {
		JsonArray a = new JsonArray();
		a.add(e);
		return a;
	}

	/**
	 * Linear scan of all members. The first one whose phone matches is returned, and null means no
	 * member has that phone.
	 */
	private JsonObject byPhone(String phone) {
		for (JsonObject m : s.members.values()) {
			if (phone.equals(s(m, "phone"))) {
				return m;
			}
		}
		return null;
	}

	// ---- login, registration, password ----

	private Object key(Req r) {
		// An empty uuid parameter gets a fresh random one. Every caller gets the same server
		// public key, Base64 of its standard encoding.
		String uuid = r.get("uuid").isEmpty() ? UUID.randomUUID().toString() : r.get("uuid");
		return obj("publickey", Base64.getEncoder().encodeToString(s.keys.getPublic().getEncoded()), "uuid", uuid,
				"mes", "");
	}

	/** password = Base64(RSA/ECB/PKCS1(md5 hex of the password)) under the key from /readlylogin. */
	private Object login(Req r) {
		// The member is looked up first but checked only after decryption, so a password that
		// cannot be decrypted is refused with the decryption message even for an unknown phone.
		JsonObject m = byPhone(r.get("username"));
		String pwd;
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, s.keys.getPrivate());
			// The MIME decoder skips line breaks inside the Base64 text, which the basic decoder
			// would reject.
			pwd = new String(cipher.doFinal(Base64.getMimeDecoder().decode(r.get("password"))), UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw fail("密码解密失败，请重新登录");
		}
		// The stored pwd is compared case-insensitively, so an md5 hex written in upper or lower
		// case matches the same stored value.
		if (m == null || !pwd.equalsIgnoreCase(s(m, "pwd"))) {
			throw fail("用户名或密码错误");
		}
		// The token is a random UUID without its dashes (32 hex characters). It maps to the member
		// id, and its issue time is kept in used.
		String token = UUID.randomUUID().toString().replace("-", "");
		s.tokens.put(token, s(m, "id"));
		s.used.put(token, System.currentTimeMillis());
		return obj("tokenid", token, "pkuserid", s(m, "id"), "usercode", s(m, "phone"), "username", s(m, "membername"));
	}

	private Object sendCode(Req r, boolean register) {
		String phone = r.get("mobile");
		// The phone must be 11 digits starting with 1.
		if (!phone.matches("1\\d{10}")) {
			throw fail("请输入正确手机号");
		}
		// A register code needs an unregistered phone, and a password code needs a registered one.
		// For example, register=true with an existing member makes both sides true, so the request
		// is refused.
		if (register == (byPhone(phone) != null)) {
			throw fail(register ? "该手机号已注册" : "该手机号未注册");
		}
		// The code is zero-padded to six digits, so a draw of 4217 gives "004217". A new code
		// replaces any earlier code for the same phone.
		String code = String.format("%06d", random.nextInt(1000000));
		s.sms.put(phone, code);
		System.out.println("[stubserver] SMS to " + phone + ": " + code);
		return new JsonArray();
	}

	private void checkCode(String phone, String code) {
		// An empty code is refused even when no code was ever sent. A phone without a sent code
		// gets null from sms, which never equals a code.
		if (code.isEmpty() || !code.equals(s.sms.get(phone))) {
			throw fail("验证码错误");
		}
	}

	/** regtp "0" free registration; "1" recommended by a merchant, who gives the card number. */
	private Object register(Req r) {
		String phone = r.get("mobilenum"), card = r.get("cardno");
		// The code is checked before the duplicate and password checks, so a wrong code wins over
		// the other failures.
		checkCode(phone, r.get("code"));
		if (byPhone(phone) != null) {
			throw fail("该手机号已注册");
		}
		if (r.get("pwd").isEmpty()) {
			throw fail("请输入密码");
		}
		String id = s.next();
		if (!"1".equals(r.get("regtp"))) {
			// Free registration makes the card number from the new id: "6226" plus the id padded
			// to 12 digits, so id 57 gives "6226000000000057". This needs s.next() to give a
			// numeric id.
			card = String.format("6226%012d", Long.parseLong(id));
		} else if (card.isEmpty() || r.get("recpeople").isEmpty()) {
			throw fail("请填写推荐人和会员卡号");
		}
		JsonObject m = obj("id", id, "phone", phone, "pwd", r.get("pwd"), "membername", phone, "cardno", card,
				"recpeople", r.get("recpeople"), "def4", "0");
		// The member goes into both the data list and the id map. Both must be kept in step for
		// lookups by phone and by token.
		list(s.data, "members").add(m);
		s.members.put(id, m);
		// The code is dropped once used, so it cannot register a second time.
		s.sms.remove(phone);
		return one(obj("mobilnum", phone, "cardno", card));
	}

	/** Forgotten password: the SMS code stands in for the old password. */
	private Object resetPassword(Req r) {
		JsonObject m = byPhone(r.get("mobile"));
		// The code is checked before the member is, so an unregistered phone (which sendCode never
		// serves) fails on the code.
		checkCode(r.get("mobile"), r.get("code"));
		if (m == null || r.get("newpwd").isEmpty()) {
			throw fail(m == null ? "该手机号未注册" : "请输入新密码");
		}
		m.addProperty("pwd", r.get("newpwd"));
		return new JsonArray();
	}

	private Object changePassword(Req r) {
		JsonObject m = s.member(r);
		// The old password is compared case-insensitively, like at login.
		if (!r.get("oldpwd").equalsIgnoreCase(s(m, "pwd"))) {
			throw fail("原密码错误");
		}
		if (r.get("newpwd").isEmpty()) {
			throw fail("请输入新密码");
		}
		m.addProperty("pwd", r.get("newpwd"));
		return new JsonArray();
	}

	// ---- profile ----

	private JsonObject symbol(JsonObject m) {
		// totalbonus sums every dividend. The points use "9999-99" as the month, which compares at
		// or above any "yyyy-MM" and "", so every consumption counts.
		double bonus = 0;
		for (JsonObject d : all(m, "dividends")) {
			bonus += number(d, "money", 0);
		}
		// Without an uploaded head, the avatar URL is built from the member id.
		String head = s(m, "head").isEmpty() ? s.baseUrl() + "/img/head/m" + s(m, "id") + ".png" : s(m, "head");
		return obj("membername", s(m, "membername"), "memberphone", s(m, "phone"), "membercardno", s(m, "cardno"),
				"memheadpic", head, "nickname", s(m, "nickname"), "pkorgan", s(m, "id"), "organtype", "MEMBER",
				"totalbonus", money(bonus), "totalintegral", points(m, "9999-99"),
				"totalkeeps", list(m, "collections").size(), "def4", s(m, "def4"), "def5", s(m, "def5"));
	}

	private Object detail(Req r) {
		JsonObject m = s.member(r);
		return one(obj("membername", s(m, "membername"), "memberphone", s(m, "phone"), "membercardno", s(m, "cardno"),
				"memaddress", s(m, "address"), "province", s(m, "province"), "city", s(m, "city"),
				"country", s(m, "country"), "zipcode", s(m, "zipcode"), "nickname", s(m, "nickname"),
				"membirthday", s(m, "birthday"), "memqrcode", s.baseUrl() + "/img/qr/" + s(m, "id") + ".png"));
	}

	/**
	 * A shared setter. The request parameter and the stored field can have different names, for
	 * example nkname is stored as nickname.
	 */
	private Object set(Req r, String field, String param, String empty) {
		JsonObject m = s.member(r);
		if (r.get(param).isEmpty()) {
			throw fail(empty);
		}
		m.addProperty(field, r.get(param));
		return new JsonArray();
	}

	private Object realName(Req r) {
		JsonObject m = s.member(r);
		// The ID number must be 17 digits followed by a digit, X or x.
		if (!r.get("meidcard").matches("\\d{17}[\\dXx]")) {
			throw fail("请输入正确的身份证号码");
		}
		if (r.get("mename").isEmpty()) {
			throw fail("请输入真实姓名");
		}
		m.addProperty("idcard", r.get("meidcard"));
		m.addProperty("realname", r.get("mename"));
		return new JsonArray();
	}

	/** Multipart part "file"; answers {code, mes} only. */
	private Object avatar(Req r) {
		JsonObject m = s.member(r);
		byte[] file = r.files.get("file");
		if (file == null || file.length == 0) {
			throw fail("请选择头像图片");
		}
		// s.next() makes each upload path unique, so a new avatar never overwrites an earlier one.
		String path = "/img/head/" + s(m, "id") + "-" + s.next() + ".png";
		s.uploads.put(path, file);
		m.addProperty("head", s.baseUrl() + path);
		r.mes = "上传成功";
		// Answers null and sets r.mes instead, so the reply carries only code and mes.
		return null;
	}

	private Object feedback(Req r) {
		if (r.get("content").isEmpty()) {
			throw fail("请输入反馈内容");
		}
		// Feedback without a tokenid is kept with an empty member. With a tokenid, the member must
		// resolve.
		String member = r.get("tokenid").isEmpty() ? "" : s(s.member(r), "id");
		list(s.data, "suggestions").add(obj("member", member, "mbername", r.get("mbername"), "content", r.get("content"),
				"contact", r.get("contact"), "describe", r.get("describe"), "type", r.get("type"), "time", now()));
		return new JsonArray();
	}

	// ---- collections and evaluations ----

	private Object collections(Req r) {
		JsonObject m = s.member(r);
		List<JsonObject> l = new ArrayList<>();
		for (JsonElement id : list(m, "collections")) {
			JsonObject st = s.stores.get(id.getAsString());
			// An empty pkstoretype matches every store, because every string starts with "".
			if (s(st, "type").startsWith(r.get("pkstoretype"))) {
				// Inserting at the front reverses the stored order, so the most recently collected
				// store comes first.
				l.add(0, s.storeView(st, r));
			}
		}
		return page(l, r);
	}

	private Object collect(Req r, boolean add) {
		JsonArray c = list(s.member(r), "collections");
		JsonPrimitive id = new JsonPrimitive(r.get("pkstore"));
		if (!s.stores.containsKey(id.getAsString())) {
			throw fail("商家不存在");
		}
		// The id is removed before it is added, so it is never stored twice and re-collecting
		// moves it to the end. Cancelling a store that was not collected still succeeds, but an
		// unknown store is refused.
		c.remove(id);
		if (add) {
			c.add(id);
		}
		return new JsonArray();
	}

	/**
	 * Finds the member's assessment of one consumption. evaluate() refuses a second one, so at
	 * most one exists per consumption.
	 */
	private JsonObject assessmentOf(JsonObject m, String consumer) {
		for (JsonObject a : all(s.data, "assessments")) {
			if (s(m, "id").equals(s(a, "memberid")) && consumer.equals(s(a, "consumer"))) {
				return a;
			}
		}
		return null;
	}

	private Object evaluated(Req r) {
		JsonObject m = s.member(r);
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject a : all(s.data, "assessments")) {
			if (s(m, "id").equals(s(a, "memberid"))) {
				l.add(a);
			}
		}
		l.sort(StubServer.newest());
		List<JsonObject> out = new ArrayList<>();
		l.forEach(a -> out.add(s.assessView(a)));
		return page(out, r);
	}

	/** The member's consumptions not yet evaluated, newest first. */
	private Object toEvaluate(Req r) {
		JsonObject m = s.member(r);
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject c : all(m, "consumptions")) {
			if (assessmentOf(m, s(c, "id")) == null) {
				String img = s.baseUrl() + "/img/store/" + s(c, "store") + ".png";
				l.add(obj("pkconsumer", s(c, "id"), "pkstoreid", s(c, "store"), "storename", s(s.stores.get(s(c, "store")), "name"),
						"money", s(c, "money"), "time", s(c, "time"), "blminattachmenturl", img, "blattachmenturl", img,
						"blinattachmenturl", img, "blmaxattachmenturl", img));
			}
		}
		l.sort(StubServer.newest());
		return page(l, r);
	}

	private Object evaluate(Req r) {
		JsonObject m = s.member(r), consumption = null;
		// There is no break, so if ids repeat the last matching consumption is used.
		for (JsonObject c : all(m, "consumptions")) {
			if (r.get("pkconsumer").equals(s(c, "id"))) {
				consumption = c;
			}
		}
		// A missing startnum defaults to -1, which fails the range check below.
		double stars = r.num("startnum", -1);
		if (consumption == null || assessmentOf(m, s(consumption, "id")) != null) {
			throw fail(consumption == null ? "消费记录不存在" : "该消费已评价");
		}
		// Accepts any value above 0 up to 5, such as 4.5. The raw string is what gets stored.
		if (stars <= 0 || stars > 5) {
			throw fail("请选择评分");
		}
		String name = s(m, "nickname").isEmpty() ? s(m, "membername") : s(m, "nickname");
		list(s.data, "assessments").add(obj("id", s.next(), "store", s(consumption, "store"), "memberid", s(m, "id"),
				"consumer", s(consumption, "id"), "member", name, "content", r.get("content"), "startnum", r.get("startnum"),
				"time", now(), "pics", 0));
		return new JsonArray();
	}

	private Object deleteEvaluation(Req r) {
		JsonObject m = s.member(r);
		for (JsonObject a : all(s.data, "assessments")) {
			if (r.get("pkassessment").equals(s(a, "id")) && s(m, "id").equals(s(a, "memberid"))) {
				// Returns right after the removal, so the loop never steps on past the changed
				// array. Only the caller's own assessment can be deleted.
				s.data.getAsJsonArray("assessments").remove(a);
				return new JsonArray();
			}
		}
		throw fail("评价不存在");
	}

	// ---- accounts ----

	private static String nameOf(JsonArray list, String id) {
		// Lists of {pklistid, typename} are used for both card types and banks. null means the id
		// is unknown.
		for (JsonElement e : list) {
			if (id.equals(s(e.getAsJsonObject(), "pklistid"))) {
				return s(e.getAsJsonObject(), "typename");
			}
		}
		return null;
	}

	/**
	 * Throws the refusal instead of returning null, so callers can use the result directly.
	 */
	private JsonObject account(JsonObject m, String id) {
		for (JsonObject a : all(m, "accounts")) {
			if (id.equals(s(a, "id"))) {
				return a;
			}
		}
		throw fail("账户不存在");
	}

	private Object accounts(Req r) {
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject a : all(s.member(r), "accounts")) {
			l.add(obj("pkmberaccount", s(a, "id"), "pklist", s(a, "pklist"), "account", s(a, "account"),
					"listtypename", nameOf(s.data.getAsJsonArray("cardtypes"), s(a, "pklist")),
					"openbankname", s(a, "bankname"), "branchbank", s(a, "branchbank"), "name", s(a, "name")));
		}
		return arr(l);
	}

	/** pklist "1801" Alipay, "1802" bank card (bank, name and branchbank required). */
	private Object addAccount(Req r) {
		JsonObject m = s.member(r);
		String type = r.get("pklist"), bank = nameOf(s.data.getAsJsonArray("banks"), r.get("bank"));
		// If the account is empty, its message is chosen even when the type is also unknown.
		if (nameOf(s.data.getAsJsonArray("cardtypes"), type) == null || r.get("account").isEmpty()) {
			throw fail(r.get("account").isEmpty() ? "请输入账户" : "请选择账户类型");
		}
		// A bank card needs a bank id found in the banks list, plus the holder name and the
		// branch.
		if ("1802".equals(type) && (bank == null || r.get("name").isEmpty() || r.get("branchbank").isEmpty())) {
			throw fail("请填写开户银行、开户行和开户人");
		}
		// For Alipay and other non-bank types, bank and bankname are stored empty whatever was
		// sent.
		list(m, "accounts").add(obj("id", s.next(), "pklist", type, "account", r.get("account"),
				"bank", "1802".equals(type) ? r.get("bank") : "", "bankname", "1802".equals(type) ? bank : "",
				"name", r.get("name"), "branchbank", r.get("branchbank")));
		return new JsonArray();
	}

	/** Without pkmberaccount (none bound yet) it binds a new account of type pklist. */
	private Object changeAccount(Req r) {
		// A request without an account id is handled as a new binding.
		if (r.get("pkmberaccount").isEmpty()) {
			return addAccount(r);
		}
		JsonObject a = account(s.member(r), r.get("pkmberaccount"));
		if (r.get("account").isEmpty()) {
			throw fail("请输入账户");
		}
		// Only the account number changes. Type, bank and holder stay as they were bound.
		a.addProperty("account", r.get("account"));
		return new JsonArray();
	}

	// ---- wallet ----

	private static String month(JsonObject o) {
		// The "yyyy-MM" prefix of the time. A time shorter than 7 characters gives "".
		return s(o, "time").length() < 7 ? "" : s(o, "time").substring(0, 7);
	}

	/** Points: one per yuan spent up to the end of the month (yyyy-MM). */
	private static String points(JsonObject m, String month) {
		double p = 0;
		for (JsonObject c : all(m, "consumptions")) {
			// The zero-padded "yyyy-MM" strings sort as the months do, so <= 0 means the same
			// month or earlier. The sum is truncated, so 12.9 + 30.5 gives "43".
			p += month(c).compareTo(month) <= 0 ? number(c, "money", 0) : 0;
		}
		return String.valueOf((long) p);
	}

	private static double sum(JsonObject m, String key, String month) {
		double total = 0;
		for (JsonObject o : all(m, key)) {
			total += month(o).compareTo(month) <= 0 ? number(o, "money", 0) : 0;
		}
		return total;
	}

	/** The month's spending and the running totals of cash back (dividends) and withdrawals (asked, paid out) to its end. */
	private Object wallet(Req r) {
		JsonObject m = s.member(r);
		String month = r.get("moth");
		// should and paid cover only the requested month, while bonus and the cash counts run from
		// the first month up to it.
		double should = 0, paid = 0, done = 0, bonus = sum(m, "dividends", month);
		int asked = 0, ok = 0;
		for (JsonObject c : all(m, "consumptions")) {
			if (month.equals(month(c))) {
				should += number(c, "should", 0);
				paid += number(c, "money", 0);
			}
		}
		for (JsonObject c : all(m, "cashes")) {
			if (month(c).compareTo(month) <= 0) {
				asked++;
				ok += c.has("gtime") ? 1 : 0;
				done += c.has("gtime") ? number(c, "money", 0) : 0;
			}
		}
		// takenpercent is paid-out cash over total bonus, so 50 paid of 200 gives money(0.25). A
		// zero bonus gives 0 instead of dividing by zero.
		return one(obj("shouldmoney", money(should), "money", money(paid), "integers", String.valueOf((long) paid),
				"totalbonus", money(bonus), "takenok", String.valueOf(ok), "takenno", String.valueOf(asked),
				"totalintegral", points(m, month), "takenpercent", money(bonus == 0 ? 0 : done / bonus)));
	}

	private List<JsonObject> inMonth(Req r, String key) {
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject o : all(s.member(r), key)) {
			// Unlike points and sum, this keeps only the exact month.
			if (r.get("ymonth").equals(month(o))) {
				l.add(o);
			}
		}
		l.sort(StubServer.newest());
		return l;
	}

	private Object consumptions(Req r) {
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject c : inMonth(r, "consumptions")) {
			l.add(obj("time", s(c, "time"), "money", s(c, "money"), "storename", s(s.stores.get(s(c, "store")), "name")));
		}
		return arr(l);
	}

	private Object dividends(Req r) {
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject d : inMonth(r, "dividends")) {
			l.add(obj("dividemoney", s(d, "money"), "ymonth", month(d), "dividetype", s(d, "type")));
		}
		return arr(l);
	}

	private Object cashes(Req r) {
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject c : inMonth(r, "cashes")) {
			l.add(obj("money", s(c, "money"), "time", s(c, "time"), "gtime", s(c, "gtime"),
					"state", c.has("gtime") ? "已到账" : "处理中"));
		}
		return arr(l);
	}

	/** Cash back not yet withdrawn; refused while a withdrawal is being processed. */
	private double available(JsonObject m) {
		// Any withdrawal without gtime is still pending and blocks both the query and a new
		// withdrawal.
		for (JsonObject c : all(m, "cashes")) {
			if (!c.has("gtime")) {
				throw fail("您有提现申请正在处理中，请稍后再试");
			}
		}
		// All dividends minus all withdrawals, for example 120 − 80 = 40.
		return sum(m, "dividends", "9999-99") - sum(m, "cashes", "9999-99");
	}

	private Object cashable(Req r) {
		return one(obj("takenno", money(available(s.member(r)))));
	}

	private Object cash(Req r) {
		JsonObject m = s.member(r);
		double amount = r.num("money", 0);
		// Called for its check only: an unknown account fails before the amount is looked at.
		account(m, r.get("pkmemaccount"));
		// The 1e-9 margin absorbs floating-point error. For example, 0.7 − 0.4 gives
		// 0.29999999999999993, yet asking for 0.3 passes.
		if (amount <= 0 || amount > available(m) + 1e-9) {
			throw fail("提现金额超出可提现金额");
		}
		// The new withdrawal has no gtime, so it stays pending and blocks further withdrawals.
		list(m, "cashes").add(obj("money", money(amount), "time", now(), "account", r.get("pkmemaccount")));
		return new JsonArray();
	}

	/** Records a card order (type "1" reissue) and answers the Alipay order string, signed with the server key. */
	private Object cardOrder(Req r) {
		JsonObject m = s.member(r);
		// An empty type means "0". The fee comes from cardfee under that type, and a type with no
		// fee is refused.
		String type = r.get("type").isEmpty() ? "0" : r.get("type"), fee = s(s.data.getAsJsonObject("cardfee"), type);
		if (fee.isEmpty()) {
			throw fail("未知的办卡类型");
		}
		// The order number is local time as 14 digits followed by a fresh server id.
		String no = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + s.next();
		list(m, "orders").add(obj("no", no, "type", type, "fee", fee, "time", now()));
		// The field order and quoting form the exact text that gets signed, so any change here
		// changes the signature.
		String order = "partner=\"2088000000000000\"&seller_id=\"pay@daldedor.example\"&out_trade_no=\"" + no
				+ "\"&subject=\"乐享会员卡\"&body=\"" + ("1".equals(type) ? "补办实体卡" : "申请实体卡") + "\"&total_fee=\"" + fee
				+ "\"&notify_url=\"" + s.baseUrl() + "/cardpaynotify\"&service=\"mobile.securitypay.pay\""
				+ "&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"30m\"";
		try {
			Signature sign = Signature.getInstance("SHA1withRSA");
			sign.initSign(s.keys.getPrivate());
			sign.update(order.getBytes(UTF_8));
			// SHA1withRSA is computed over the UTF-8 bytes of the unsigned string. The Base64
			// signature is URL-encoded and appended with sign_type.
			return order + "&sign=\"" + URLEncoder.encode(Base64.getEncoder().encodeToString(sign.sign()), UTF_8)
					+ "\"&sign_type=\"RSA\"";
		} catch (GeneralSecurityException e) {
			// A signing failure is not a refusal made with fail(), so it surfaces as an unchecked
			// exception.
			throw new IllegalStateException(e);
		}
	}

	// ---- messages ----

	/** type SYSTEM, TIP (the member's own) or ACTIVITY (the city's, or nationwide); newest first. */
	private Object messages(Req r) {
		// Only TIP resolves the member, so system and activity messages can be read without a
		// member. For those types the member stays empty.
		String type = r.get("type"), member = "TIP".equals(type) ? s(s.member(r), "id") : "";
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject msg : all(s.data, "messages")) {
			// Other types match only messages with an empty member. ACTIVITY also keeps messages
			// with no city or with the requested city.
			if (type.equals(s(msg, "type")) && member.equals(s(msg, "member"))
					&& (!"ACTIVITY".equals(type) || s(msg, "city").isEmpty() || s(msg, "city").equals(r.get("city")))) {
				String id = s(msg, "id"), time = s(msg, "time");
				// The message time fills ts, time, createtime and begindate alike. pkacivityid
				// carries the message's action.
				l.add(obj("pksystemmessageid", id, "title", s(msg, "title"), "content", s(msg, "content"), "ts", time,
						"time", time, "createtime", time, "begindate", time, "enddate", "", "type", type,
						"url", s(msg, "url"), "dr", "0", "pkuserid", member, "pkacivityid", s(msg, "action"),
						"logo", s.baseUrl() + "/img/msg/" + id + ".png", "username", ""));
			}
		}
		l.sort(StubServer.newest());
		return page(l, r);
	}
}
