/*
 * Binds topic cards that each show a title and up to three entry buttons. A tap on button one, two
 * or three is routed to its own listener interface, and each listener is set separately. All three
 * callbacks receive the card's adapter position in both arguments, so a listener tells which entry
 * was tapped from which callback fired, not from the arguments. setList must be called before the
 * adapter is attached.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.M.GuanzhuZiXunBannerModel;
import com.example.mykbd.R;

import java.util.List;

/**
 * 大家都关注: one card per topic with its title and three entries; a tap on an entry goes to the
 * listener of that entry with the card's position.
 */
public class GuanzhuAdapter extends RecyclerView.Adapter<GuanzhuAdapter.ViewHolder> {
    /**
     * Each bean supplies a title and a list of entries whose titles fill the buttons.
     */
    private List<GuanzhuZiXunBannerModel.DataBean.FillFollowBean> mFruitList;
    private Context context;
    /**
     * There is one listener per button, and any left unset makes taps on that button do nothing.
     */
    private InTtemBTListener1 btListener1;
    private InTtemBTListener2 btListener2;
    private InTtemBTListener3 btListener3;

    public GuanzhuAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<GuanzhuZiXunBannerModel.DataBean.FillFollowBean> list) {
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guanzhuitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GuanzhuZiXunBannerModel.DataBean.FillFollowBean bean = mFruitList.get(position);
        holder.title.setText(bean.getTitle());
        // Buttons are filled in order from the entry list. A card with fewer than three entries
        // gets empty text on the rest, so two entries leave but3 blank, and entries past the third
        // are not shown.
        Button[] buttons = {holder.but1, holder.but2, holder.but3};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setText(i < bean.getList().size() ? bean.getList().get(i).getTitle() : "");
        }
        // Listeners are reassigned on every bind because holders are recycled, so each tap reports
        // the position of the card currently bound.
        holder.but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btListener1 != null) {
                    // Both arguments are the card position.
                    btListener1.onBt1(position, position);
                }
            }
        });
        holder.but2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btListener2 != null) {
                    btListener2.onBt2(position, position);
                }
            }
        });
        holder.but3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btListener3 != null) {
                    btListener3.onBt3(position, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    public void setBTlistener1(InTtemBTListener1 listener) {
        this.btListener1 = listener;
    }

    public void setBTlistener2(InTtemBTListener2 listener) {
        this.btListener2 = listener;
    }

    public void setBTlistener3(InTtemBTListener3 listener) {
        this.btListener3 = listener;
    }

    public interface InTtemBTListener1 {
        void onBt1(int parentPosition, int position);
    }

    public interface InTtemBTListener2 {
        void onBt2(int parentPosition, int position);
    }

    public interface InTtemBTListener3 {
        void onBt3(int parentPosition, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        Button but1;
        Button but2;
        Button but3;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            but1 = view.findViewById(R.id.but1);
            but2 = view.findViewById(R.id.but2);
            but3 = view.findViewById(R.id.but3);
        }
    }
}
