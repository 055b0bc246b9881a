/*
 * Feeds a grouped RecyclerView list where each group is one college bean with a header card and no
 * footer. When that bean's expand flag is set, the group also gets one child row per entry of its
 * major list. The library reads getGroupCount and getChildrenCount for the shape, then calls the
 * bind methods, which fill the header and child layouts with labelled text built from the bean
 * fields. Expanded state lives on the beans of the list handed to the constructor, so expandGroup
 * and collapseGroup change those shared objects and then ask for a refresh. A tap on a header's
 * button reaches the registered listener with that group's position.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ChongWenBaoAdapter.WenLi;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.WenLiModel.WenLiBaoModel;

import java.util.List;

public class WenLiBaoAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Stays null until setOnchazhuanyeClickListener is called; while null, header taps do nothing.
     */
    private OnchazhuanyeClickListener listener;
    private Context mcontext;
    /**
     * The caller's list reference is stored, so later changes to it or to its beans' expand flags
     * appear on the next refresh.
     */
    private List<WenLiBaoModel.CListBean> mGroups;

    public WenLiBaoAdapter(Context context, List<WenLiBaoModel.CListBean> GB) {
        super(context);
        this.mGroups = GB;
        // Logs the group count, counting a null list as zero.
        Log.i("msg","mGroups.size()=="+"a"+(mGroups == null ? 0 : mGroups.size()));
        mcontext=context;
    }
    @Override
    public int getGroupCount() {
        // A null list yields zero groups.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children, which hides its rows while its header stays; an
        // expanded group whose major list is null also reports zero.
        if (isExpand(groupPosition)) {
            return mGroups.get(groupPosition).getZ_listFormList() == null ? 0:(mGroups.get(groupPosition).getZ_listFormList().size());
        } else {
            return 0;
        }
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group shows a header card holding the college summary and the button whose tap
        // goes to the listener.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.wenlibaoheaderitem;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.wenlibaochilditem;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        // Header text comes from the bean and its getCollegesF() object, and both are used without
        // null checks, so the data must supply them.
        final WenLiBaoModel.CListBean cListBean= mGroups.get(groupPosition);
        final TextView chakanzhuanyename = (TextView) holder.get(R.id.chakanzhuanyebut);
        final TextView daxuename = (TextView) holder.get(R.id.daxuename);
        TextView shuangyiliu = (TextView) holder.get(R.id.shuangyiliu);
        TextView eryaoyao = (TextView) holder.get(R.id.eryaoyao);
        TextView jiubawu = (TextView) holder.get(R.id.jiubawu);
        TextView paiming = (TextView) holder.get(R.id.paiming);
        TextView zhaoshengjihua = (TextView) holder.get(R.id.zhaoshengjihua);
        TextView zuidifen = (TextView) holder.get(R.id.zuidifen);
        TextView luqurenshu = (TextView) holder.get(R.id.luqurenshu);
        TextView zuidiwei = (TextView) holder.get(R.id.zuidiwei);

        daxuename.setText(cListBean.getC_name());
        shuangyiliu.setText(cListBean.getCollegesF().getClass5());
        eryaoyao.setText(cListBean.getCollegesF().getClass3());
        jiubawu.setText(cListBean.getCollegesF().getClass2());
        // The ranking is only shown when one is present
        if (cListBean.getCollegesF().getZhpm()==null || cListBean.getCollegesF().getZhpm().equals("")){
            paiming.setText(cListBean.getCollegesF().getCaddress2()+"  "+cListBean.getCollegesF().getClass1());
        }else {
            paiming.setText(cListBean.getCollegesF().getCaddress2()+"  "+cListBean.getCollegesF().getClass1()+"  排名："+cListBean.getCollegesF().getZhpm());

        }


        // The plan is for the year after the data year
        String dd ;
        if (!cListBean.getCYear().equals("")){
            // A non-empty getCYear must be a whole number for parseInt: "2019" becomes 2020,
            // giving "2020招生计划：" followed by getNextlqs(), while an empty year gives "-招生计划：".
            int year = Integer.parseInt(cListBean.getCYear()) +1;
            dd =String.valueOf(year);

        }else {

            dd="-";

        }

        String s = dd+"招生计划："+cListBean.getNextlqs();
        zhaoshengjihua.setText(s);
        // The score line labels the data year itself rather than the next one, so "2019" yields
        // "2019最低分：" plus getC_zdf(), and an empty year shows "-".
        zuidifen.setText((cListBean.getCYear().equals("")?"-":cListBean.getCYear())+"最低分："+cListBean.getC_zdf());
        luqurenshu.setText("录取人数："+cListBean.getC_lqs());
        zuidiwei.setText("最低位："+cListBean.getC_zdwc());
        // The listener field is read at tap time, so a listener set after binding still gets
        // clicks; rebinding a recycled header replaces this callback, so the reported position
        // stays current.
        chakanzhuanyename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(groupPosition);
                }
            }
        });

    }



    @Override
    public void onBindChildViewHolder(BaseViewHolder holder,  int groupPosition ,int childPosition) {
        // Children are bound only for positions counted by getChildrenCount, which needs the group
        // expanded and this list non-null.
        List<WenLiBaoModel.CListBean.ZListFormListBean> selectitemlist = mGroups.get(groupPosition).getZ_listFormList();
        TextView zhuanyename= (TextView) holder.get(R.id.zhuanyename);
        TextView xuezhi= (TextView) holder.get(R.id.xuezhi);
        TextView xuefei= (TextView) holder.get(R.id.xuefei);
        TextView zhuanyezhaoshengjihua= (TextView) holder.get(R.id.zhuanyezhaoshengjihua);
        TextView zuidifen= (TextView) holder.get(R.id.zuidifen);
        TextView luqurenshu= (TextView) holder.get(R.id.luqurenshu);
        if (selectitemlist.size()!=0 ){
            zhuanyename.setText(selectitemlist.get(childPosition).getZy_name());
            // A null or empty length of study shows "-"; otherwise "年" is appended, so "4" shows
            // "学制：4年".
            if (selectitemlist.get(childPosition).getNextxz()==null || selectitemlist.get(childPosition).getNextxz().equals("")){
                xuezhi.setText("学制："+"-");
            }else
            xuezhi.setText("学制："+selectitemlist.get(childPosition).getNextxz()+"年");
            if (selectitemlist.get(childPosition).getNextxf()==null || selectitemlist.get(childPosition).getNextxf().equals("")){
                xuefei.setText("学费："+"-");
            }else xuefei.setText("学费："+selectitemlist.get(childPosition).getNextxf());


            String dd ;
            if (!selectitemlist.get(childPosition).getZy_Year().equals("")){
                // Same rule as the header: a year such as "2019" is parsed and raised by one to
                // label the plan, and it must be numeric when non-empty.
                int year = Integer.parseInt(selectitemlist.get(childPosition).getZy_Year()) +1;

                dd =String.valueOf(year);
            }else {

                dd="-";

            }

            String s = dd+"招生计划："+selectitemlist.get(childPosition).getNextlqs();
            zhuanyezhaoshengjihua.setText(s);

            zuidifen.setText((selectitemlist.get(childPosition).getZy_Year().equals("")?"-":selectitemlist.get(childPosition).getZy_Year())+"最低分："+selectitemlist.get(childPosition).getZy_zdf());
            luqurenshu.setText("录取人数："+selectitemlist.get(childPosition).getZy_lqs());
            TextView zuidiwei= (TextView) holder.get(R.id.zuidiwei);

            // Unlike the header's "最低位：" line, this row shows the bare value with no label.
            zuidiwei.setText(selectitemlist.get(childPosition).getZy_zdwc());

        }
    }




    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder,int groupPosition) {
    }
    /**
     * The flag is stored on the bean, so it survives view recycling and is shared with any other
     * holder of the same list.
     */
    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * 展开某个group
     *
     * @param groupPosition 位置
     * @param animate       是否展示默认动画
     */
    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying, so getChildrenCount already returns the new count when
        // the refresh runs.
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            // With animation only this group's child rows are reported as inserted; without it the
            // whole list is refreshed.
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }


    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * 折叠某个group
     *
     * @param groupPosition 位置
     * @param animate       是否展示默认动画
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        // Clearing the flag first makes getChildrenCount return zero for this group before the
        // refresh.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }
    public void setOnchazhuanyeClickListener(OnchazhuanyeClickListener listener){
        this.listener=listener;
    }
    /**
     * Receives the group index bound into the header whose button was tapped.
     */
    public interface OnchazhuanyeClickListener{
        void onClick(int postion);
    }

}
