package com.cn.daldedor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's backend (UrlConfig paths): a small working server on 127.0.0.1 that keeps
 * its state in memory, seeded from stubserver-data.json on the class path. Answers
 * {"code":"-1","mes":"...","obj":...}; an unknown or idle session token gives code "-204".
 * It reads HTTP itself: com.sun.net.httpserver refuses the app's "//path" request targets.
 */
public class StubServer {

	interface Api {
		Object call(Req r);
	}

	static final class Fail extends RuntimeException {
		final String code;

		Fail(String code, String mes) {
			super(mes);
			this.code = code;
		}
	}

	/** One request's parameters: query string, form or JSON body, and multipart parts. */
	static final class Req {
		final Map<String, String> p = new HashMap<>();
		final Map<String, byte[]> files = new HashMap<>();
		String mes = "";

		String get(String k) {
			String v = p.get(k);
			return v == null ? "" : v.trim();
		}

		double num(String k, double def) {
			try {
				return Double.parseDouble(get(k));
			} catch (NumberFormatException e) {
				return def;
			}
		}
	}

	private static final long SESSION_MILLIS = 2 * 60 * 60 * 1000L;
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
	private static StubServer shared;

	private final ServerSocket socket;
	private final Map<String, Api> routes = new HashMap<>();
	final KeyPair keys;
	JsonObject data;
	final Map<String, JsonObject> areas = new LinkedHashMap<>(), zones = new LinkedHashMap<>(),
			types = new LinkedHashMap<>(), stores = new LinkedHashMap<>(), members = new LinkedHashMap<>();
	final Map<String, String> tokens = new HashMap<>(), sms = new HashMap<>();
	final Map<String, Long> used = new HashMap<>();
	final Map<String, byte[]> uploads = new HashMap<>();
	private int seq;

	public static synchronized StubServer shared() {
		if (shared == null) {
			try {
				shared = new StubServer(0);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return shared;
	}

	StubServer(int port) throws IOException {
		try {
			KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
			gen.initialize(1024);
			keys = gen.generateKeyPair();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
		new Places(this).routes(routes);
		new Members(this).routes(routes);
		socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		reset();
		ExecutorService pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stubserver");
			t.setDaemon(true);
			return t;
		});
		pool.execute(() -> {
			while (true) {
				try {
					Socket c = socket.accept();
					pool.execute(() -> serve(c));
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public static void main(String[] args) throws Exception {
		StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println(server.baseUrl());
		Thread.currentThread().join();
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + socket.getLocalPort();
	}

	/** Reloads the seed data and forgets sessions, SMS codes and uploads. */
	public synchronized void reset() {
		String text;
		try (InputStream in = StubServer.class.getResourceAsStream("/stubserver-data.json")) {
			text = new String(in.readAllBytes(), UTF_8).replace("{base}", baseUrl());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		data = JsonParser.parseString(text).getAsJsonObject();
		dates(data);
		index(areas, "areas");
		index(zones, "zones");
		index(types, "types");
		index(stores, "stores");
		index(members, "members");
		for (JsonObject z : zones.values()) {
			z.addProperty("city", s(areas.get(s(z, "country")), "pid"));
		}
		for (JsonObject st : stores.values()) {
			st.addProperty("city", s(zones.get(s(st, "zone")), "city"));
			st.addProperty("district", s(zones.get(s(st, "zone")), "country"));
		}
		tokens.clear();
		used.clear();
		sms.clear();
		uploads.clear();
		seq = 1000;
	}

	/** The last SMS code "sent" to a phone, or null. */
	public synchronized String smsCode(String phone) {
		return sms.get(phone);
	}

	/** Sets the version the update check serves; a client already on that version gets state "0". */
	public synchronized void setVersion(String version, String state, String url, String content) {
		data.add("version", obj("version", version, "state", state, "url", url, "content", content));
	}

	private void index(Map<String, JsonObject> map, String key) {
		map.clear();
		for (JsonObject o : all(data, key)) {
			map.put(s(o, "id"), o);
		}
	}

	/** Seed times are given as days ago ("ago", "gago") or days from today ("from", "to"). */
	private static void dates(JsonElement e) {
		if (e.isJsonArray()) {
			for (JsonElement c : e.getAsJsonArray()) {
				dates(c);
			}
		} else if (e.isJsonObject()) {
			JsonObject o = e.getAsJsonObject();
			LocalDateTime now = LocalDateTime.now();
			if (o.has("ago")) {
				o.addProperty("time", now.minusMinutes(Math.round(o.get("ago").getAsDouble() * 1440)).format(TIME));
			}
			if (o.has("gago")) {
				o.addProperty("gtime", now.minusMinutes(Math.round(o.get("gago").getAsDouble() * 1440)).format(TIME));
			}
			if (o.has("from")) {
				o.addProperty("bdate", now.plusDays(o.get("from").getAsLong()).toLocalDate().toString());
				o.addProperty("edate", now.plusDays(o.get("to").getAsLong()).toLocalDate().toString());
			}
			for (Map.Entry<String, JsonElement> c : o.entrySet()) {
				dates(c.getValue());
			}
		}
	}

	String next() {
		return String.valueOf(++seq);
	}

	/** The member whose session token the request carries. */
	JsonObject member(Req r) {
		String token = r.get("tokenid");
		Long last = used.get(token);
		long now = System.currentTimeMillis();
		if (last == null || now - last > SESSION_MILLIS) {
			tokens.remove(token);
			used.remove(token);
			throw new Fail("-204", "登录已超时，请重新登录");
		}
		used.put(token, now);
		return members.get(tokens.get(token));
	}

	JsonObject storeView(JsonObject st, Req r) {
		String id = s(st, "id"), type = s(st, "type"), img = baseUrl() + "/img/store/" + id + ".png";
		JsonObject zone = zones.get(s(st, "zone"));
		int assessments = 0;
		for (JsonObject a : all(data, "assessments")) {
			if (id.equals(s(a, "store"))) {
				assessments++;
			}
		}
		return obj("pkstoreid", id, "pkstore", id, "storename", s(st, "name"), "sname", s(st, "name"),
				"pkstoretypeid", type, "typename", s(types.get(type), "name"), "pkbuszone", s(zone, "id"),
				"buszonename", s(zone, "name"), "address", s(st, "address"), "descript", s(st, "descript"),
				"discount", s(st, "discount"), "levels", s(st, "levels"), "xaxis", st.get("x"), "yaxis", st.get("y"),
				"distance", distance(st, r), "assnum", String.valueOf(assessments), "logo", img, "storelogo", img,
				"blminattachmenturl", img, "blattachmenturl", img, "blinattachmenturl", img,
				"blmaxattachmenturl", baseUrl() + "/img/store/" + id + "-l.png", "dr", "0");
	}

	JsonObject assessView(JsonObject a) {
		String id = s(a, "id");
		JsonArray pics = new JsonArray();
		for (int i = 1; a.has("pics") && i <= a.get("pics").getAsInt(); i++) {
			pics.add(baseUrl() + "/img/assess/" + id + "-" + i + ".png");
		}
		return obj("pkassessment", id, "pkstoreid", s(a, "store"), "storename", s(stores.get(s(a, "store")), "name"),
				"membername", s(a, "member"), "memheadimg", baseUrl() + "/img/head/a" + id + ".png",
				"content", s(a, "content"), "startnum", s(a, "startnum"), "time", s(a, "time"), "picurls", pics,
				"dr", "0");
	}

	// ---- HTTP ----

	/** One request per connection: request line, headers, a Content-Length body. */
	private void serve(Socket c) {
		try (Socket conn = c; InputStream in = new BufferedInputStream(conn.getInputStream())) {
			String target = line(in).split(" ")[1];
			Map<String, String> head = new HashMap<>();
			for (String h = line(in); !h.isEmpty(); h = line(in)) {
				int i = h.indexOf(':');
				head.put(h.substring(0, Math.max(i, 0)).trim().toLowerCase(Locale.ROOT), h.substring(i + 1).trim());
			}
			OutputStream out = conn.getOutputStream();
			if ("100-continue".equalsIgnoreCase(head.get("expect"))) {
				out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(ISO_8859_1));
			}
			byte[] body = in.readNBytes(Integer.parseInt(head.getOrDefault("content-length", "0")));
			try {
				handle(out, target, head.getOrDefault("content-type", ""), body);
			} catch (RuntimeException e) {
				e.printStackTrace();
				send(out, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
			}
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
		}
	}

	private static String line(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int ch = in.read(); ch >= 0 && ch != '\n'; ch = in.read()) {
			if (ch != '\r') {
				b.write(ch);
			}
		}
		return b.toString(ISO_8859_1);
	}

	private void handle(OutputStream out, String target, String type, byte[] body) throws IOException {
		int q = target.indexOf('?');
		String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/");
		Req r = new Req();
		if (q >= 0) {
			form(r, target.substring(q + 1));
		}
		String text = new String(body, UTF_8).trim();
		if (type.startsWith("multipart/")) {
			multipart(r, body, type.replaceAll(".*boundary=\"?([^\";]*).*", "$1"));
		} else if (text.startsWith("{")) {
			for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
				if (e.getValue().isJsonPrimitive()) {
					r.p.put(e.getKey(), e.getValue().getAsString());
				}
			}
		} else {
			form(r, text);
		}
		Api api = routes.get(path);
		JsonObject pages = data.getAsJsonObject("pages");
		if (api != null) {
			send(out, 200, "application/json;charset=UTF-8", call(api, r).toString().getBytes(UTF_8));
		} else if (path.startsWith("/img/") || path.startsWith("/sysimg/")) {
			send(out, 200, "image/png", image(path));
		} else if (path.endsWith(".html") || pages.has(path)) {
			String title = pages.has(path) ? s(pages, path) : path;
			send(out, 200, "text/html;charset=UTF-8", ("<html><head><meta charset=\"utf-8\"><title>" + title
					+ "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(UTF_8));
		} else {
			send(out, 404, "text/plain", ("no such path: " + path).getBytes(UTF_8));
		}
	}

	private synchronized JsonObject call(Api api, Req r) {
		JsonObject out = new JsonObject();
		try {
			Object obj = api.call(r);
			out.addProperty("code", "-1");
			out.addProperty("mes", r.mes);
			if (obj instanceof JsonElement) {
				out.add("obj", (JsonElement) obj);
			} else if (obj != null) {
				out.addProperty("obj", obj.toString());
			}
		} catch (Fail f) {
			out.addProperty("code", f.code);
			out.addProperty("mes", f.getMessage());
		}
		return out;
	}

	private static void send(OutputStream out, int status, String type, byte[] body) throws IOException {
		out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: " + type
				+ "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(ISO_8859_1));
		out.write(body);
		out.flush();
	}

	private static void form(Req r, String text) {
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				r.p.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
			}
		}
	}

	private static void multipart(Req r, byte[] body, String boundary) {
		String s = new String(body, ISO_8859_1), mark = "--" + boundary;
		for (int i = s.indexOf(mark), n; i >= 0 && (n = s.indexOf(mark, i + mark.length())) > 0; i = n) {
			String part = s.substring(i + mark.length(), n);
			int h = part.indexOf("\r\n\r\n");
			Matcher m = PART_NAME.matcher(part);
			if (h > 0 && part.endsWith("\r\n") && m.find() && m.start() < h) {
				byte[] value = part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1);
				if (part.substring(0, h).contains("filename=")) {
					r.files.put(m.group(1), value);
				} else {
					r.p.put(m.group(1), new String(value, UTF_8));
				}
			}
		}
	}

	private synchronized byte[] image(String path) throws IOException {
		if (uploads.containsKey(path)) {
			return uploads.get(path);
		}
		BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		int color = 0x404040 | path.hashCode() & 0xBFBFBF;
		for (int x = 0; x < 64; x++) {
			for (int y = 0; y < 64; y++) {
				img.setRGB(x, y, color);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	// ---- helpers ----

	static String s(JsonObject o, String k) {
		return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
	}

	static JsonObject obj(Object... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) {
			if (kv[i + 1] instanceof JsonElement) {
				o.add((String) kv[i], (JsonElement) kv[i + 1]);
			} else {
				o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
			}
		}
		return o;
	}

	static JsonArray arr(List<? extends JsonElement> l) {
		JsonArray a = new JsonArray();
		l.forEach(a::add);
		return a;
	}

	/** The array under k, created empty when missing. */
	static JsonArray list(JsonObject o, String k) {
		if (!o.has(k)) {
			o.add(k, new JsonArray());
		}
		return o.getAsJsonArray(k);
	}

	static List<JsonObject> all(JsonObject o, String k) {
		List<JsonObject> l = new ArrayList<>();
		for (JsonElement e : list(o, k)) {
			l.add(e.getAsJsonObject());
		}
		return l;
	}

	/** The start/count window of l; no count means all. */
	static JsonArray page(List<? extends JsonElement> l, Req r) {
		int start = Math.max(0, (int) r.num("start", 0));
		int end = (int) Math.min(l.size(), start + r.num("count", l.size()));
		return arr(start < end ? l.subList(start, end) : new ArrayList<JsonElement>());
	}

	static Comparator<JsonObject> newest() {
		return Comparator.comparing((JsonObject o) -> s(o, "time")).reversed();
	}

	static double number(JsonObject o, String k, double def) {
		try {
			return Double.parseDouble(s(o, k));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	/** Metres from the request's xaxis (longitude) / yaxis (latitude) to o's x/y; -1 without a location. */
	static double meters(JsonObject o, Req r) {
		double lng = r.num("xaxis", 0), lat = r.num("yaxis", 0);
		if (lng == 0 && lat == 0) {
			return -1;
		}
		double lat2 = o.get("y").getAsDouble(), dLat = Math.toRadians(lat2 - lat);
		double dLng = Math.toRadians(o.get("x").getAsDouble() - lng);
		double h = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(h));
	}

	static String distance(JsonObject o, Req r) {
		double d = meters(o, r);
		return d < 0 ? "" : String.valueOf(Math.round(d));
	}

	static String now() {
		return LocalDateTime.now().format(TIME);
	}

	static String money(double v) {
		return String.format(Locale.ROOT, "%.2f", v);
	}

	static Fail fail(String mes) {
		return new Fail("0", mes);
	}
}
