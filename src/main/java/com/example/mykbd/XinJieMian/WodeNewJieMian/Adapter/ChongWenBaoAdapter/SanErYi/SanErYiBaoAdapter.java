/*
 * Feeds a grouped RecyclerView in which each ZListBean becomes a header row describing one
 * programme and its college, and each entry of that bean's getCollegezList becomes a child row.
 * Child rows appear only while the bean's expand flag is set. The expand state is stored on the
 * beans themselves: expandGroup and collapseGroup flip it and then notify the base adapter, which
 * reads getChildrenCount again. Header binding needs murl from seturl to build the college icon
 * URL. The only callback out is OnchazhuanyeClickListener, fired with the group position when a
 * header's button is tapped.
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
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.SanErYiModel.SanErYiBaoModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SanErYiBaoAdapter extends GroupedRecyclerViewAdapter {
    /**
     * The list is kept by reference, so the expand flags written by expandGroup and collapseGroup
     * land on the caller's own beans.
     */
    private List<SanErYiBaoModel.ZListBean> mGroups;
    private Context mcontext;
    private OnchazhuanyeClickListener listener;
    /**
     * Base address placed before each college's getA_img path when the header icon is loaded. Call
     * seturl before header rows bind, because a null here is concatenated as the text "null".
     */
    private String murl;
    public SanErYiBaoAdapter(Context mcontext, List<SanErYiBaoModel.ZListBean> mGroups) {
        super(mcontext);
        this.mGroups = mGroups;
        Log.i("msg","mGroups.size()=="+"a"+(mGroups == null ? 0 : mGroups.size()));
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
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header, which carries the group's own data, and hasFooter below
        // returns false for every group.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Gives the child list size only while the group is expanded. For example, an expanded
        // group with 3 colleges gives 3, while the same group collapsed, or one with a null
        // getCollegezList, gives 0.
        return isExpand(groupPosition) ?
                (mGroups.get(groupPosition).getCollegezList()!=null ?
                        mGroups.get(groupPosition).getCollegezList().size() : 0)
                : 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.sanerybaoheaderitem;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.saneryibaochilditem;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        final SanErYiBaoModel.ZListBean groups = mGroups.get(groupPosition);
        TextView chakanzhuanyebut=(TextView)holder.get(R.id.chakanzhuanyebut);
        TextView zhuanyename=(TextView)holder.get(R.id.zhuanyename);
        TextView xuankeyaoqiu=(TextView)holder.get(R.id.xuankeyaoqiu);
        TextView xuezhi=(TextView)holder.get(R.id.xuezhi);
        TextView xuefei=(TextView)holder.get(R.id.xuefei);
        TextView zhaoshenngjihua=(TextView)holder.get(R.id.zhaoshenngjihua);
        TextView zuidifen=(TextView)holder.get(R.id.zuidifen);
        TextView luqushu=(TextView)holder.get(R.id.luqushu);
        CircleImageView icon =(CircleImageView)holder.get(R.id.daxueicon);
        TextView shuangyiliu=(TextView)holder.get(R.id.shuangyiliu);
        TextView eryaoyao=(TextView)holder.get(R.id.eryaoyao);
        TextView jiubawu=(TextView)holder.get(R.id.jiubawu);
        TextView daxuename=(TextView)holder.get(R.id.daxuename);
        TextView city=(TextView)holder.get(R.id.city);
        TextView zuidiwei=(TextView)holder.get(R.id.zuidiwei);
        zhuanyename.setText(groups.getZy_name());
        String kuohao="";
        String tishiyu="";
        // Chooses the first-choice label. If getFirst_choice contains neither "物理" nor "历史", the
        // text is "首选：物理或历史". If it contains "物理", that wins even when "历史" is also present.
        if ((groups.getFirst_choice().indexOf("物理")<0)  &&  (groups.getFirst_choice().indexOf("历史")<0)){
            tishiyu="首选：物理或历史";
        }else {
            if (groups.getFirst_choice().indexOf("物理") >= 0) {
                tishiyu = "首选：物理";
            } else if (groups.getFirst_choice().indexOf("历史") >= 0) {
                tishiyu = "首选：历史";
            }
        }
        // Whatever remains after "物理" and "历史" are removed decides the second part. For a first
        // choice of "物理化学生物", the remainder "化学生物" becomes "化学加生物加", and the substring then drops
        // the trailing "加", leaving "  再选：化学加生物".
        String wuli=groups.getFirst_choice().replace("物理","").replace("历史","");
        if (!wuli.equals("")){
            kuohao="  再选：";
            wuli=wuli.replace("化学","化学加");
            wuli=wuli.replace("生物","生物加");
            wuli=wuli.replace("地理","地理加");
            wuli=wuli.replace("政治","政治加");
            kuohao+=wuli;
            kuohao=kuohao.substring(0,kuohao.length()-1);
        }else {
        // When nothing is left over, getRe_choice is joined with "或" in the same way, so "化学地理"
        // gives "  再选：化学或地理". An empty re-choice gives "不限".
        if (!groups.getRe_choice().equals("")){
            kuohao="  再选：";
            wuli=groups.getRe_choice().replace("化学","化学或");
            wuli=wuli.replace("生物","生物或");
            wuli=wuli.replace("地理","地理或");
            wuli=wuli.replace("政治","政治或");
            kuohao+=wuli;
            kuohao=kuohao.substring(0,kuohao.length()-1);
        }else {
            kuohao="  再选：不限";
        }
        }
        // kuohao already starts with two spaces, so four spaces separate the first-choice and
        // second-choice parts.
        xuankeyaoqiu.setText("选科要求："+
                tishiyu +"  "+kuohao);
        xuezhi.setText("学制：" + (groups.getZy_xz().equals("")?"-":groups.getZy_xz()));
        xuefei.setText("学费：" + (groups.getZy_xf().equals("")?"-":groups.getZy_xf()));
        // The plan label uses the year after getZy_Year, so a year N is shown as N+1 followed by
        // "招生计划". An empty year or plan count shows as "-". A non-empty getZy_Year must be all
        // digits, or Integer.parseInt throws.
        zhaoshenngjihua.setText((groups.getZy_Year().equals("")?"-":String.valueOf(Integer.parseInt(groups.getZy_Year())+1))+"招生计划"+(groups.getNextlqs().equals("")?"-":groups.getNextlqs()));
        zuidifen.setText((groups.getZy_Year().equals("")?"-":groups.getZy_Year())+"最低分：" + (groups.getZy_zdf().equals("")?"-":groups.getZy_zdf()));
        luqushu.setText("录取人数：" + (groups.getZy_lqs().equals("")?"-":groups.getZy_lqs()));
        Log.i("msg","murl=="+murl);
        Glide.with(mcontext).load(murl+groups.getCollegesF().getA_img()).into(icon);
        shuangyiliu.setText(groups.getCollegesF().getClass5());
        eryaoyao.setText(groups.getCollegesF().getClass3());
        jiubawu.setText(groups.getCollegesF().getClass2());
        daxuename.setText(groups.getC_name());
        String  paiming;
        if (groups.getCollegesF().getZhpm().equals("")){
            paiming="-";
        }else {
            paiming=groups.getCollegesF().getZhpm();
        }
        city.setText(groups.getCollegesF().getCaddress2()+groups.getCollegesF().getClass1()+"排名："+paiming);
        zuidiwei.setText("最低位："+groups.getZy_zdwc());
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks, and with none set a click does nothing. The position passed is the group
        // position captured when the header was bound.
        chakanzhuanyebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Child rows follow the header's labelling with a few differences. Study length gets a "年"
        // suffix, and null getNextxz or getNextxf values are treated like empty ones. The plan
        // count, minimum score and admission count are shown without a "-" fallback.
        List<SanErYiBaoModel.ZListBean.CollegezListBean> childs = mGroups.get(groupPosition).getCollegezList();
        TextView zhuanyename=(TextView)holder.get(R.id.zhuanyename);//专业名称
        TextView xuezhi=(TextView)holder.get(R.id.xuezhi);//学制
        TextView xuefei=(TextView)holder.get(R.id.xuefei);//学费
        TextView zhuanyezhaoshengjihua=(TextView)holder.get(R.id.zhuanyezhaoshengjihua);//招生计划
        TextView zuidifen=(TextView)holder.get(R.id.zuidifen);//最低分
        TextView luqurenshu=(TextView)holder.get(R.id.luqurenshu);
        // An empty child list skips all binding, leaving the row's views as inflated or as last
        // bound.
        if (childs.size()!=0) {
            zhuanyename.setText(childs.get(childPosition).getZy_name());
            if (childs.get(childPosition).getNextxz()==null || childs.get(childPosition).getNextxz().equals("")) {
                xuezhi.setText("学制：-");
            }else {
                xuezhi.setText("学制：" + childs.get(childPosition).getNextxz()+"年");
            }
            if (childs.get(childPosition).getNextxf()==null || childs.get(childPosition).getNextxf().equals("")){
                xuefei.setText("学费：-");
            }else {
                xuefei.setText("学费：" + childs.get(childPosition).getNextxf());
            }
            zhuanyezhaoshengjihua.setText( (childs.get(childPosition).getZy_Year().equals("")?"-":String.valueOf(Integer.parseInt(childs.get(childPosition).getZy_Year())+1))+"招生计划："+childs.get(childPosition).getNextlqs());
            zuidifen.setText((childs.get(childPosition).getZy_Year().equals("")?"-":childs.get(childPosition).getZy_Year())+"最低分：" + childs.get(childPosition).getZy_zdf());
            luqurenshu.setText("录取人数：" + childs.get(childPosition).getZy_lqs());
            ((TextView)holder.get(R.id.zuidiwei)).setText((childs.get(childPosition).getZy_zdwc()));
            String kuohao="";
            String tishiyu="";
            // Uses the same first-choice and remainder rules as onBindHeaderViewHolder, but the
            // final label starts with "选科：" instead of "选科要求：".
            if ((childs.get(childPosition).getFirst_choice().indexOf("物理")<0)  &&  (childs.get(childPosition).getFirst_choice().indexOf("历史")<0)){
                tishiyu="首选：物理或历史";
            }else {
                if (childs.get(childPosition).getFirst_choice().indexOf("物理") >= 0) {
                    tishiyu = "首选：物理";
                } else if (childs.get(childPosition).getFirst_choice().indexOf("历史") >= 0) {
                    tishiyu = "首选：历史";
                }
            }
            String wuli=childs.get(childPosition).getFirst_choice().replace("物理","").replace("历史","");
            if (!wuli.equals("")){
                kuohao="  再选：";
                wuli=wuli.replace("化学","化学加");
                wuli=wuli.replace("生物","生物加");
                wuli=wuli.replace("地理","地理加");
                wuli=wuli.replace("政治","政治加");
                kuohao+=wuli;
                kuohao=kuohao.substring(0,kuohao.length()-1);
            }else {
                if (!childs.get(childPosition).getRe_choice().equals("")){
                    kuohao="  再选：";
                    wuli=childs.get(childPosition).getRe_choice().replace("化学","化学或");
                    wuli=wuli.replace("生物","生物或");
                    wuli=wuli.replace("地理","地理或");
                    wuli=wuli.replace("政治","政治或");
                    kuohao+=wuli;
                    kuohao=kuohao.substring(0,kuohao.length()-1);
                }else {
                    kuohao="  再选：不限";
                }
            }
            ((TextView)holder.get(R.id.xuankeyaoqiu)).setText("选科："+
                    tishiyu +"  "+kuohao);
        }
    }
    //判断是否展开
    public boolean isExpand(int groupPosition) {
        // Reads the flag stored on the bean, so the expand state follows the data rather than the
        // row views.
        return mGroups.get(groupPosition).isExpand();
    }
    //展开
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }
    //展开
    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying, so getChildrenCount already returns the list size when
        // the base adapter learns of the change. Without animation, the whole adapter is refreshed
        // through notifyDataChanged.
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }
    //收缩
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }
    //收缩
    public void collapseGroup(int groupPosition, boolean animate) {
        // Clearing the flag makes getChildrenCount return 0 for this group. The animated path
        // reports the change through notifyChildrenRemoved, and the other path refreshes
        // everything.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Callback for the header's chakanzhuanyebut button. It receives the group position, not a
     * flat row position.
     */
    public interface OnchazhuanyeClickListener{
        void onClick(int position);
    }
    public void setOnchazhuanyeClickListener(OnchazhuanyeClickListener listener){
        this.listener=listener;
    }
}
