/*
 * Shows a list of preset question strings as tappable ai_agent_preset_question_item rows. Tapping
 * a question's text, not the whole row, passes the row view, its index and the string to the
 * OnItemClickListener set through setOnItemClickListener. Every row is then redrawn.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;

import java.util.List;

public class AIAgentPresetQuestionAdapter extends RecyclerView.Adapter<AIAgentPresetQuestionAdapter.MyViewHolder> {

    private OnItemClickListener listener;
    private List<String> list;
    private boolean isExpand = false;

    public AIAgentPresetQuestionAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.ai_agent_preset_question_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        myViewHolder.tvQuestion.setText(list.get(position));
        // The position captured here comes from this bind. notifyDataSetChanged after the callback
        // rebinds all rows, which also refreshes that captured index.
        myViewHolder.tvQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing and no refresh happens.
                if (listener != null) {
                    listener.onItemClick(myViewHolder.itemView, position, list.get(position));
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list given to the constructor must be non-null.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private View myView;
        private TextView tvQuestion;

        public MyViewHolder(View view) {
            super(view);
            myView = view;
            tvQuestion = view.findViewById(R.id.tvQuestion);
        }
    }

    /**
     * Returns isExpand, which starts false and is not reassigned anywhere in this class.
     */
    public boolean getExpand(){
        return isExpand;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String text);
    }

}
