/*
 * Jackson type token for a registration reply whose result payload is a single user info bean.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fasterxml.jackson.core.type.TypeReference;

class RegisterResultType extends TypeReference<ResultBean<UserInfoBean>>{

	final RegisterResponseListener listener;
	
	RegisterResultType(RegisterResponseListener listener){
		this.listener = listener;		
	}
}
