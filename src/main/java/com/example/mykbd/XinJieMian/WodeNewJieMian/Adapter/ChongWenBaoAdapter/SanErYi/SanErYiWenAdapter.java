/*
 * Shows a grouped list in which each ZListBean becomes a header row and, when its expand flag is
 * set, its CollegezList entries become child rows; no group has a footer. Header binding formats
 * subject-selection requirements, year, fees, plan, scores and college details, and loads a logo
 * with Glide from murl plus the college image path. Child binding formats the same fields from
 * each child bean. expandGroup and collapseGroup set the flag on the bean and then notify the
 * adapter. The header button passes its group position to the registered listener.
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
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.SanErYiModel.SanErYiWenModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SanErYiWenAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Caller-supplied list read on every count and bind. Each bean also stores its own expand
     * state.
     */
    private List<SanErYiWenModel.ZListBean> mGroups;

    private Context mcontext;

    /**
     * Prefix joined to each college image path. Set it with seturl before headers bind, or the
     * logo URL starts with the text null.
     */
    private String murl;

    /**
     * Optional. When it is null, header button taps do nothing.
     */
    private OnchazhuanyeClickListener listener;

    public SanErYiWenAdapter(Context mcontext,List<SanErYiWenModel.ZListBean> mGroups) {
        super(mcontext);
        this.mGroups = mGroups;
        Log.i("msg","mGroups.size()=="+"a"+(this.mGroups == null ? 0 : this.mGroups.size()));
        this.mcontext=mcontext;
    }

    public void seturl(String url){
        this.murl=url;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups and groups with a null CollegezList report zero children. Child binding
        // therefore only runs for expanded groups whose list is non-empty.
        return isExpand(groupPosition) ? (mGroups.get(groupPosition).getCollegezList()==null?0
                :mGroups.get(groupPosition).getCollegezList().size()) : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header. The footer layout 0 is never inflated because hasFooter
        // always returns false.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.saneryiwenheaderitem;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.saneryiwenchilditem;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        SanErYiWenModel.ZListBean group = mGroups.get(groupPosition);
        final TextView chakanzhuanyebutton=holder.get(R.id.chakanzhuanyebut);
        final TextView zhuanyenam=holder.get(R.id.zhuanyename);
        TextView xuankeyaoqiu=holder.get(R.id.xuankeyaoqiu);
        TextView xuezhi=holder.get(R.id.xuezhi);
        TextView xuefei=holder.get(R.id.xuefei);
        TextView zhaoshengjihuazhanshiduweishuchu=holder.get(R.id.zhaoshenngjihua);
        TextView zuidifen=holder.get(R.id.zuidifen);
        TextView luqurenshu=holder.get(R.id.luqushu);

        CircleImageView xinxilogo=(CircleImageView) holder.get(R.id.daxueicon);
        TextView bttv1=(TextView)holder.get(R.id.shuangyiliu);
        TextView bttv2=(TextView)holder.get(R.id.eryaoyao);
        TextView bttv3=(TextView)holder.get(R.id.jiubawu);
        TextView daxuenametv=(TextView)holder.get(R.id.daxuename);
        TextView citytv=(TextView)holder.get(R.id.city);
        TextView zuidiwei=(TextView)holder.get(R.id.zuidiwei);

        zhuanyenam.setText(group.getZy_name());
        String xkyq="";
        String zfxk="";
        String hzxk="";
        // First-choice label. If neither 物理 nor 历史 appears, either is accepted. If both appear, 物理
        // wins because it is tested first, so "物理历史" gives "首选：物理".
        if (group.getFirst_choice().indexOf("物理")<0&&group.getFirst_choice().indexOf("历史")<0){
            zfxk="首选：物理或历史";
        }else if (group.getFirst_choice().indexOf("物理")>=0){
            zfxk="首选：物理";
        }else if (group.getFirst_choice().indexOf("历史")>=0){
            zfxk="首选：历史";
        }
        // Whatever is left after removing the first-choice subjects is a set of subjects that are
        // all required. Each one gets 加 appended, and the trailing character is then cut off.
        // Example: "物理化学生物" becomes "化学生物", then "化学加生物加", then "化学加生物".
        hzxk=group.getFirst_choice().replace("物理","").replace("历史","");
        if (!hzxk.equals("")){
            hzxk="  再选："+hzxk.replace("化学","化学加").replace("生物","生物加").replace("地理","地理加").replace("政治","政治加").substring(0,hzxk.replace("化学","化学加").replace("生物","生物加").replace("地理","地理加").replace("政治","政治加").length()-1);

        }else {
            // Only reached when first_choice names no further subjects. An empty re_choice means
            // no restriction. Otherwise its subjects are alternatives joined with 或, so "化学地理"
            // gives "化学或地理".
            if (group.getRe_choice().equals("")){
                hzxk="  再选：不限";
            }else {
                hzxk="  再选："+group.getRe_choice().replace("化学","化学或").replace("生物","生物或").replace("地理","地理或").replace("政治","政治或").substring(0,group.getRe_choice().replace("化学","化学或").replace("生物","生物或").replace("地理","地理或").replace("政治","政治或").length()-1);
            }
        }
        xkyq="选科要求："+zfxk+"  "+hzxk;
        xuankeyaoqiu.setText(xkyq);
        // In the header, empty text fields show as "-".
        xuezhi.setText("学制："+(group.getZy_xz().equals("")?"-":group.getZy_xz()));
        xuefei.setText("学费："+(group.getZy_xf().equals("")?"-":group.getZy_xf()));

        // The plan year is one after the data year, so "2020" shows "2021招生计划". A non-numeric,
        // non-empty year makes parseInt throw NumberFormatException.
        String zhaoshengjihua=(group.getZy_Year().equals("")?"-":(Integer.parseInt(group.getZy_Year())+1)+"")+"招生计划"+(group.getNextlqs().equals("")?"-":group.getNextlqs());
        zhaoshengjihuazhanshiduweishuchu.setText(zhaoshengjihua);
        zuidifen.setText((group.getZy_Year().equals("")?"-":group.getZy_Year())+"最低分："+(group.getZy_zdf().equals("")?"-":group.getZy_zdf()));
        luqurenshu.setText("录取人数："+(group.getZy_lqs().equals("")?"-":group.getZy_lqs()));

        Log.i("msg","murl=="+murl);

        // The logo URL is plain concatenation of murl and the relative image path, with no
        // separator added.
        Glide.with(mcontext).load(murl+group.getCollegesF().getA_img())
                .into(xinxilogo);
        bttv1.setText(group.getCollegesF().getClass5());
        bttv2.setText(group.getCollegesF().getClass3());
        bttv3.setText(group.getCollegesF().getClass2());
        daxuenametv.setText(group.getC_name());


        String sp=group.getCollegesF().getZhpm().equals("")?"-":group.getCollegesF().getZhpm();
        // The ranking falls back to "-" when empty. The address and class text are shown as given.
        citytv.setText(group.getCollegesF().getCaddress2()+group.getCollegesF().getClass1()+"排名："+sp);
        zuidiwei.setText("最低位："+group.getZy_zdwc());
        // The listener field is read at click time, so a listener registered after binding still
        // receives clicks. groupPosition is the one captured at this bind.
        chakanzhuanyebutton.setOnClickListener(new View.OnClickListener() {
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
        // The child count comes from this list's size, so this method is reached only with a
        // non-empty list.
        List<SanErYiWenModel.ZListBean.CollegezListBean> child= mGroups.get(groupPosition).getCollegezList();
        TextView zhuanyename=holder.get(R.id.zhuanyename);
        TextView xuezhi=holder.get(R.id.xuezhi);
        TextView xuefei=holder.get(R.id.xuefei);
        TextView zhaoshengjihua=holder.get(R.id.zhuanyezhaoshengjihua);
        TextView zuidifen=holder.get(R.id.zuidifen);
        TextView luqushu=holder.get(R.id.luqurenshu);

        int s=child.size();
        if (s==0){

        }else {
            zhuanyename.setText(child.get(childPosition).getZy_name());
            // Study length is shown as "-" when it is null or empty. Otherwise the 年 unit is
            // appended, which the header does not do.
            if (child.get(childPosition).getNextxz()==null||child.get(childPosition).getNextxz().equals("")){
                xuezhi.setText("学制：-");
            }else {
                xuezhi.setText("学制："+child.get(childPosition).getNextxz()+"年");
            }
            if (child.get(childPosition).getNextxf()==null||child.get(childPosition).getNextxf().equals("")){
                xuefei.setText("学费：-");
            }else {
                xuefei.setText("学费："+child.get(childPosition).getNextxf());
            }

            // Same year+1 rule as the header. The plan, score, count and rank values are shown
            // without "-" substitution.
            zhaoshengjihua.setText((child.get(childPosition).getZy_Year().equals("")?"-":(Integer.parseInt(child.get(childPosition).getZy_Year())+1)+"")+"招生计划："+child.get(childPosition).getNextlqs());
            zuidifen.setText((child.get(childPosition).getZy_Year().equals("")?"-":child.get(childPosition).getZy_Year())+"最低分："+child.get(childPosition).getZy_zdf());
            luqushu.setText("录取人数："+child.get(childPosition).getZy_lqs());
            ((TextView) holder.get(R.id.zuidiwei)).setText(child.get(childPosition).getZy_zdwc());
            String xkyq="";
            String zfxk="";
            String hzxk="";
            // Same first- and second-choice formatting as the header, but labelled "选科：" instead
            // of "选科要求：".
            if (child.get(childPosition).getFirst_choice().indexOf("物理")<0&&child.get(childPosition).getFirst_choice().indexOf("历史")<0){
                zfxk="首选：物理或历史";
            }else if (child.get(childPosition).getFirst_choice().indexOf("物理")>=0){
                zfxk="首选：物理";
            }else if (child.get(childPosition).getFirst_choice().indexOf("历史")>=0){
                zfxk="首选：历史";
            }
            hzxk=child.get(childPosition).getFirst_choice().replace("物理","").replace("历史","");
            if (!hzxk.equals("")){
                hzxk="  再选："+hzxk.replace("化学","化学加").replace("生物","生物加").replace("地理","地理加").replace("政治","政治加").substring(0,hzxk.replace("化学","化学加").replace("生物","生物加").replace("地理","地理加").replace("政治","政治加").length()-1);

            }else {
                if (child.get(childPosition).getRe_choice().equals("")){
                    hzxk="  再选：不限";
                }else {
                    hzxk="  再选："+child.get(childPosition).getRe_choice().replace("化学","化学或").replace("生物","生物或").replace("地理","地理或").replace("政治","政治或").substring(0,child.get(childPosition).getRe_choice().replace("化学","化学或").replace("生物","生物或").replace("地理","地理或").replace("政治","政治或").length()-1);
                }
            }
            xkyq="选科："+zfxk+"  "+hzxk;

            ((TextView) holder.get(R.id.xuankeyaoqiu)).setText(xkyq);

        }
    }

    /**
     * The expansion flag lives on the bean, so it survives rebinding and is the value
     * getChildrenCount reads.
     */
    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }

    /**
     * Defaults to a full refresh with no animation.
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * The flag is set before notifying, so the adapter reads the new child count. With animation,
     * only this group's children are announced as inserted. Without it, the whole list refreshes.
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
     * The flag is cleared first. Then either this group's children are announced as removed, or
     * the whole list is refreshed.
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
     * Replaces any previously registered listener. Passing null disables header button callbacks.
     */
    public void setOnchazhuanyeClickListener(
            OnchazhuanyeClickListener xliteners
    ){
        this.listener=xliteners;
    }
    /**
     * Receives the group position of the header whose button was tapped. Use it to index the same
     * list given to the adapter.
     */
    public  interface  OnchazhuanyeClickListener{

        void onClick(int p);

    }

}
