/*
 * Adapts a list of university groups, each with a nested list of majors, to the grouped
 * RecyclerView adapter from the donkingliang library, giving every group a header row and child
 * rows but no footer. A header row shows the university, its rankings, its subject requirement and
 * its admission figures, and its button forwards the group index to an optional listener. Child
 * rows exist only while the group's own expand flag is set, so getChildrenCount, isExpand and the
 * expand/collapse methods all share that flag stored on each group bean. Expanding or collapsing
 * sets the flag first and then notifies the adapter, so the recounted children match the new
 * state.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ChongWenBaoAdapter.ZhuanYeZu;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.ZhuanyezuBaoModel;

import java.util.List;

/**
 * Each group is expected to carry a non-null colleges object, first-choice string, re-choice
 * string and year string; header binding calls methods on these without null checks.
 */
public class ZhuanYeZubaoAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Holds the caller's list as given; a null list yields zero groups, so no other method is
     * reached for it.
     */
    private List<ZhuanyezuBaoModel.CListBean> mGroups;
    /**
     * Optional receiver for the view-majors button in each header; it is read when the button is
     * clicked, so it may be set after binding.
     */
    private OnchazhuanyeClickListener listener;
    private Context mcontext;

    public ZhuanYeZubaoAdapter(Context context, List<ZhuanyezuBaoModel.CListBean> groups) {
        super(context);
        mGroups = groups;
        Log.i("msg", "mGroups.size()==a" + (mGroups == null ? 0 : mGroups.size()));
        mcontext = context;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, and so does an expanded group whose major list
        // is null.
        return isExpand(groupPosition) ? (mGroups.get(groupPosition).getZ_listFormList() != null ? mGroups.get(groupPosition).getZ_listFormList().size() : 0) : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // All headers share one layout whatever the view type, and the same holds for the child
        // layout below.
        return R.layout.zhuanyezubaoheaderitem;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns 0 because hasFooter is always false, so no footer layout is ever requested.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.zhuanyezubaochilditem;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int position) {
        // The position passed to header binding is the group index, so it indexes mGroups directly
        // and is passed unchanged to the listener.
        ZhuanyezuBaoModel.CListBean group = mGroups.get(position);
        TextView chakanzhuanye = (TextView) holder.get(R.id.chakanzhuanyebut);
        TextView daxuename = (TextView) holder.get(R.id.daxuename);
        TextView shuangyiliu = (TextView) holder.get(R.id.shuangyiliu);
        TextView eryaoyao = (TextView) holder.get(R.id.eryaoyao);
        TextView jiubawu = (TextView) holder.get(R.id.jiubawu);
        TextView paiming = (TextView) holder.get(R.id.paiming);
        TextView xuankeyaoqiu = (TextView) holder.get(R.id.xuankeyaoqiu);
        TextView zhaoshengjihua = (TextView) holder.get(R.id.zhaoshengjihua);
        TextView zuidifen = (TextView) holder.get(R.id.zuidifen);
        TextView luqurenshu = (TextView) holder.get(R.id.luqurenshu);
        TextView zuidiweici = (TextView) holder.get(R.id.zuidiweici);

        daxuename.setText(group.getC_name());
        shuangyiliu.setText(group.getCollegesF().getClass5());
        eryaoyao.setText(group.getCollegesF().getClass3());
        jiubawu.setText(group.getCollegesF().getClass2());
        // The ranking suffix is added only when zhpm is non-null and non-empty; otherwise only the
        // address and class1 are shown.
        if (group.getCollegesF().getZhpm() != null && !group.getCollegesF().getZhpm().equals("")) {
            paiming.setText(group.getCollegesF().getCaddress2() + "  " + group.getCollegesF().getClass1() + "  排名：" + group.getCollegesF().getZhpm());
        } else {
            paiming.setText(group.getCollegesF().getCaddress2() + "  " + group.getCollegesF().getClass1());
        }

        // Subject requirement: first choice (physics / history) plus the further required subjects
        String first = "";
        String re = "";
        // First-choice text: if neither subject appears, both are offered; physics is checked
        // before history, so a string containing both shows physics.
        if (group.getFirst_choice().indexOf("物理") < 0 && group.getFirst_choice().indexOf("历史") < 0) {
            first = "首选：物理或历史";
        } else if (group.getFirst_choice().indexOf("物理") >= 0) {
            first = "首选：物理";
        } else if (group.getFirst_choice().indexOf("历史") >= 0) {
            first = "首选：历史";
        }
        // Whatever remains after removing the first-choice subjects, if anything, is treated as
        // subjects that are all required together.
        String rec = group.getFirst_choice().replace("物理", "");
        rec = rec.replace("历史", "");
        if (!rec.equals("")) {
            rec = rec.replace("化学", "化学加");
            rec = rec.replace("生物", "生物加");
            rec = rec.replace("地理", "地理加");
            rec = rec.replace("政治", "政治加");
            // For a first choice of 物理化学生物, rec becomes 化学生物, then 化学加生物加, and dropping the last
            // character gives 化学加生物; the trim removes the connector only when rec ends with one of
            // the four listed subjects.
            re = "  再选：" + rec.substring(0, rec.length() - 1);
        } else if (!group.getRe_choice().equals("")) {
            rec = group.getRe_choice().replace("化学", "化学或");
            rec = rec.replace("生物", "生物或");
            rec = rec.replace("地理", "地理或");
            rec = rec.replace("政治", "政治或");
            re = "  再选：" + rec.substring(0, rec.length() - 1);
        } else {
            re = "  再选：不限";
        }
        xuankeyaoqiu.setText("选科要求：" + first + "  " + re);
        String nextyear = "";
        // An empty year shows a dash; otherwise the plan label uses the stored year plus one. A
        // non-numeric year makes Integer.parseInt throw NumberFormatException during binding.
        if (group.getCYear().equals("")) {
            nextyear = "-";
        } else {
            nextyear = String.valueOf(Integer.parseInt(group.getCYear()) + 1);
        }

        zhaoshengjihua.setText(nextyear + "招生计划：" + group.getNextlqs());
        zuidifen.setText((group.getCYear().equals("")?"-":group.getCYear())+"最低分：" + group.getC_zdf());
        luqurenshu.setText("录取人数：" + group.getC_lqs());
        zuidiweici.setText("最低位次：" + group.getC_zdwc());
        // A new listener is attached on every bind, replacing the one left on a recycled view, so
        // each click reports the position of the group currently bound.
        chakanzhuanye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int position) {
    }

    /**
     * Child binding repeats the header's year and subject-requirement logic for a single major,
     * using that major's own fields.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        List<ZhuanyezuBaoModel.CListBean.ZListFormListBean> zListFormList = mGroups.get(groupPosition).getZ_listFormList();
        TextView zuidiwei = (TextView) holder.get(R.id.zhuanyename);
        TextView zhuanyemingcheng = (TextView) holder.get(R.id.xuezhi);
        TextView zuidifei = (TextView) holder.get(R.id.xuefei);
        TextView zhuanyezhaoshengjihua = (TextView) holder.get(R.id.zhuanyezhaoshengjihua);
        TextView zuidifen = (TextView) holder.get(R.id.zuidifen);
        TextView luqurenshu = (TextView) holder.get(R.id.luqurenshu);
        // With an empty major list nothing is set, but getChildrenCount then returns 0 for this
        // group, so no child row is bound for it.
        if (zListFormList.size() != 0) {
            zuidiwei.setText(zListFormList.get(childPosition).getZy_name());

            // Length of study and tuition fall back to a dash when missing or empty; the length
            // value gets a year suffix.
            if (zListFormList.get(childPosition).getNextxz() != null && !zListFormList.get(childPosition).getNextxz().equals("")) {
                zhuanyemingcheng.setText("学制：" + zListFormList.get(childPosition).getNextxz() + "年");
            } else {
                zhuanyemingcheng.setText("学制：-");
            }

            if (zListFormList.get(childPosition).getNextxf() != null && !zListFormList.get(childPosition).getNextxf().equals("")) {

                zuidifei.setText("学费：" + zListFormList.get(childPosition).getNextxf());
            } else {
                zuidifei.setText("学费：-");
            }

            String nextyear = "";
            if (zListFormList.get(childPosition).getZy_Year().equals("")) {
                nextyear = "-";
            } else {
                // As in the header, a non-numeric zy_Year throws NumberFormatException here.
                nextyear = String.valueOf(Integer.parseInt(zListFormList.get(childPosition).getZy_Year()) + 1);
            }

            zhuanyezhaoshengjihua.setText(nextyear + "招生计划：" + zListFormList.get(childPosition).getNextlqs());
            zuidifen.setText((zListFormList.get(childPosition).getZy_Year().equals("")?"-":zListFormList.get(childPosition).getZy_Year())+"最低分：" + zListFormList.get(childPosition).getZy_zdf());
            luqurenshu.setText("录取人数：" + zListFormList.get(childPosition).getZy_lqs());
            TextView zuidiweici = (TextView) holder.get(R.id.zuidiwei);
            // The lowest-rank view gets the raw value with no label prefix, unlike the header's
            // lowest-rank text.
            zuidiweici.setText(zListFormList.get(childPosition).getZy_zdwc());
            String first = "";
            String re = "";
            if (zListFormList.get(childPosition).getFirst_choice().indexOf("物理") < 0 && zListFormList.get(childPosition).getFirst_choice().indexOf("历史") < 0) {
                first = "首选：物理或历史";
            } else if (zListFormList.get(childPosition).getFirst_choice().indexOf("物理") >= 0) {
                first = "首选：物理";
            } else if (zListFormList.get(childPosition).getFirst_choice().indexOf("历史") >= 0) {
                first = "首选：历史";
            }

            String rec = zListFormList.get(childPosition).getFirst_choice().replace("物理", "");
            rec = rec.replace("历史", "");
            if (!rec.equals("")) {
                rec = rec.replace("化学", "化学加");
                rec = rec.replace("生物", "生物加");
                rec = rec.replace("地理", "地理加");
                rec = rec.replace("政治", "政治加");
                re = "  再选：" + rec.substring(0, rec.length() - 1);
            } else if (!zListFormList.get(childPosition).getRe_choice().equals("")) {
                rec = zListFormList.get(childPosition).getRe_choice().replace("化学", "化学或");
                rec = rec.replace("生物", "生物或");
                rec = rec.replace("地理", "地理或");
                rec = rec.replace("政治", "政治或");
                re = "  再选：" + rec.substring(0, rec.length() - 1);
            } else {
                re = "  再选：不限";
            }

            TextView xuankeyaoqiu = (TextView) holder.get(R.id.xuankeyaoqiu);
            xuankeyaoqiu.setText("选科：" + first + "  " + re);
        }
    }

    /**
     * Reads the flag stored on the group bean itself, so the expand state stays with the data
     * rather than the adapter.
     */
    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        // Without animation, a full notifyDataChanged redraws everything.
        expandGroup(groupPosition, false);
    }

    /**
     * The flag must be set before notifying, because notifyChildrenInserted counts the new
     * children through getChildrenCount, which reads the flag.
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
     * Mirrors expandGroup: clearing the flag first makes getChildrenCount return 0 for the group
     * being removed.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void setOnchazhuanyeClickListener(OnchazhuanyeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the index of the group whose view-majors button was clicked.
     */
    public interface OnchazhuanyeClickListener {
        void onClick(int position);
    }

}
