package com.cn.daldedor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cn.daldedor.stubserver.StubServer.Req;
import static com.cn.daldedor.stubserver.StubServer.all;
import static com.cn.daldedor.stubserver.StubServer.arr;
import static com.cn.daldedor.stubserver.StubServer.fail;
import static com.cn.daldedor.stubserver.StubServer.meters;
import static com.cn.daldedor.stubserver.StubServer.number;
import static com.cn.daldedor.stubserver.StubServer.obj;
import static com.cn.daldedor.stubserver.StubServer.page;
import static com.cn.daldedor.stubserver.StubServer.s;

/** Version, areas, business zones, store types, stores, goods, store evaluations, banners, promotions. */
final class Places {
	private static final String[] GRADES = { "好评", "中评", "差评" };
	private final StubServer s;

	Places(StubServer s) {
		this.s = s;
	}

	void routes(Map<String, StubServer.Api> m) {
		m.put("/vlidateversion", this::version);
		m.put("/bannerinfo", this::banners);
		m.put("/getidsbyareaname", this::cityIds);
		m.put("/areahotlist", this::areaList);
		m.put("/areastocitys", this::cities);
		m.put("/countrybuszone", r -> zones(r, "country", r.get("pkcountry")));
		m.put("/qrynearbusizone", this::nearZones);
		m.put("/storetypelist", this::types);
		m.put("/storenearlist", this::nearStores);
		m.put("/storeHothomepage", this::hotStores);
		m.put("/storebaseinfo", this::storeInfo);
		m.put("/appproducttypelist", this::goodsTypes);
		m.put("/appproductlist", this::goods);
		m.put("/storeAssessTotalnum", this::assessTotal);
		m.put("/storeAssessment", this::assessments);
		m.put("/actihomepage", this::actions);
		m.put("/actstorehomepage", this::actionDetail);
	}

	/** The served version; state "0" when the client's version (dotted numbers) is not older. */
	private Object version(Req r) {
		JsonObject v = s.data.getAsJsonObject("version").deepCopy();
		String[] mine = r.get("version").split("\\."), served = s(v, "version").split("\\.");
		int diff = 0;
		for (int i = 0; diff == 0 && i < Math.max(mine.length, served.length); i++) {
			diff = Integer.compare(i < mine.length ? part(mine[i]) : 0, i < served.length ? part(served[i]) : 0);
		}
		if (diff >= 0) {
			v.addProperty("state", "0");
		}
		JsonArray a = new JsonArray();
		a.add(v);
		return a;
	}

	private static int part(String n) {
		return n.matches("\\d{1,9}") ? Integer.parseInt(n) : 0;
	}

	private Object banners(Req r) {
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject b : all(s.data, "banners")) {
			l.add(obj("imgurl", s(b, "img"), "clickimeurl", s(b, "url")));
		}
		return arr(l);
	}

	// ---- areas ----

	private static JsonObject areaView(JsonObject a) {
		return obj("pkareaid", s(a, "id"), "areaname", s(a, "name"), "pkparentareaid", s(a, "pid"), "dr", "0");
	}

	/** An area of the given level (id length) named like name; "合肥" matches "合肥市". */
	private JsonObject named(String name, int level, String parent) {
		String n = name.replaceAll("[市区县]$", "");
		for (JsonObject a : s.areas.values()) {
			if (!n.isEmpty() && s(a, "id").length() == level && (parent == null || parent.equals(s(a, "pid")))
					&& s(a, "name").replaceAll("[市区县]$", "").equals(n)) {
				return a;
			}
		}
		return null;
	}

	private Object cityIds(Req r) {
		JsonArray out = new JsonArray();
		JsonObject city = named(r.get("city"), 4, null);
		if (city != null) {
			out.add(obj("provinceid", s(city, "pid"), "cityid", s(city, "id"),
					"countryid", s(named(r.get("country"), 6, s(city, "id")), "id")));
		}
		return out;
	}

	/** pid "0": the hot cities; otherwise the areas under pid. */
	private Object areaList(Req r) {
		String pid = r.get("pid");
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject a : s.areas.values()) {
			if ("0".equals(pid) ? a.has("hot") : pid.equals(s(a, "pid"))) {
				l.add(areaView(a));
			}
		}
		return page(l, r);
	}

	private Object cities(Req r) {
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject a : s.areas.values()) {
			if (s(a, "id").length() == 4) {
				l.add(areaView(a));
			}
		}
		return arr(l);
	}

	// ---- business zones ----

	private JsonObject zoneView(JsonObject z, Req r) {
		String id = s(z, "id"), img = s.baseUrl() + "/img/zone/" + id + ".png";
		int n = 0;
		for (JsonObject st : s.stores.values()) {
			if (id.equals(s(st, "zone"))) {
				n++;
			}
		}
		return obj("pkbuszone", id, "buszonename", s(z, "name"), "info", s(z, "info"), "storenum", n,
				"distance", StubServer.distance(z, r), "xaxis", z.get("x"), "yaxis", z.get("y"),
				"blminattachmenturl", img, "blattachmenturl", img, "blinattachmenturl", img, "blmaxattachmenturl", img);
	}

	private Object zones(Req r, String key, String value) {
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject z : s.zones.values()) {
			if (value.equals(s(z, key))) {
				l.add(zoneView(z, r));
			}
		}
		return arr(l);
	}

	private Object nearZones(Req r) {
		String city = r.get("pkcity"), country = r.get("pkcountry");
		double radius = r.num("distance", 0);
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject z : s.zones.values()) {
			if ((city.isEmpty() || city.equals(s(z, "city"))) && (country.isEmpty() || country.equals(s(z, "country")))
					&& (radius <= 0 || meters(z, r) <= radius)) {
				l.add(zoneView(z, r));
			}
		}
		l.sort(Comparator.comparingDouble(v -> number(v, "distance", 0)));
		return page(l, r);
	}

	// ---- store types and stores ----

	/** With pid, the sub-types of that first-level type; without, every type, each header before its sub-types. */
	private Object types(Req r) {
		String pid = r.get("pid");
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject t : s.types.values()) {
			String id = s(t, "id");
			if (pid.isEmpty() || id.length() > pid.length() && id.startsWith(pid)) {
				l.add(obj("pkstoretypeid", id, "typename", s(t, "name")));
			}
		}
		l.sort(Comparator.comparing(v -> s(v, "pkstoretypeid")));
		return arr(l);
	}

	/**
	 * Stores filtered by pkcity (the store's city or district), pkstoretype (a type or any of its
	 * sub-types), pkbuszone, distance (metres) and search (searchflag "0" by storename, "1" by
	 * storetypename); sorted by sort ("1" best rated, "2" lowest discount, else nearest) and paged.
	 */
	private Object nearStores(Req r) {
		String city = r.get("pkcity"), type = r.get("pkstoretype"), zone = r.get("pkbuszone"), flag = r.get("searchflag");
		double radius = r.num("distance", 0);
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject st : s.stores.values()) {
			String typeId = s(st, "type");
			String typeNames = s(s.types.get(typeId), "name") + "," + s(s.types.get(typeId.substring(0, 5)), "name");
			if ((city.isEmpty() || city.equals(s(st, "city")) || city.equals(s(st, "district"))) && typeId.startsWith(type)
					&& (zone.isEmpty() || zone.equals(s(st, "zone"))) && (radius <= 0 || meters(st, r) <= radius)
					&& (!"0".equals(flag) || s(st, "name").contains(r.get("storename")))
					&& (!"1".equals(flag) || typeNames.contains(r.get("storetypename")))) {
				l.add(s.storeView(st, r));
			}
		}
		Comparator<JsonObject> nearest = Comparator.comparingDouble(v -> number(v, "distance", Double.MAX_VALUE));
		String sort = r.get("sort");
		if ("1".equals(sort)) {
			l.sort(Comparator.comparingDouble((JsonObject v) -> -number(v, "levels", 0)).thenComparing(nearest));
		} else if ("2".equals(sort)) {
			l.sort(Comparator.comparingDouble((JsonObject v) -> number(v, "discount", 10)).thenComparing(nearest));
		} else {
			l.sort(nearest);
		}
		return page(l, r);
	}

	/** Home floors: the stores of the chosen city, or within 50 km of the user, nearest first. */
	private Object hotStores(Req r) {
		if (r.get("pkcity").isEmpty()) {
			r.p.put("distance", "50000");
		}
		r.p.remove("sort");
		return nearStores(r);
	}

	private JsonObject store(String id) {
		JsonObject st = s.stores.get(id);
		if (st == null) {
			throw fail("商家不存在");
		}
		return st;
	}

	private Object storeInfo(Req r) {
		JsonObject st = store(r.get("id"));
		JsonArray pics = new JsonArray();
		for (int i = 1; i <= 3; i++) {
			pics.add(obj("blurl", s.baseUrl() + "/img/store/" + s(st, "id") + "-" + i + ".png"));
		}
		return obj("storename", s(st, "name"), "address", s(st, "address"), "descript", s(st, "descript"),
				"discount", s(st, "discount"), "discountexplanation", s(st, "explain"), "tel", s(st, "tel"),
				"opentime", "09:00", "closetime", "22:00", "xaxis", st.get("x"), "yaxis", st.get("y"), "pic", pics);
	}

	private Object goodsTypes(Req r) {
		Map<String, JsonObject> l = new LinkedHashMap<>();
		for (JsonObject g : all(s.data, "goods")) {
			if (r.get("pkstoreid").equals(s(g, "store"))) {
				l.put(s(g, "type"), obj("pkproducttypeid", s(g, "type"), "typename", s(g, "typename")));
			}
		}
		return arr(new ArrayList<>(l.values()));
	}

	private Object goods(Req r) {
		List<JsonObject> l = new ArrayList<>();
		int i = 0;
		for (JsonObject g : all(s.data, "goods")) {
			i++;
			if (r.get("pkstoreid").equals(s(g, "store")) && r.get("pkproducttypeid").equals(s(g, "type"))) {
				l.add(obj("productname", s(g, "name"), "info", s(g, "info"), "tipinfo", s(g, "tip"), "price", s(g, "price"),
						"unit", s(g, "unit"), "logo", s.baseUrl() + "/img/goods/" + i + ".png"));
			}
		}
		return arr(l);
	}

	// ---- store evaluations ----

	/** Grade "1" good (4 stars or more), "2" neutral (2 or more), "3" bad. */
	private static String grade(JsonObject a) {
		double n = number(a, "startnum", 0);
		return n >= 4 ? "1" : n >= 2 ? "2" : "3";
	}

	private Object assessTotal(Req r) {
		String id = s(store(r.get("id")), "id");
		int[] counts = new int[3];
		int total = 0;
		for (JsonObject a : all(s.data, "assessments")) {
			if (id.equals(s(a, "store"))) {
				counts[Integer.parseInt(grade(a)) - 1]++;
				total++;
			}
		}
		List<JsonObject> l = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			l.add(obj("typename", GRADES[i], "num", counts[i], "pklist", i + 1));
		}
		return obj("totalnum", total, "assrec", arr(l));
	}

	private Object assessments(Req r) {
		String id = r.get("id"), type = r.get("type");
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject a : all(s.data, "assessments")) {
			if (id.equals(s(a, "store")) && (type.isEmpty() || type.equals(grade(a)))) {
				l.add(a);
			}
		}
		l.sort(StubServer.newest());
		List<JsonElement> out = new ArrayList<>();
		for (JsonObject a : l) {
			out.add(s.assessView(a));
		}
		return page(out, r);
	}

	// ---- promotions ----

	/** The city's promotions running today (all cities when pkcity is empty). */
	private Object actions(Req r) {
		String city = r.get("pkcity"), today = LocalDate.now().toString();
		List<JsonObject> l = new ArrayList<>();
		for (JsonObject a : all(s.data, "actions")) {
			if ((city.isEmpty() || city.equals(s(a, "city"))) && s(a, "bdate").compareTo(today) <= 0
					&& s(a, "edate").compareTo(today) >= 0) {
				l.add(obj("pkactivity", s(a, "id"), "acttitle", s(a, "title"),
						"titlelogo", s.baseUrl() + "/img/action/" + s(a, "id") + ".png"));
			}
		}
		return page(l, r);
	}

	private Object actionDetail(Req r) {
		for (JsonObject a : all(s.data, "actions")) {
			if (r.get("pkactivity").equals(s(a, "id"))) {
				List<JsonObject> shops = new ArrayList<>();
				for (JsonElement id : a.has("stores") ? a.getAsJsonArray("stores") : new JsonArray()) {
					shops.add(s.storeView(s.stores.get(id.getAsString()), r));
				}
				List<JsonObject> l = new ArrayList<>();
				l.add(obj("pkactivity", s(a, "id"), "acttitle", s(a, "title"), "info", s(a, "info"), "bdate", s(a, "bdate"),
						"edate", s(a, "edate"), "actlogo", s.baseUrl() + "/img/action/" + s(a, "id") + "-l.png",
						"content", a.has("stores") ? arr(shops) : JsonNull.INSTANCE));
				return arr(l);
			}
		}
		throw fail("活动不存在");
	}
}
