/*
 * Supplies a list widget with one row per photo directory, each showing the directory's name, its
 * photo count and a thumbnail of its first photo. getView inflates a row only when no recycled
 * view is passed in. It stores a ViewHolder in that view's tag and reads it back on later calls,
 * so the tag of any view passed in must hold this adapter's ViewHolder. The directory list is kept
 * by reference from the constructor, and every method indexes it directly by position.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.PhotoDirectoryBean;

import java.io.File;
import java.util.ArrayList;

/**
 * 描述相片文件夹
 */
public class PhotoDirectoryChoiceAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<PhotoDirectoryBean> directories;

    public class ViewHolder {

        public ViewHolder(View view){
            ButterKnife.inject(this,view);
        }

        @InjectView(R.id.layout_photo_directory_choice_item_view_iv_icon)
        ImageView ivDirectoryIcon;

        @InjectView(R.id.layout_photo_directory_choice_item_view_tv_directory_name)
        TextView tvDirectoryName;

        @InjectView(R.id.layout_photo_directory_choice_item_view_tv_photo_number)
        TextView tvDirectoryNumber;
    }

    public PhotoDirectoryChoiceAdapter(Context context, ArrayList<PhotoDirectoryBean> directories){
        inflater = LayoutInflater.from(context);
        this.directories = directories;
        this.context = context;
    }

    @Override
    public int getCount() {
        return directories.size();
    }

    @Override
    public Object getItem(int position) {
        return directories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.layout_photo_directory_choice_item_view,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Row 0 shows its name as is, and every other row gets a leading slash: a directory named
        // Camera shows as Camera at position 0 and as /Camera anywhere else.
        if(position == 0){
            holder.tvDirectoryName.setText(directories.get(position).getName());
        }else{
            holder.tvDirectoryName.setText("/"+directories.get(position).getName());
        }
        // The count label is the size of the photo list followed by the character 张, so a
        // directory with 12 photos shows 12张.
        holder.tvDirectoryNumber.setText(directories.get(position).getPhotos().size()+"张");

        // The icon is the directory's first photo, so each directory needs at least one photo or
        // get(0) throws IndexOutOfBoundsException. Glide decodes the file as a bitmap and
        // center-crops it, showing a thumbnail at 10% of the size first.
        String path = directories.get(position).getPhotos().get(0).getPhotoPath();
        com.bumptech.glide.Glide.with(context).load(new File(path)).asBitmap().centerCrop().thumbnail(0.1f).into(holder.ivDirectoryIcon);
        return convertView;
    }
}
