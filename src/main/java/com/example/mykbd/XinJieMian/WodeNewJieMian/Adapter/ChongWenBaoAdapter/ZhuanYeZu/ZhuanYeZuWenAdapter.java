/*
 * Feeds a grouped RecyclerView in which each group is one college entry from the caller's list.
 * Each group has a header row, plus one child row per major when that entry's own expand flag is
 * set. The flag lives on the bean, so expandGroup and collapseGroup flip it and then notify the
 * base adapter. The adapter then asks getChildrenCount again and gets either zero or the size of
 * the major list. Header and child binding turn raw fields into labelled strings for subject
 * requirements, plan year, lowest score and admissions. A tap on a header's button is passed to
 * the registered listener with the group position.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ChongWenBaoAdapter.ZhuanYeZu;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.ZhuanYeZuWenModel;

import java.util.List;

public class ZhuanYeZuWenAdapter extends GroupedRecyclerViewAdapter {
    /**
     * The caller's list is stored by reference, so changes the caller makes to it appear after the
     * next notify. A null list counts as zero groups in getGroupCount, but the other methods index
     * into it without a null check.
     */
    private List<ZhuanYeZuWenModel.CListBean> mGroups;

    private  Context mcontext;


    public ZhuanYeZuWenAdapter(Context context,List<ZhuanYeZuWenModel.CListBean> groups) {
        super(context);
        mGroups = groups;
        Log.i("msg","mGroups.size()==a"+(mGroups == null ? 0 : mGroups.size()));
        mcontext=context;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children, so only its header is laid out; this is what
        // makes expand and collapse take effect.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        // A null major list is treated as an empty one.
        return mGroups.get(groupPosition).getZ_listFormList() == null ? 0 : mGroups.get(groupPosition).getZ_listFormList().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header, and hasFooter returns false for all of them, so no footer
        // rows are made.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.zhuanyezuwenheaderitem;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.zhuanyezuwenchilditem;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        final ZhuanYeZuWenModel.CListBean group = mGroups.get(groupPosition);

        TextView zhankaiorshouhui = (TextView) holder.get(R.id.chakanzhuanyebut);
        TextView daxuename = (TextView) holder.get(R.id.daxuename);
        TextView shuangyiliu = (TextView) holder.get(R.id.shuangyiliu);
        TextView eryaoyao = (TextView) holder.get(R.id.eryaoyao);

        TextView jiubawu = (TextView) holder.get(R.id.jiubawu);
        TextView paiming = (TextView) holder.get(R.id.paiming);

        TextView xuankeyaoqiu = (TextView) holder.get(R.id.xuankeyaoqiu);

        TextView zhaoshengjihua = (TextView) holder.get(R.id.zhaoshengjihua);
        TextView zhuidifen = (TextView) holder.get(R.id.zuidifen);
        TextView luqurenshu = (TextView) holder.get(R.id.luqurenshu);
        TextView zuidiweici = (TextView) holder.get(R.id.zuidiweici);


        daxuename.setText(group.getC_name());
        shuangyiliu.setText(group.getCollegesF().getClass5());
        eryaoyao.setText(group.getCollegesF().getClass3());
        jiubawu.setText(group.getCollegesF().getClass2());
        // The ranking suffix is added only when zhpm is non-empty; for example caddress2 "A",
        // class1 "B" and zhpm "12" give "A  B  排名：12", otherwise just "A  B".
        if(group.getCollegesF().getZhpm()==null||group.getCollegesF().getZhpm().equals("")){
            paiming.setText(group.getCollegesF().getCaddress2()+"  "+group.getCollegesF().getClass1());
        }else{
            paiming.setText(group.getCollegesF().getCaddress2()+"  "+group.getCollegesF().getClass1()+"  排名："+group.getCollegesF().getZhpm());
        }

        String xuanke1="";
        String xuanke2="";
        // Physics is checked before history, so a first_choice holding both shows physics. When it
        // holds neither, either one is accepted and the label reads "物理或历史"; for example "物理化学"
        // gives "首选：物理".
        if (group.getFirst_choice().indexOf("物理")>=0||group.getFirst_choice().indexOf("历史")>=0){
            if (group.getFirst_choice().indexOf("物理")>=0) {
                xuanke1="首选："+"物理";
            }else {
                if (group.getFirst_choice().indexOf("历史")>=0){
                    xuanke1="首选："+"历史";
                }
            }

        }else {
            xuanke1="首选："+"物理或历史";
        }
        // Once the primary subjects are removed, what is left lists subjects that are all
        // required. Each is given a trailing 加, and substring drops the last character to remove
        // the final one. For example "物理化学生物" becomes "化学生物", then "化学加生物加", then "化学加生物".
        String xuankecc=group.getFirst_choice().replace("物理","").replace("历史","");
        if (!xuankecc.equals("")){
            xuankecc=xuankecc.replace("化学","化学加").replace("生物","生物加").replace("地理","地理加").replace("政治","政治加");
            xuanke2="  再选："+xuankecc.substring(0,xuankecc.length()-1);
        }else {
            // With no required extras in first_choice, re_choice lists subjects of which any one
            // suffices, joined with 或. For example "化学地理" becomes "化学或地理". An empty re_choice
            // shows "不限".
            if (!group.getRe_choice().equals("")){
                xuankecc=group.getRe_choice().replace("化学","化学或").replace("生物","生物或").replace("地理","地理或").replace("政治","政治或");
                xuanke2="  再选："+xuankecc.substring(0,xuankecc.length()-1);
            }else {
                xuanke2="  再选："+"不限";
            }
        }
        xuankeyaoqiu.setText("选科要求："+xuanke1+"  "+xuanke2);
        // CYear is the year the score data comes from, and the plan shown is for the following
        // year: "2023" gives "2024招生计划：". An empty year shows "-", and a non-empty value that
        // isn't an integer makes parseInt throw.
        String zhaoshengjihuastring=group.getCYear().equals("")?"-":String.valueOf(Integer.parseInt(group.getCYear())+1);
        zhaoshengjihua.setText(zhaoshengjihuastring+"招生计划："+group.getNextlqs());
        zhuidifen.setText((group.getCYear().equals("")?"-":group.getCYear())+"最低分："+group.getC_zdf());
        luqurenshu.setText("录取人数："+group.getC_lqs());
        zuidiweici.setText("最低位次："+group.getC_zdwc());


        // groupPosition is captured at bind time. The listener field is read when the click
        // happens, so a listener set after binding still receives it.
        zhankaiorshouhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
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
        // The major list is read fresh on each bind. The size check below stops an empty list from
        // being indexed.
        final List<ZhuanYeZuWenModel.CListBean.ZListFormListBean> children = mGroups.get(groupPosition).getZ_listFormList();
        TextView zhuanyansame = (TextView) holder.get(R.id.zhuanyename);
        TextView xuezhi = (TextView) holder.get(R.id.xuezhi);
        TextView xuefei = (TextView) holder.get(R.id.xuefei);
        TextView zhaoshengjihua = (TextView) holder.get(R.id.zhuanyezhaoshengjihua);
        TextView zhuidifen = (TextView) holder.get(R.id.zuidifen);
        TextView luqurenshu = (TextView) holder.get(R.id.luqurenshu);
        if(children.size()!=0){
            zhuanyansame.setText(children.get(childPosition).getZy_name());
            // A null or empty study length shows "-" instead of a number of years. Tuition follows
            // the same rule.
            if(children.get(childPosition).getNextxz()!=null&&!children.get(childPosition).getNextxz().equals("")){
                xuezhi.setText("学制："+children.get(childPosition).getNextxz()+"年");
            }else {
                xuezhi.setText("学制："+"-");
            }
            if(children.get(childPosition).getNextxf()!=null&&!children.get(childPosition).getNextxf().equals("")){
                xuefei.setText("学费："+children.get(childPosition).getNextxf());
            }else {
                xuefei.setText("学费："+"-");
            }
            // The same year rule as the header applies per major, so the plan year is one more
            // than Zy_Year.
            String zhaoshengjihuastring=children.get(childPosition).getZy_Year().equals("")?"-":String.valueOf(Integer.parseInt(children.get(childPosition).getZy_Year())+1);
            zhaoshengjihua.setText(zhaoshengjihuastring+"招生计划："+children.get(childPosition).getNextlqs());
            zhuidifen.setText((children.get(childPosition).getZy_Year().equals("")?"-":children.get(childPosition).getZy_Year())+"最低分："+children.get(childPosition).getZy_zdf());
            luqurenshu.setText("录取人数："+children.get(childPosition).getZy_lqs());
            // Unlike the header, the lowest rank is shown as the raw value with no label.
            TextView zhuidiweici = (TextView) holder.get(R.id.zuidiwei);
            zhuidiweici.setText(children.get(childPosition).getZy_zdwc());
            String zhuanyexuankexuanze="";
            String zhuanyexueke1="";
            String zhuanyexueke2="";
            // This repeats the header's subject logic on the major's own first_choice and
            // re_choice, but labels the result "选科：" instead of "选科要求：".
            if (children.get(childPosition).getFirst_choice().indexOf("物理")>=0||children.get(childPosition).getFirst_choice().indexOf("历史")>=0){
                if (children.get(childPosition).getFirst_choice().indexOf("物理")>=0) {
                    zhuanyexueke1="首选："+"物理";
                }else {
                    if (children.get(childPosition).getFirst_choice().indexOf("历史")>=0){
                        zhuanyexueke1="首选："+"历史";
                    }
                }

            }else {
                zhuanyexueke1="首选："+"物理或历史";
            }

            String xuankecc=children.get(childPosition).getFirst_choice().replace("物理","").replace("历史","");
            if (!xuankecc.equals("")){
                xuankecc=xuankecc.replace("化学","化学加").replace("生物","生物加").replace("地理","地理加").replace("政治","政治加");
                zhuanyexueke2="  再选："+xuankecc.substring(0,xuankecc.length()-1);
            }else {
                if (!children.get(childPosition).getRe_choice().equals("")){
                    xuankecc=children.get(childPosition).getRe_choice().replace("化学","化学或").replace("生物","生物或").replace("地理","地理或").replace("政治","政治或");
                    zhuanyexueke2="  再选："+xuankecc.substring(0,xuankecc.length()-1);
                }else {
                    zhuanyexueke2="  再选："+"不限";
                }
            }
            zhuanyexuankexuanze="选科："+zhuanyexueke1+"  "+zhuanyexueke2;
            TextView xuankeyaoqiu = (TextView) holder.get(R.id.xuankeyaoqiu);
            xuankeyaoqiu.setText(zhuanyexuankexuanze);
        }
    }

    /**
     * 判断当前分组是否为展开状态
     */
    public boolean isExpand(int groupPosition) {
        // The state is read from the bean itself, so it survives rebinding; a position outside the
        // list throws.
        return mGroups.get(groupPosition).isExpand();
    }

    /**
     * 展开指定的分组
     *
     * @param groupPosition 被展开的分组position
     */
    public void expandGroup(int groupPosition) {
        // Defaults to a full refresh without the child insert animation.
        expandGroup(groupPosition, false);
    }

    /**
     * 展开指定的分组
     *
     * @param groupPosition          被展开的分组position
     * @param animate 是否需要刷新动画
     */

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag must be set before notifying, because the adapter calls getChildrenCount during
        // the update. true uses notifyChildrenInserted to animate only this group's new child
        // rows; false rebinds everything.
        mGroups.get(groupPosition).setExpand(true);

        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }

    }
    /**
     * 折叠指定的分组
     *
     * @param groupPosition 被折叠的分组position
     */
    public void collapseGroup(int groupPosition) {
        // Defaults to a full refresh without the child removal animation.
        collapseGroup(groupPosition, false);
    }


    /**
     * 折叠指定的分组
     *
     * @param groupPosition          被折叠的分组position
     * @param notifyDataChanged 是否需要刷新动画
     */
    public void collapseGroup(int groupPosition, boolean notifyDataChanged) {
        // Clears the flag before notifying, for the same reason as expandGroup. A true argument
        // selects notifyChildrenRemoved for this group, and false selects a full
        // notifyDataChanged.
        mGroups.get(groupPosition).setExpand(false);

        if (notifyDataChanged) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * The int passed to onClick is the group position of the header whose button was tapped, not a
     * child position.
     */
    public  interface OnchazhuanyeClickListener{
        void onClick(int posionchild);
    }

    /**
     * There is one listener at a time; it is null until set, and each call to the setter replaces
     * the previous one.
     */
    private OnchazhuanyeClickListener listener;

    public void setOnchazhuanyeClickListener(  OnchazhuanyeClickListener listener){
        this.listener=listener;
    }

}
