/*
 * Named Jackson TypeReference subclass that keeps the full generic type
 * ResultBean<IntegralCommodityResultBean>, so readValue builds the nested result bean.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.IntegralCommodityResultBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class IntegralCommodityTypeReference extends
		TypeReference<ResultBean<IntegralCommodityResultBean>> {
	final IntegralCommodityListListener listener;

	IntegralCommodityTypeReference(IntegralCommodityListListener listener) {
		this.listener = listener;
	}
}
