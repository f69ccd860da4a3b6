/*
 * Named Jackson TypeReference subclass keeping the ResultBean<String> type for the exchange reply.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class StringResultTypeReference extends TypeReference<ResultBean<String>> {
	final ExchangeResultListener listener;

	StringResultTypeReference(ExchangeResultListener listener) {
		this.listener = listener;
	}
}
