/*
 * Supplies an AdapterView with rows built from ShiPinXiTongWodeYongHuModel entries. Each row shows
 * a circular avatar loaded by Glide, the service nickname and a join-date line. getView reuses
 * recycled row views by keeping their looked-up children in a ViewHolder stored as the view's tag.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model.ShiPinXiTongWodeYongHuModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ShiPinXiTongNewYonghuAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    /**
     * The list is supplied once in the constructor and read directly. There is no setter, so any
     * change must be made to this same list before a refresh.
     */
    private List<ShiPinXiTongWodeYongHuModel.DataBeanX.DataBean> list;
    private Context mcontext;

    public ShiPinXiTongNewYonghuAdapter(Context context, List<ShiPinXiTongWodeYongHuModel.DataBeanX.DataBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
        this.mcontext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row inflates the layout, finds its three children once and stores them in the tag;
        // a recycled row reads them back from the tag instead.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.shipinxitongnewyonghuitem, null);
            viewHolder.touxiang = convertView.findViewById(R.id.touxiang);
            viewHolder.name = convertView.findViewById(R.id.name);
            viewHolder.riqi = convertView.findViewById(R.id.riqi);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ShiPinXiTongWodeYongHuModel.DataBeanX.DataBean model = list.get(position);
        Glide.with(mcontext).load(model.getService_head_img()).into(viewHolder.touxiang);
        viewHolder.name.setText(model.getService_nickname());
        // The create time is shown after a fixed prefix, so the text is "加入日期：" followed by
        // whatever getCreate_time returns.
        viewHolder.riqi.setText("加入日期：" + model.getCreate_time());
        return convertView;
    }

    /**
     * Plain holder for the three child views of one row, kept in that row's tag.
     */
    public final class ViewHolder {
        CircleImageView touxiang;
        TextView name;
        TextView riqi;
    }
}
