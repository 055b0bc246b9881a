/*
 * Shows a grouped, expandable list through GroupedRecyclerViewAdapter, where each CListBean group
 * has one header row and its z_listFormList entries as child rows. Child rows appear only while
 * the group's own expand flag is true, because getChildrenCount reads that flag. expandGroup and
 * collapseGroup change the flag first and then notify the adapter, so the library sees the new
 * child count. The header's chakanzhuanyebut button passes the group position to the registered
 * OnchazhuanyeClickListener. There are no footer rows.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ChongWenBaoAdapter.WenLi;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.WenLiModel.WenLiWenModel;

import java.util.List;

public class WenLiWenAdapter  extends GroupedRecyclerViewAdapter {
    /**
     * Holds the caller's list itself, not a copy, so edits the caller makes show up after the next
     * notify call. Each element also stores the expand flag that isExpand reads.
     */
    private List<WenLiWenModel.CListBean> mGroups;//数据
    private Context mcontext;
    /**
     * Stays null until setOnchazhuanyeClickListener is called, and header button clicks do nothing
     * while it is null.
     */
    private OnchazhuanyeClickListener listener;//查看专业监听
    public WenLiWenAdapter(Context context,List<WenLiWenModel.CListBean> mgroups) {
        super(context);
        this.mGroups=mgroups;
        Log.i("msg", "mGroups.size()==a" + (mGroups == null ? 0 : mGroups.size()));
        mcontext=context;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so nothing is bound.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group has 0 children. An expanded group has as many children as its
        // z_listFormList, or 0 when that list is null. For example, an expanded group with 3
        // entries yields 3 child rows.
        return isExpand(groupPosition) ?(mGroups.get(groupPosition).getZ_listFormList()!=null?mGroups.get(groupPosition).getZ_listFormList().size():0) : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header row, and hasFooter returns false for every group, so the
        // footer layout and footer binder below have nothing to supply.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.wenliwenheaderitem;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.wenliwenchilditem;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        WenLiWenModel.CListBean group = mGroups.get(groupPosition);
        final TextView chakanzhuanyebut=holder.get(R.id.chakanzhuanyebut);
        TextView daxuename=holder.get(R.id.daxuename);
        TextView  shuangyiliu=holder.get(R.id.shuangyiliu);
        TextView  eryaoyao=holder.get(R.id.eryaoyao);
        TextView  jiubawu=holder.get(R.id.jiubawu);
        TextView  paiming=holder.get(R.id.paiming);
        TextView  zhaoshengjihua=holder.get(R.id.zhaoshengjihua);
        TextView  zuidifen=holder.get(R.id.zuidifen);
        TextView  luqurenshu=holder.get(R.id.luqurenshu);
        TextView  zuidiwei=holder.get(R.id.zuidiwei);

        // The three tag views show getClass5, getClass3 and getClass2 of getCollegesF as they are,
        // with no null check on getCollegesF.
        daxuename.setText(group.getC_name());
        shuangyiliu.setText(group.getCollegesF().getClass5());
        eryaoyao.setText(group.getCollegesF().getClass3());
        jiubawu.setText(group.getCollegesF().getClass2());
        // A null or empty ranking drops the ranking suffix, leaving only getCaddress2 and
        // getClass1 separated by two spaces.
        if (group.getCollegesF().getZhpm()==null||group.getCollegesF().getZhpm().equals("")){
            paiming.setText(group.getCollegesF().getCaddress2()+"  "+group.getCollegesF().getClass1());
        }else{
            paiming.setText(group.getCollegesF().getCaddress2()+"  "+group.getCollegesF().getClass1()+"  "+"排名："+group.getCollegesF().getZhpm());
        }
        // The plan label uses the year after getCYear, parsed as an integer, so "2020" gives
        // "2021" followed by the label and getNextlqs. An empty year shows "-".
        zhaoshengjihua.setText((group.getCYear().equals("")?"-":String.valueOf(Integer.parseInt(group.getCYear())+1))+"招生计划："+group.getNextlqs());
        // Unlike the plan label, the minimum-score label shows getCYear itself, so "2020" stays
        // "2020". An empty year again shows "-".
        zuidifen.setText((group.getCYear().equals("")?"-":group.getCYear())+"最低分："+ group.getC_zdf());
        luqurenshu.setText("录取人数："+ group.getC_lqs());
        zuidiwei.setText("最低位："+ group.getC_zdwc());
        // A new listener is attached on every bind, so a recycled header always reports the group
        // it was last bound to. The field is read at click time, so a listener set after binding
        // still receives clicks.
        chakanzhuanyebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onClick(groupPosition);
                }
            }
        });
    }
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }


    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // This is the same list whose size getChildrenCount returned, so childPosition is within
        // it while the flag and the list are unchanged.
        List<WenLiWenModel.CListBean.ZListFormListBean> zListFormListBeanList= mGroups.get(groupPosition).getZ_listFormList();
        TextView zhuanyename,xuezhi,xuefei,zhuanyezhaoshengjihua,zuidifen,luqurenshu;
        zhuanyename=holder.get(R.id.zhuanyename);
        xuezhi=holder.get(R.id.xuezhi);
        xuefei=holder.get(R.id.xuefei);
        zhuanyezhaoshengjihua=holder.get(R.id.zhuanyezhaoshengjihua);
        zuidifen=holder.get(R.id.zuidifen);
        luqurenshu=holder.get(R.id.luqurenshu);
        // An empty list leaves the recycled views showing whatever they last held.
        if (zListFormListBeanList.size()!=0){
            zhuanyename.setText(zListFormListBeanList.get(childPosition).getZy_name());
            // A null or empty duration shows "-". Otherwise the value gets the 年 suffix, so "4"
            // becomes "4年".
            if (zListFormListBeanList.get(childPosition).getNextxz()==null||zListFormListBeanList.get(childPosition).getNextxz().equals("")){
                xuezhi.setText("学制："+"-");
            }else {
                xuezhi.setText("学制："+zListFormListBeanList.get(childPosition).getNextxz()+"年");
            }
            if (zListFormListBeanList.get(childPosition).getNextxf()==null||zListFormListBeanList.get(childPosition).getNextxf().equals("")){
                xuefei.setText("学费："+"-");
            }else {
                xuefei.setText("学费："+zListFormListBeanList.get(childPosition).getNextxf());
            }
            // Same year rule as the header. A getZy_Year of "2019" labels the plan "2020" and the
            // minimum score "2019".
            zhuanyezhaoshengjihua.setText((zListFormListBeanList.get(childPosition).getZy_Year().equals("")?"-":String.valueOf(Integer.parseInt(zListFormListBeanList.get(childPosition).getZy_Year())+1))+"招生计划："+zListFormListBeanList.get(childPosition).getNextlqs());
            zuidifen.setText((zListFormListBeanList.get(childPosition).getZy_Year().equals("")?"-":zListFormListBeanList.get(childPosition).getZy_Year())+"最低分："+zListFormListBeanList.get(childPosition).getZy_zdf());
            luqurenshu.setText("录取人数："+zListFormListBeanList.get(childPosition).getZy_lqs());
            ((TextView)holder.get(R.id.zuidiwei)).setText(zListFormListBeanList.get(childPosition).getZy_zdwc());
        }
    }

    /**
     * 是否展开
     *
     * @param groupPosition 组员位置
     * @return true:展开，false:收缩
     */
    public boolean isExpand(int groupPosition) {
        //返回标志位
        return mGroups.get(groupPosition).isExpand();
    }

    /**
     * 展开
     *
     * @param groupPosition 组员位置
     */
    public void expandGroup(int groupPosition) {
        //默认不刷新组员
        expandGroup(groupPosition, false);
    }

    /**
     * 展开
     *
     * @param groupPosition   组员位置
     * @param animate true:带动画，false:不带动画
     */
    public void expandGroup(int groupPosition, boolean animate) {
        //设置标志位为true
        mGroups.get(groupPosition).setExpand(true);
        // The flag is set before notifying because the library asks getChildrenCount for the new
        // row count. With animate true, only the group's child rows are reported as inserted.
        if (animate) {
            //刷新插入的仅组员
            notifyChildrenInserted(groupPosition);
        } else {
            // Without animation, the whole list is refreshed.
            notifyDataChanged();
        }
    }
    /**
     * 收缩
     *
     * @param groupPosition 组员位置
     */
    public void collapseGroup(int groupPosition) {
        //默认不刷新组员
        collapseGroup(groupPosition, false);
    }

    /**
     * 收缩
     *
     * @param groupPosition   组员位置
     * @param animate true:带动画，false:不带动画
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        //设置标志位为false
        mGroups.get(groupPosition).setExpand(false);
        // With animate true, only the children are reported as removed. Without it, the whole list
        // is refreshed, as in expandGroup.
        if (animate) {
            //刷新删除的仅组员
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 查看专业监听设置
     *
     * @param listener
     */
    public void setOnchazhuanyeClickListener(OnchazhuanyeClickListener listener){
        // Replaces any earlier listener. Passing null turns header clicks off again.
        this.listener=listener;
    }

    /**
     * 查看专业监听
     */
    public interface OnchazhuanyeClickListener {
        /**
         * Receives the group position captured when the header was bound.
         */
        void onClick(int groupPosition);
    }
}
