/*
 * Builds MClientUpdateDriverInfo requests in two sizes: a full one with eight string pairs and a
 * short one with only sfzZ, sfzF and jszZ. Both use the same request name, so the overload chosen
 * decides which fields are sent. Each load builds through its matching get, then calls
 * ApiManager.Load with the stored context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClientUpdateDriverInfo extends ApiUpdate{
	
	
public UpdateOne get(Context context,Object Parent,String Method,String sfzZ,String sfzF,String jszZ,String jszF,String xszZ,String xszF,String handidcard,String peoplecar){

	setMethod(Method);
	setContext(context);
	setParent(Parent);
	// Eight pairs in parameter order. If a caller swaps two adjacent arguments, such as sfzZ and
	// sfzF, each value is sent under the other key, and nothing here reports an error.
	return initUpdateOne(new UpdateOne("MClientUpdateDriverInfo", new String[][] {{"sfzZ",sfzZ},{"sfzF",sfzF},{"jszZ",jszZ},{"jszF",jszF},{"xszZ",xszZ},{"xszF",xszF},{"handidcard",handidcard},{"peoplecar",peoplecar}}));
}

public UpdateOne load(Context context,Object Parent,String Method,String sfzZ,String sfzF,String jszZ,String jszF,String xszZ,String xszF,String handidcard,String peoplecar){
	UpdateOne uo=get( context, Parent, Method, sfzZ, sfzF, jszZ, jszF, xszZ, xszF, handidcard, peoplecar) ;
	ApiManager.Load(getContext(), getParent(),uo);
	return uo;

	}

public ApiMClientUpdateDriverInfo set(String sfzZ,String sfzF,String jszZ,String jszF,String xszZ,String xszF,String handidcard,String peoplecar){
	get(null, null,null, sfzZ, sfzF, jszZ, jszF, xszZ, xszF, handidcard, peoplecar);
	return this;
	}

	public UpdateOne get(Context context,Object Parent,String Method,String sfzZ,String sfzF,String jszZ){

		setMethod(Method);
		setContext(context);
		setParent(Parent);
		// Short form: the last five keys are left out of the request, not sent empty.
		return initUpdateOne(new UpdateOne("MClientUpdateDriverInfo", new String[][] {{"sfzZ",sfzZ},{"sfzF",sfzF},{"jszZ",jszZ}}));
	}

	public UpdateOne load(Context context,Object Parent,String Method,String sfzZ,String sfzF,String jszZ){
		UpdateOne uo=get( context, Parent, Method, sfzZ, sfzF, jszZ) ;
		ApiManager.Load(getContext(), getParent(),uo);
		return uo;

		}

	public ApiMClientUpdateDriverInfo set(String sfzZ,String sfzF,String jszZ){
		get(null, null,null, sfzZ, sfzF, jszZ);
		return this;
		}
	
}
