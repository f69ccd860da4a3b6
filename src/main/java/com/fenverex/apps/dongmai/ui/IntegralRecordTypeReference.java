/*
 * Named Jackson TypeReference subclass keeping ResultBean<IntegralRecordResultBean> intact, so
 * readValue builds the typed record result.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.IntegralRecordResultBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class IntegralRecordTypeReference extends
		TypeReference<ResultBean<IntegralRecordResultBean>> {
	final IntegralRecordListListener listener;

	IntegralRecordTypeReference(IntegralRecordListListener listener) {
		this.listener = listener;
	}
}
