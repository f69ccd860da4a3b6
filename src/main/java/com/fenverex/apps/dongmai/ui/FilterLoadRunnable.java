/*
 * Runnable that refills the image editing screen's filter list from ImageFilters, marks the first
 * entry as selected, and refreshes the adapter.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ImageFilterBean;
import com.fenverex.apps.dongmai.util.ImageFilters;

import java.util.List;

class FilterLoadRunnable implements Runnable {

	final EditImageActivity activity;
	
	FilterLoadRunnable(EditImageActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		List<ImageFilterBean> temp = ImageFilters.getImageFilters(activity);
		// With a null list nothing is stored, although getImageFilters has already run; the
		// adapter refresh is skipped as well.
		if(activity.filterList != null){
			activity.filterList.clear();
			activity.filterList.addAll(temp);
			// only the first filter starts out selected
			for(int i=0; i< activity.filterList.size(); i++){
				if(i == 0){
					activity.filterList.get(i).setIsSelected(true);
				}else{
					activity.filterList.get(i).setIsSelected(false);
				}
			}
			if(activity.filterAdapter != null){
				activity.filterAdapter.notifyDataSetChanged();
			}			
		}
	}
}
