/*
 * Prepares and runs one web-service request for an UpdateOne. It merges the configured, caller and
 * post parameters into a name/value list, pulls out the paging value and derives a cache key from
 * the sorted list. It then answers from the cache or from the service. initObj must run before
 * readSon, because readSon casts the stored post data to an ArrayList and uses the md5 key.
 * createRequest sets the JsonData builder that Son2WebService later fills.
 */
package com.mdx.framework.server.api.webservice;

import com.mdx.framework.cache.DataStoreCacheManage;
import com.mdx.framework.commons.MException;
import com.mdx.framework.commons.ParamsManager;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.config.ApiConfig;
import com.mdx.framework.log.MLog;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.server.api.impl.ApiRead;
import com.mdx.framework.server.api.json.JsonData;
import com.mdx.framework.utility.Device;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.UUID;

public class Updateone2WebService implements ApiRead {

	@Override
	public Object initObj(UpdateOne model) {
		String namespace = model.getId();
		String method = model.getUrl();
		Object params = model.params;
		Object postData = model.data;
		String[][] autoparams = ApiConfig.getAutoApiInitParams(namespace,namespace, method, params, postData);
		MLog.D("system.run", "api json:", namespace, method, autoparams, params, model.getPageParams(), postData);
		// pageAble starts from the model's own paging flag and becomes true once any parameter
		// named like the page parameter has a value that parses as a long.
		ArrayList<String[]> allparam = new ArrayList<String[]>();
		boolean pageAble = model.haspage();
		if (autoparams != null) {
			for (int i = 0; i < autoparams.length; i++) {
				pageAble = (this.addValue(allparam,autoparams[i], model) || pageAble);
			}
		}
		// Caller params are merged only when they are a String[][]; other shapes reach only the
		// auto-params call above.
		if (params instanceof String[][]) {
			String[][] param = (String[][]) params;
			for (int i = 0; i < param.length; i++) {
				pageAble = (this.addValue(allparam,param[i], model) || pageAble);
			}
		}
		if (postData != null) {
			if (postData instanceof String[][]) {
				String[][] param = (String[][]) postData;
				for (String[] strings : param) {
					if (strings.length > 1) {
						pageAble = this.addValue(allparam,strings, model) || pageAble;
					}
				}
			}
		}
		model.setPostdata(allparam);
		if (model.isHasPageParams() && model.getPageParams() != null) {
			for (int i = 0; i < model.getPageParams().length; i++) {
				pageAble = this.addValue(allparam,model.getPageParams()[i], model) || pageAble;
			}
		}
		setFileMd5(model);
		// The page and page size are added last with the model's current values, so page 2 of size
		// 20 adds {pageName,"2"} and {pageSizeName,"20"}.
		if (pageAble) {
			allparam.add(new String[] { model.getPageName(), model.getPage() + "" });
			allparam.add(new String[] { model.getPageSizeName(), model.getPageSize() + "" });
		}
		return allparam;
	}

	/**
	 * Skips pairs with fewer than two entries or a null name or value, and records every other
	 * pair in the model's map. A page-name pair whose value parses as a long sets the model's
	 * page, is left out of the list and returns true. An unparseable page value is kept as an
	 * ordinary parameter.
	 */
	private boolean addValue(ArrayList<String[]> allparam,String[] param, UpdateOne model) {
		boolean pageAble;
		if ((param.length > 1) && (param[0] != null && param[1] != null)) {
			pageAble = false;
			if (param[0].equals(model.getPageName())) {
				try {
					model.setPage(Long.valueOf(param[1]));
					pageAble = true;
				} catch (Exception e) {
					allparam.add(param);
				}
			} else {
				allparam.add(param);
			}
			model.getMap().put(param[0], param[1]);
		} else {
			pageAble = false;
		}
		return pageAble;
	}

	// Cache key: md5 of the url and the sorted params, plus page and page size
	private void setFileMd5(UpdateOne model) {

		// A random UUID is the default key, so a request whose parameters can't be hashed still
		// gets its own key.
		String md5id = UUID.randomUUID().toString();
		boolean isSaveAble = true;
		if (model.getPostdata() != null) {
			if (model.getPostdata() instanceof ArrayList<?>) {
				@SuppressWarnings("unchecked")
				ArrayList<String[]> ps = (ArrayList<String[]>) model.getPostdata();
				// Sorting by name makes the key independent of parameter order: url "u" with b=2
				// then a=1 hashes "u__a=1&b=2&".
				Collections.sort(ps, new ComparatorDevice());
				ByteArrayOutputStream st = new ByteArrayOutputStream();
				try {
					st.write((model.getUrl() + "__").getBytes());
					for (String[] ss : ps) {
						st.write((ss[0] + "=" + ss[1] + "&").getBytes());
					}
					md5id = Md5.md5(st.toByteArray()) + "_" + model.getPage() + "_" + model.getPageSize();
					isSaveAble = true;
				} catch (Exception e) {
					isSaveAble = false;
				}
			} else {
				isSaveAble = false;
			}
		} else {
			isSaveAble = false;
		}
		// Only ever clears the save flag and never sets it, so a model already marked unsavable
		// stays unsavable.
		if (!isSaveAble) {
			model.setSaveAble(isSaveAble);
		}
		model.setMd5str(md5id);
	}

	public static class ComparatorDevice implements Comparator<String[]> {
		public ComparatorDevice() {
		}

		@Override
		public int compare(String[] lhs, String[] rhs) {
			return lhs[0].compareTo(rhs[0]);
		}
	}

	@Override
	public void createRequest(UpdateOne model, String host) {
		// The host string is used as the class name of the JsonData builder.
		model.mbuild = getRequest(host);
	}

	@Override
	public Son readSon(UpdateOne model) {
		int netWorkSpeed = Device.getNetWorkSpeed();
		// The cache is tried when the model asks for it or the network speed reads 0, and with
		// speed 0 the current time is passed instead of the model's cache time. A cached entry is
		// returned only if it parses with error 0; otherwise the code falls through to the
		// service.
		if (model.userCache() || netWorkSpeed == 0) {
			if (model.isSaveAble()) {
				byte[] read = DataStoreCacheManage.readByte(model.getMd5str(),netWorkSpeed == 0? System.currentTimeMillis(): model.getCacheTime());
				if (read != null) {
					Son jr;
					synchronized (this) {
						jr = new Son2WebService(new String(read), model);
					}
					if (jr.getError() == 0) {
						return jr;
					}
				}
			}
		}

		ArrayList<String[]> param = (ArrayList<String[]>) model.getPostdata();
		String[][] ps = new String[param.size()][];
		param.toArray(ps);
		IntenetRead2WebService hr = new IntenetRead2WebService();
		// Registers the reader so the model can call intermit on it during the request.
		model.setServerIntermit(hr);
		Son jr;
		try {
			String result = hr.get(ParamsManager.get(ParamsManager.PARAM_WEBSERVICE_NAMESPACE), ParamsManager.get(ParamsManager.PARAM_WEBSERVICE_URL),model.getUrl(), ps);
			synchronized (this) {
				jr = new Son2WebService(result, model);
				// The raw response is stored under the md5 key only if the model accepts this
				// error code.
				if (model.canSave(jr.getError())) {
					DataStoreCacheManage.save(model.getMd5str(), result.getBytes());
				}
			}
		} catch (MException e) {
			// A failed call becomes a plain Son that carries the exception's code and message and
			// the request's params.
			jr = new Son(e.getCode(), e.getMessage(), model.getId(), model.getErrorType());
			jr.mParams = model.getMap();
		}
		return jr;
	}

	@Override
	public void saveBuild(UpdateOne model, Object result) {
		// Null results are not stored; anything else is saved as its toString bytes.
		if (result == null)
			return;
		DataStoreCacheManage.save(model.getMd5str(), result.toString().getBytes());
	}

	@Override
	public Son readBuild(UpdateOne model) {
		byte[] read = DataStoreCacheManage.readByte(model.getMd5str(), System.currentTimeMillis());
		if (read == null) {
			// A missing cache entry gives error 9090 "storenone".
			return new Son(9090, "storenone", model.getId(), model.getErrorType());
		} else {
			return new Son2WebService(new String(read), model);
		}
	}

	/**
	 * A name starting with "." is prefixed with the configured package, and a null or empty name
	 * returns null. A class that is not a JsonData throws IllegalAccessError from inside the try;
	 * as an Error it escapes the catch with its own message. Load or instantiation failures are
	 * rethrown as "Api error".
	 */
	private JsonData getRequest(String namespace) {
		if (namespace != null && namespace.length() != 0) {
			if (namespace.startsWith(".")) {
				namespace = ApiConfig.getPackage() + namespace;
			}
			try {
				Class<?> cls = Class.forName(namespace);
				Object t = cls.newInstance();
				if (!(t instanceof JsonData)) {
					throw new IllegalAccessError("class error,pls check");
				}
				return (JsonData) t;
			} catch (Exception e) {
				e.printStackTrace();
				throw new IllegalAccessError("Api error,pls check initFrame");
			}
		}
		return null;
	}

}
