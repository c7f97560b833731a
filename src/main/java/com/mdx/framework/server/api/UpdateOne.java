package com.mdx.framework.server.api;

import com.mdx.framework.commons.CanIntermit;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Util;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One API request: id (the path on the server, or a full url), its params (String[][]), an
 * optional wire message sent with it (data), paging state, and the callback method name.
 */
public class UpdateOne implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	public Object params;
	public Object data;
	/** The reply object or class the reader prepared for this request. */
	public transient Object mbuild;

	private String method;
	private int type = 0;
	private int errorType = 0;
	private long page = 1;
	private boolean haspage = false;
	private String[][] pageParams;
	private HashMap<String, String> map = new HashMap<String, String>();
	private transient Object postdata;
	private boolean saveAble = true;
	private String md5str;
	private long cacheTime = 0;
	private transient CanIntermit serverIntermit;

	public UpdateOne(String id, Object params) {
		this(id, params, null);
	}

	public UpdateOne(String id, Object params, Object data) {
		this.id = id;
		this.params = params;
		this.data = data;
	}

	public String getId() {
		return id;
	}

	/** The full url of the request: id itself when it is a full url, else uri + "/" + id. */
	public String getUrl() {
		if (Util.isFullUrl(id)) return id;
		String uri = BaseConfig.getUri();
		if (uri.endsWith("/")) uri = uri.substring(0, uri.length() - 1);
		return uri + "/" + id;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getMethod() {
		return method;
	}

	public int getType() {
		return type;
	}

	public int getErrorType() {
		return errorType;
	}

	public HashMap<String, String> getMap() {
		return map;
	}

	public String[][] getPageParams() {
		return pageParams;
	}

	public boolean isHasPageParams() {
		return pageParams != null;
	}

	public void setHaspage(boolean haspage) {
		this.haspage = haspage;
	}

	public boolean haspage() {
		return haspage;
	}

	public String getPageName() {
		return "page";
	}

	public long getPage() {
		return page;
	}

	public void setPage(long page) {
		this.page = page;
	}

	public String getPageSizeName() {
		return "limit";
	}

	public long getPageSize() {
		return 10;
	}

	public void setPostdata(Object postdata) {
		this.postdata = postdata;
	}

	public Object getPostdata() {
		return postdata;
	}

	public void setSaveAble(boolean saveAble) {
		this.saveAble = saveAble;
	}

	public boolean isSaveAble() {
		return saveAble;
	}

	public void setMd5str(String md5str) {
		this.md5str = md5str;
	}

	public String getMd5str() {
		return md5str;
	}

	/** Whether a cached reply may answer this request. */
	public boolean userCache() {
		return false;
	}

	public long getCacheTime() {
		return cacheTime;
	}

	public void setServerIntermit(CanIntermit serverIntermit) {
		this.serverIntermit = serverIntermit;
	}

	/** Whether a reply with this error code may be cached. */
	public boolean canSave(int error) {
		return error == 0;
	}
}
