/*
 * Lists the strings of a string-array resource as pop-up rows. The array is read once in the
 * constructor, and the row count, items and text all come from it. Ids are simply positions.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenverex.apps.dongmai.R;

/**
 * Rows of the avatar pop-up: 0 gallery, 1 camera, 2 cancel, the order the item listeners expect.
 */
public class SelectPopupWindowAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private String[] items;

    public SelectPopupWindowAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        items = context.getResources().getStringArray(R.array.layout_select_popup_window_items);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of the item layout must be a TextView for the cast that sets the row text.
            convertView = inflater.inflate(R.layout.layout_select_popup_window_item, parent, false);
        }
        ((TextView) convertView).setText(items[position]);
        return convertView;
    }
}
