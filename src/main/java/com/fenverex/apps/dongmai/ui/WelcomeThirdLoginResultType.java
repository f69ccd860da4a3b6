/*
 * Type token: extending TypeReference with a concrete generic argument lets Jackson read the full
 * ResultBean<UserInfoBean> type at runtime. The listener reference is stored, but the class adds
 * no behavior of its own.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Type token keeping the generic type ResultBean<UserInfoBean> for Jackson.
 */
class WelcomeThirdLoginResultType extends TypeReference<ResultBean<UserInfoBean>> {
	
	final WelcomeThirdLoginResponseListener loginListener;
	
	WelcomeThirdLoginResultType(WelcomeThirdLoginResponseListener loginListener) {
		this.loginListener = loginListener;
	}

}
