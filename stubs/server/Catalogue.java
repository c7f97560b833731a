// Stand-in for the app's server: the fixed catalogue (car types, prices, banners, news, system params, pages,
// new-user coupons) read from the data file /server/catalogue.txt beside it.
package server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses the catalogue: one record per line, fields split by '|', '#' starts a comment line.
 */
final class Catalogue {

	static final class CarType {
		String id, title, img, capacity, lwh, volume;
		BigDecimal startPrice, startKm, perKm;
	}

	static final class RechargePrice {
		String id;
		BigDecimal price, oldPrice;
		int isHot;
	}

	static final class Banner {
		String id, img, content;
		int type;
	}

	static final class News {
		String id, title, time, img, url, body;
	}

	static final class Page {
		String path, title, body;
	}

	static final class CouponTemplate {
		BigDecimal value, condition;
		int days;
		String color, info;
	}

	final List<CarType> carTypes = new ArrayList<CarType>();
	final List<String> extNeeds = new ArrayList<String>();
	final List<RechargePrice> recharges = new ArrayList<RechargePrice>();
	final List<Banner> banners = new ArrayList<Banner>();
	final List<News> news = new ArrayList<News>();
	final String[] params = new String[15];
	final List<Page> pages = new ArrayList<Page>();
	final List<CouponTemplate> newUserCoupons = new ArrayList<CouponTemplate>();

	static Catalogue load() throws IOException {
		InputStream in = Catalogue.class.getResourceAsStream("/server/catalogue.txt");
		if (in == null) {
			throw new IOException("/server/catalogue.txt not on the classpath");
		}
		Catalogue c = new Catalogue();
		BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		try {
			String line;
			int n = 0;
			while ((line = r.readLine()) != null) {
				n++;
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				String[] f = line.split("\\|", -1);
				try {
					c.add(f);
				} catch (RuntimeException e) {
					throw new IOException("catalogue.txt line " + n + ": " + e.getMessage(), e);
				}
			}
		} finally {
			r.close();
		}
		return c;
	}

	private void add(String[] f) {
		String kind = f[0];
		if (kind.equals("cartype")) {
			need(f, 10);
			CarType t = new CarType();
			t.id = f[1];
			t.title = f[2];
			t.img = f[3];
			t.capacity = f[4];
			t.lwh = f[5];
			t.volume = f[6];
			t.startPrice = new BigDecimal(f[7]);
			t.startKm = new BigDecimal(f[8]);
			t.perKm = new BigDecimal(f[9]);
			carTypes.add(t);
		} else if (kind.equals("extneed")) {
			need(f, 2);
			extNeeds.add(f[1]);
		} else if (kind.equals("recharge")) {
			need(f, 5);
			RechargePrice p = new RechargePrice();
			p.id = f[1];
			p.price = new BigDecimal(f[2]);
			p.oldPrice = new BigDecimal(f[3]);
			p.isHot = Integer.parseInt(f[4]);
			recharges.add(p);
		} else if (kind.equals("banner")) {
			need(f, 5);
			Banner b = new Banner();
			b.id = f[1];
			b.img = f[2];
			b.type = Integer.parseInt(f[3]);
			b.content = f[4];
			banners.add(b);
		} else if (kind.equals("news")) {
			need(f, 7);
			News s = new News();
			s.id = f[1];
			s.title = f[2];
			s.time = f[3];
			s.img = f[4];
			s.url = f[5];
			s.body = f[6];
			news.add(s);
		} else if (kind.equals("param")) {
			need(f, 3);
			int i = Integer.parseInt(f[1]);
			if (i < 1 || i > 14) {
				throw new IllegalArgumentException("param number " + i + " not in 1..14");
			}
			params[i] = f[2];
		} else if (kind.equals("page")) {
			need(f, 4);
			Page p = new Page();
			p.path = f[1];
			p.title = f[2];
			p.body = f[3];
			pages.add(p);
		} else if (kind.equals("coupon")) {
			need(f, 6);
			CouponTemplate t = new CouponTemplate();
			t.value = new BigDecimal(f[1]);
			t.condition = new BigDecimal(f[2]);
			t.days = Integer.parseInt(f[3]);
			t.color = f[4];
			t.info = f[5];
			newUserCoupons.add(t);
		} else {
			throw new IllegalArgumentException("unknown record kind " + kind);
		}
	}

	private static void need(String[] f, int n) {
		if (f.length != n) {
			throw new IllegalArgumentException(f[0] + " needs " + n + " fields, has " + f.length);
		}
	}

	CarType carType(String id) {
		for (CarType t : carTypes) {
			if (t.id.equals(id)) {
				return t;
			}
		}
		return null;
	}

	RechargePrice recharge(String id) {
		for (RechargePrice p : recharges) {
			if (p.id.equals(id)) {
				return p;
			}
		}
		return null;
	}
}
