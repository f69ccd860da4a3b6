/*
 * Named Jackson TypeReference subclass keeping ResultBean<UserInfoBean>, so the login reply parses
 * into a typed user bean.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fasterxml.jackson.core.type.TypeReference;

class UserInfoTypeReference extends TypeReference<ResultBean<UserInfoBean>> {
	final LoginResponseListener listener;

	UserInfoTypeReference(LoginResponseListener listener) {
		this.listener = listener;
	}
}
