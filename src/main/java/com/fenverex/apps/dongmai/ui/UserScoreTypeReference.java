/*
 * Named Jackson TypeReference subclass keeping ResultBean<UserScoreBean> intact, so readValue
 * builds the typed score result.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserScoreBean;
import com.fasterxml.jackson.core.type.TypeReference;

class UserScoreTypeReference extends TypeReference<ResultBean<UserScoreBean>> {
	final UserIntegralInfoListener listener;

	UserScoreTypeReference(UserIntegralInfoListener listener) {
		this.listener = listener;
	}
}
