package com.branolia.jaikalki.cbse7mathsol.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branolia.jaikalki.cbse7mathsol.R;

import java.util.List;

/**
 * Shows one row per holder of the list it is given, with the holder's title. It keeps the list
 * itself, so rows that the screens add before the first layout pass are shown.
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.MyViewHolder> {
    private List<TopicHolder> topicList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyViewHolder(TextView view) {
            super(view);
            title = view;
        }
    }

    public TopicAdapter(List<TopicHolder> topicList) {
        this.topicList = topicList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.title.setText(topicList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }
}
