/*
 * Shows a grouped, expandable list through GroupedRecyclerViewAdapter, where each CListBean group
 * has one header row and its z_listFormList entries as child rows. Child rows appear only while
 * the group's expand flag is true. expandGroup and collapseGroup set that flag before notifying,
 * so the library reads the new count from getChildrenCount. Both the header and each child turn a
 * getFirst_choice and getRe_choice pair into one subject-requirement line. The header's
 * chakanzhuanyebut button passes the group position to the registered listener.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ChongWenBaoAdapter.ZhuanYeZu;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.ZhuanyezuChongModel;

import java.util.List;

public class ZhuanYeZuChongAdapter  extends GroupedRecyclerViewAdapter {
    /**
     * Holds the caller's list itself, not a copy, and each element carries the expand flag read by
     * isExpand.
     */
    private List<ZhuanyezuChongModel.CListBean> mGroups;//数据
    private Context mcontext;
    /**
     * Stays null until setOnchazhuanyeClickListener is called, and clicks are ignored while it is
     * null.
     */
    private ZhuanYeZuChongAdapter.OnchazhuanyeClickListener listener;//查看专业监听
    public ZhuanYeZuChongAdapter(Context context, List<ZhuanyezuChongModel.CListBean> mgroups) {
        super(context);
        this.mGroups=mgroups;
        Log.i("msg", "mGroups.size()==a" + (mGroups == null ? 0 : mGroups.size()));
        mcontext=context;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group, or an expanded one whose z_listFormList is null, has 0 children.
        // Otherwise it has the list size, so an expanded group with 5 entries shows 5 rows.
        return isExpand(groupPosition) ?(mGroups.get(groupPosition).getZ_listFormList()!=null?mGroups.get(groupPosition).getZ_listFormList().size():0) : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header and none has a footer, so the footer layout and binder have
        // nothing to supply.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.zhuanyezuchongheaderitem;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.zhuanyezuchongchilditem;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ZhuanyezuChongModel.CListBean group = mGroups.get(groupPosition);
        final TextView chakanzhuanyebut=holder.get(R.id.chakanzhuanyebut);
        TextView daxuename=holder.get(R.id.daxuename);
        TextView  shuangyiliu=holder.get(R.id.shuangyiliu);
        TextView  eryaoyao=holder.get(R.id.eryaoyao);
        TextView  jiubawu=holder.get(R.id.jiubawu);
        TextView  paiming=holder.get(R.id.paiming);
        TextView xuankeyaoqiu=holder.get(R.id.xuankeyaoqiu);
        TextView  zhaoshengjihua=holder.get(R.id.zhaoshengjihua);
        TextView  zuidifen=holder.get(R.id.zuidifen);
        TextView  luqurenshu=holder.get(R.id.luqurenshu);
        TextView  zuidiweici=holder.get(R.id.zuidiweici);

        daxuename.setText(group.getC_name());
        shuangyiliu.setText(group.getCollegesF().getClass5());
        eryaoyao.setText(group.getCollegesF().getClass3());
        jiubawu.setText(group.getCollegesF().getClass2());
        // A null or empty ranking leaves out the ranking suffix after getCaddress2 and getClass1.
        if (group.getCollegesF().getZhpm()==null||group.getCollegesF().getZhpm().equals("")){
            paiming.setText(group.getCollegesF().getCaddress2()+"  "+group.getCollegesF().getClass1());
        }else{
            paiming.setText(group.getCollegesF().getCaddress2()+"  "+group.getCollegesF().getClass1()+"  "+"排名："+group.getCollegesF().getZhpm());
        }
        String	first,re;
        // A getFirst_choice that contains neither 物理 nor 历史 gives the "首选：物理或历史" text. If it
        // contains both, the 物理 branch is checked first and wins.
        if (group.getFirst_choice().indexOf("物理")<0&&group.getFirst_choice().indexOf("历史")<0){
            first="首选：物理或历史";
        }else {
            if (group.getFirst_choice().indexOf("物理")>=0){
                first="首选：物理";
            }else if (group.getFirst_choice().indexOf("历史")>=0){
                first="首选：历史";
            }else {
                first="";
            }
        }
        // Removes both first-choice subjects, and whatever remains of getFirst_choice takes
        // priority over getRe_choice as the second-choice list.
        String Rechoice=group.getFirst_choice().replace("物理","").replace("历史","");
        if (!Rechoice.equals("")){
            // Each of the four subjects gets 加 appended, and substring then drops the last
            // character. For example, "物理化学生物" leaves "化学生物", which becomes "化学加生物加" and is shown
            // as "化学加生物".
            Rechoice=Rechoice.replace("化学","化学加").replace("生物","生物加").replace("地理","地理加").replace("政治","政治加");
            re="  再选："+Rechoice.substring(0,Rechoice.length()-1);
        }else {
            // This branch runs only when getFirst_choice held nothing beyond 物理 or 历史. Here
            // getRe_choice gets 或 appended after each subject, then the last character is dropped,
            // so "化学地理" shows as "化学或地理". An empty getRe_choice shows "不限".
            Rechoice=group.getRe_choice();
            if (!Rechoice.equals("")){
                Rechoice=Rechoice.replace("化学","化学或").replace("生物","生物或").replace("地理","地理或").replace("政治","政治或");
                re="  再选："+Rechoice.substring(0,Rechoice.length()-1);
            }else {
                re="  再选：不限";
            }
        }
        // This joins the first-choice and second-choice parts. re already starts with two spaces,
        // so the two parts end up four spaces apart.
        xuankeyaoqiu.setText("选科要求："+first+"  "+re);

        // The plan label uses getCYear plus one, so "2020" gives "2021". The minimum-score label
        // below shows getCYear unchanged. An empty year shows "-" in both.
        zhaoshengjihua.setText((group.getCYear().equals("")?"-":String.valueOf(Integer.parseInt(group.getCYear())+1))+"招生计划："+group.getNextlqs());
        zuidifen.setText((group.getCYear().equals("")?"-":group.getCYear())+"最低分："+ group.getC_zdf());
        luqurenshu.setText("录取人数："+ group.getC_lqs());
        // Unlike the child rows, this header fills a view with id zuidiweici and adds a label
        // before the value.
        zuidiweici.setText("最低位次："+ group.getC_zdwc());
        // A listener is attached again on every bind, so a recycled header reports its latest
        // group. The field is read at click time.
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
        // This is the same list whose size getChildrenCount reported, so childPosition indexes
        // into it.
        List<ZhuanyezuChongModel.CListBean.ZListFormListBean> zListFormListBeanList= mGroups.get(groupPosition).getZ_listFormList();
        TextView zhuanyename,xuezhi,xuefei,zhuanyezhaoshengjihua,zuidifen,luqurenshu;
        zhuanyename=holder.get(R.id.zhuanyename);
        xuezhi=holder.get(R.id.xuezhi);
        xuefei=holder.get(R.id.xuefei);
        zhuanyezhaoshengjihua=holder.get(R.id.zhuanyezhaoshengjihua);
        zuidifen=holder.get(R.id.zuidifen);
        luqurenshu=holder.get(R.id.luqurenshu);
        // With an empty list, nothing is written and the recycled views keep their old text.
        if (zListFormListBeanList.size()!=0){
            zhuanyename.setText(zListFormListBeanList.get(childPosition).getZy_name());
            // A null or empty duration shows "-". Otherwise 年 is appended, so "5" shows as "5年".
            if (zListFormListBeanList.get(childPosition).getNextxz()==null||zListFormListBeanList.get(childPosition).getNextxz().equals("")){
                xuezhi.setText("学制："+"-");
            }else {
                xuezhi.setText("学制："+zListFormListBeanList.get(childPosition).getNextxz()+"年");
            }
            // A null or empty fee shows "-". Otherwise the value is shown as it is.
            if (zListFormListBeanList.get(childPosition).getNextxf()==null||zListFormListBeanList.get(childPosition).getNextxf().equals("")){
                xuefei.setText("学费："+"-");
            }else {
                xuefei.setText("学费："+zListFormListBeanList.get(childPosition).getNextxf());
            }
            // As in the header, a getZy_Year of "2019" labels the plan "2020" and the minimum
            // score "2019", and an empty year shows "-".
            zhuanyezhaoshengjihua.setText((zListFormListBeanList.get(childPosition).getZy_Year().equals("")?"-":String.valueOf(Integer.parseInt(zListFormListBeanList.get(childPosition).getZy_Year())+1))+"招生计划："+zListFormListBeanList.get(childPosition).getNextlqs());
            zuidifen.setText((zListFormListBeanList.get(childPosition).getZy_Year().equals("")?"-":zListFormListBeanList.get(childPosition).getZy_Year())+"最低分："+zListFormListBeanList.get(childPosition).getZy_zdf());
            luqurenshu.setText("录取人数："+zListFormListBeanList.get(childPosition).getZy_lqs());
            ((TextView)holder.get(R.id.zuidiwei)).setText(zListFormListBeanList.get(childPosition).getZy_zdwc());
            // Each child applies the same subject-requirement parsing as the header, using its own
            // getFirst_choice and getRe_choice, and writes to the child's xuankeyaoqiu view.
            String	first,re;
            // A first choice naming neither 物理 nor 历史 shows the "物理或历史" alternative. Otherwise 物理
            // is checked before 历史.
            if (zListFormListBeanList.get(childPosition).getFirst_choice().indexOf("物理")<0&&zListFormListBeanList.get(childPosition).getFirst_choice().indexOf("历史")<0){
                first="首选：物理或历史";
            }else {
                if (zListFormListBeanList.get(childPosition).getFirst_choice().indexOf("物理")>=0){
                    first="首选：物理";
                }else if (zListFormListBeanList.get(childPosition).getFirst_choice().indexOf("历史")>=0){
                    first="首选：历史";
                }else {
                    first="";
                }
            }
            // Leftover subjects in getFirst_choice are joined with 加. For example, "历史政治" leaves
            // "政治", which becomes "政治加" and is trimmed to "政治".
            String Rechoice=zListFormListBeanList.get(childPosition).getFirst_choice().replace("物理","").replace("历史","");
            if (!Rechoice.equals("")){
                Rechoice=Rechoice.replace("化学","化学加").replace("生物","生物加").replace("地理","地理加").replace("政治","政治加");
                re="  再选："+Rechoice.substring(0,Rechoice.length()-1);
            }else {
                // This runs only when getFirst_choice held nothing besides 物理 or 历史. Here
                // getRe_choice subjects are joined with 或, and an empty getRe_choice shows "不限".
                Rechoice=zListFormListBeanList.get(childPosition).getRe_choice();
                if (!Rechoice.equals("")){
                    Rechoice=Rechoice.replace("化学","化学或").replace("生物","生物或").replace("地理","地理或").replace("政治","政治或");
                    re="  再选："+Rechoice.substring(0,Rechoice.length()-1);
                }else {
                    re="  再选：不限";
                }
            }
            ((TextView)holder.get(R.id.xuankeyaoqiu)).setText("选科："+first+"  "+re);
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
        // The flag must change before notifying, since the inserted row count comes from
        // getChildrenCount. With animate true, only this group's children are reported as
        // inserted.
        if (animate) {
            //刷新插入的仅组员
            notifyChildrenInserted(groupPosition);
        } else {
            // Without animation, the whole list is refreshed instead.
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
        // The flag is cleared first, then either only the children are reported as removed or the
        // whole list is refreshed.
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
         * Receives the group position captured when the header was last bound.
         */
        void onClick(int groupPosition);
    }
}
