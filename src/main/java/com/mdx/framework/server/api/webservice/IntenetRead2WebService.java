/*
 * Returns the method name unchanged as the result, ignoring namespace, host and params, and
 * intermit does nothing.
 */
package com.mdx.framework.server.api.webservice;

import com.mdx.framework.commons.CanIntermit;
import com.mdx.framework.commons.MException;

public class IntenetRead2WebService implements CanIntermit {
	
	public String get(String namespace, String host,String method, String[][] params) throws MException {
		return method;
	}
	
	@Override
	public void intermit() {
	}

}
