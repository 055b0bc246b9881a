/*
 * Feeds a ListView with Person rows: a Glide-loaded avatar, the name, the introduction and, when
 * the row starts a new header word, that letter above it. Each row view keeps its ViewHolder in
 * its tag, so recycled rows skip the findViewById calls.
 */
package com.example.mykbd.Expert.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.mykbd.Expert.M.Person;
import com.example.mykbd.R;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/** The A–Z expert list: each letter's first row carries the letter above it. */
public class MyAdapter extends BaseAdapter {
    private Context context;
    private List<Person> list;

    public MyAdapter(Context context, List<Person> list) {
        this.context = context;
        // Kept by reference; the headers assume it is sorted by header word, as SortComparator
        // does, or a letter's header can appear more than once.
        this.list = list;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zhuanjialiebiaoitem, parent, false);
            holder = new ViewHolder();
            holder.zimu = convertView.findViewById(R.id.zimu);
            holder.touxiang = convertView.findViewById(R.id.touxiang);
            holder.name = convertView.findViewById(R.id.name);
            holder.jianjie = convertView.findViewById(R.id.jianjie);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Person person = list.get(position);
        String word = person.getHeaderWord();
        // Example: header words A, A, B show the letter on rows 0 and 2 and hide it on row 1.
        if (position == 0 || !word.equals(list.get(position - 1).getHeaderWord())) {
            holder.zimu.setVisibility(View.VISIBLE);
            holder.zimu.setText(word);
        } else {
            // Hiding must be explicit because a recycled row may still show the header it had
            // before.
            holder.zimu.setVisibility(View.GONE);
        }
        Glide.with(context).load(person.getHead_img()).into(holder.touxiang);
        holder.name.setText(person.getName());
        holder.jianjie.setText(person.getExpert_info());
        return convertView;
    }

    class ViewHolder {
        TextView zimu, name, jianjie;
        CircleImageView touxiang;
    }
}
