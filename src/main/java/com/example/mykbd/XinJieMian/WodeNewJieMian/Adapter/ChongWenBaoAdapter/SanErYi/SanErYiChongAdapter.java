/*
 * Shows a two-level list in which each group header describes a university major, with its subject
 * requirements, fees, plan and admission figures, and each child row describes an entry from that
 * group's collegezList. The grouped adapter base class sizes the list through getGroupCount and
 * getChildrenCount and then calls the bind methods to fill the header and child layouts. Whether a
 * group's children appear depends on an expand flag stored on each ZListBean. expandGroup and
 * collapseGroup set that flag and then refresh the list. The caller supplies the image base URL
 * through seturl and can receive clicks on each header's button through the listener.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ChongWenBaoAdapter.SanErYi;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.SanErYiModel.SanErYiChongModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

//分组列表适配器
public class SanErYiChongAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Kept by reference, not copied, so the expand flags written below live in the caller's list,
     * and outside edits to it show up on the next refresh.
     */
    private  List<SanErYiChongModel.ZListBean> mGroups;
    private  Context mcontext;
    /**
     * Base URL placed in front of each college image path; seturl should be called before headers
     * are bound, because every header bind reads it.
     */
    private String murl;
    public void seturl(String url){
        this.murl=url;
    }
    public SanErYiChongAdapter(Context context,List<SanErYiChongModel.ZListBean> groups) {
        super(context);
        this.mGroups=groups;
        Log.i("msg","mGroups.size()==a"+(mGroups == null ? 0 : mGroups.size()));
        mcontext=context;
    }

    @Override
    public int getGroupCount() {
        // A null list is treated as having no groups.
        return mGroups == null ? 0 : mGroups.size();
    }
    /**
     * Optional; while it is null, taps on the header button do nothing.
     */
    private OnchazhuanyeClickListener listener;

    public interface OnchazhuanyeClickListener{
        void onClick(int position);
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header and none has a footer, so the 0 returned by getFooterLayout is
        // never inflated.
        return true;
    }
    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }
    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.saneryichongheaderitem;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.saneryichongchilditem;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        //设置数据
        SanErYiChongModel.ZListBean model =  mGroups.get(groupPosition);
        final TextView chakanzhuanyebut=((TextView) holder.get(R.id.chakanzhuanyebut));

        final TextView textView1=((TextView) holder.get(R.id.zhuanyename));
        final TextView xuankeyaoqiu=(TextView)holder.get(R.id.xuankeyaoqiu);
        final TextView xuezhi=(TextView)holder.get(R.id.xuezhi);
        final TextView xuefei=(TextView)holder.get(R.id.xuefei);
        final TextView zhaoshenngjihua=(TextView)holder.get(R.id.zhaoshenngjihua);
        final TextView zuidifen=(TextView)holder.get(R.id.zuidifen);
        final TextView luqushu=(TextView)holder.get(R.id.luqushu);
        final CircleImageView daxueicon=((CircleImageView) holder.get(R.id.daxueicon));
        final TextView shuangyiliu=(TextView)holder.get(R.id.shuangyiliu);
         TextView eryaoyao=(TextView)holder.get(R.id.eryaoyao);
         TextView jiubawu=(TextView)holder.get(R.id.jiubawu);
        final TextView daxuename=(TextView)holder.get(R.id.daxuename);
        final TextView cityandrank=(TextView)holder.get(R.id.city);
        final TextView zuidiwei=(TextView)holder.get(R.id.zuidiwei);

        textView1.setText(model.getZy_name());
        String first="";
        String re="";
        // The first-choice label comes from first_choice: if it names neither 物理 nor 历史, either
        // subject is accepted; if it names both, 物理 wins because it is tested first.
        if(model.getFirst_choice().indexOf("物理")<0&&model.getFirst_choice().indexOf("历史")<0){
            first= "首选：物理或历史";
        }
        else if(model.getFirst_choice().indexOf("物理")>=0){
            first= "首选：物理";
        }
        else if(model.getFirst_choice().indexOf("历史")>=0){
            first= "首选：历史";
        }

        // Whatever is left in first_choice once 物理 and 历史 are stripped is shown as required
        // subjects joined with 加. For example, "物理化学生物" becomes "化学生物", then "化学加生物加", and the
        // substring drops the last character, giving "化学加生物".
        String re_choice=model.getFirst_choice().replace("物理","");
        re_choice=re_choice.replace("历史","");
        if(!re_choice.equals("")){
            re="  再选："+re_choice.replace("化学","化学加").replace("生物","生物加").replace("地理","地理加").replace("政治","政治加").substring(0,re_choice.replace("化学","化学加").replace("生物","生物加").replace("地理","地理加").replace("政治","政治加").length()-1);
        }
        else if(!model.getRe_choice().equals("")){
            re="  再选："+model.getRe_choice().replace("化学","化学或").replace("生物","生物或").replace("地理","地理或").replace("政治","政治或").substring(0,model.getRe_choice().replace("化学","化学或").replace("生物","生物或").replace("地理","地理或").replace("政治","政治或").length()-1);
        }
        else{
            // If both sources are empty, the second choice is shown as unrestricted.
            re="  再选：不限";
        }
        xuankeyaoqiu.setText("选科要求："+first+"  "+re);




       // Empty strings are shown as "-" here and in the following fields.
       xuezhi.setText("学制："+(model.getZy_xz().equals("")?"-":model.getZy_xz()));
        xuefei.setText("学费："+(model.getZy_xf().equals("")?"-":model.getZy_xf()));
        // The plan is labelled with the year after Zy_Year, so "2020" gives "2021招生计划". Zy_Year
        // must be empty or an integer string, or parseInt throws NumberFormatException during
        // binding.
        zhaoshenngjihua.setText((model.getZy_Year().equals("")?"-":(Integer.parseInt(model.getZy_Year())+1)+"")+"招生计划"+(model.getNextlqs().equals("")?"-":model.getNextlqs()));
        zuidifen.setText((model.getZy_Year().equals("")?"-":model.getZy_Year())+"最低分："+(model.getZy_zdf().equals("")?"-":model.getZy_zdf()));

        luqushu.setText("录取人数："+(model.getZy_lqs().equals("")?"-":model.getZy_lqs()));
        Log.i("msg","murl=="+murl);
        // The image address is murl followed directly by a_img, with no separator added.
        Glide.with(mcontext).load(murl+model.getCollegesF().getA_img()).into(daxueicon);
        shuangyiliu.setText(model.getCollegesF().getClass5());
        eryaoyao.setText(model.getCollegesF().getClass3());
        jiubawu.setText(model.getCollegesF().getClass2());


        daxuename.setText(model.getC_name());
        String rank="-";
        // An empty composite rank is shown as "-".
        if(!model.getCollegesF().getZhpm().equals("")){
            rank= model.getCollegesF().getZhpm();
        }
        cityandrank.setText(model.getCollegesF().getCaddress2()+model.getCollegesF().getClass1()+"排名："+rank);


        // Unlike the fields above, the lowest rank is shown with no empty-value check.
        zuidiwei.setText("最低位："+model.getZy_zdwc());


        //添加点击监听

        chakanzhuanyebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the groupPosition captured when this header was bound.
                    listener.onClick(groupPosition);
                }
            }
        });

    }


    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report zero children, so onBindChildViewHolder only runs for expanded
        // groups; a null collegezList also counts as zero.
        return isExpand(groupPosition) ? (mGroups.get(groupPosition).getCollegezList() == null ? 0
                : mGroups.get(groupPosition).getCollegezList().size()) : 0;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The list is raw, so each element below is cast to CollegezListBean before use.
        List list=mGroups.get(groupPosition).getCollegezList();

        TextView zhuanyename=((TextView) holder.get(R.id.zhuanyename));
        TextView xuezhi= ((TextView) holder.get(R.id.xuezhi));
        TextView xuefei=((TextView) holder.get(R.id.xuefei));
        TextView zhaoshenngjihua=((TextView) holder.get(R.id.zhuanyezhaoshengjihua));
        TextView zuidifen=((TextView) holder.get(R.id.zuidifen));
        TextView luqushu=((TextView) holder.get(R.id.luqurenshu));
        // With an empty list, the recycled views keep whatever text they had before.
        if(list.size()!=0){
            zhuanyename.setText(((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getZy_name());
            // A null or empty length is shown as "-". Otherwise 年 is appended, which the header
            // does not do.
            if(((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getNextxz()!=null&&!((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getNextxz().equals("")){
                xuezhi.setText("学制："+((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getNextxz()+"年");
            }
            else{
                xuezhi.setText("学制：-");
            }
            if(((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getNextxf()!=null&&!((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getNextxf().equals("")){
                xuefei.setText("学费："+((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getNextxf());
            }
            else{
                xuefei.setText("学费：-");
            }
            // Uses the same next-year rule as the header, but the plan count is shown without a
            // "-" fallback.
            zhaoshenngjihua.setText((((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getZy_Year().equals("")?"-":(Integer.parseInt(((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getZy_Year())+1)+"")+"招生计划："+
                    ((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getNextlqs());
            zuidifen.setText((((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getZy_Year().equals("")?"-":((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getZy_Year())+"最低分："+((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getZy_zdf());
            luqushu.setText("录取人数："+((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getZy_lqs());
            ((TextView) holder.get(R.id.zuidiwei)).setText(((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getZy_zdwc());

            String first="";
            String re="";
            // Uses the same first-choice and second-choice rules as the header, but the result is
            // labelled "选科：" instead of "选科要求：".
            if(((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getFirst_choice().indexOf("物理")<0&&((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getFirst_choice().indexOf("历史")<0){
                first= "首选：物理或历史";
            }
            else if(((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getFirst_choice().indexOf("物理")>=0){
                first= "首选：物理";
            }
            else if(((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getFirst_choice().indexOf("历史")>=0){
                first= "首选：历史";
            }

            String re_choice=((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getFirst_choice().replace("物理","");
            re_choice=re_choice.replace("历史","");
            if(!re_choice.equals("")){
                re="  再选："+re_choice.replace("化学","化学加").replace("生物","生物加").replace("地理","地理加").replace("政治","政治加").substring(0,re_choice.replace("化学","化学加").replace("生物","生物加").replace("地理","地理加").replace("政治","政治加").length()-1);
            }
            else if(!((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getRe_choice().equals("")){
                re="  再选："+((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getRe_choice().replace("化学","化学或").replace("生物","生物或").replace("地理","地理或").replace("政治","政治或").substring(0,((SanErYiChongModel.ZListBean.CollegezListBean)list.get(childPosition)).getRe_choice().replace("化学","化学或").replace("生物","生物或").replace("地理","地理或").replace("政治","政治或").length()-1);
            }
            else{
                re="  再选：不限";
            }
            ((TextView) holder.get(R.id.xuankeyaoqiu)).setText("选科："+first+"  "+re);




        }


    }

    public boolean isExpand(int groupPosition) {
        // The flag is read from the model, so it survives recycling of the views.
        return mGroups.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * The flag is set before notifying, so the new child count is already visible when the base
     * class asks for it. The animated path reports an insertion of the group's children, while the
     * other path redraws the whole list.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * Clears the flag first, so getChildrenCount returns 0 when the removal is processed; animate
     * chooses between a removal notice and a full redraw.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }
    /**
     * Replaces any earlier listener; passing null turns click delivery off.
     */
    public void setOnchazhuanyeClickListener(OnchazhuanyeClickListener onchazhuanyeClickListener){
        listener=onchazhuanyeClickListener;
    }
}
