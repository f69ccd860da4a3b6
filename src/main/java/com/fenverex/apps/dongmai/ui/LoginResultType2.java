package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Type token keeping the generic type ResultBean<UserInfoBean> for Jackson.
 */
class LoginResultType2 extends TypeReference<ResultBean<UserInfoBean>> {
	
	final LoginResponseListener3 loginListener;
	
	LoginResultType2(LoginResponseListener3 loginListener) {
		this.loginListener = loginListener;
	}

}
