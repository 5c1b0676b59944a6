/*
 * Shows a contact list grouped by the upper-case first letter of each entry's pinyin, with one
 * checkbox per row, and caps how many contacts can be checked at
 * ContactsSelectActivity.MAX_CONTACTS. notifyData fills it with two lists: the rows to display and
 * a full list. The limit checks count checked entries in the full list, while a click flips the
 * flag of the displayed row. After each click the row is redrawn and the listener receives the
 * whole displayed list. A check that would pass the cap is refused and the listener is told
 * instead.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.ContactsInfoDao;
import com.yc.gloryfitpro.listener.ContactsSelectListener;
import com.yc.gloryfitpro.ui.activity.main.device.ContactsSelectActivity;
import com.yc.gloryfitpro.ui.widget.CircleTextImage;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ContactsRecyclerAdapter extends RecyclerView.Adapter<ContactsRecyclerAdapter.MyViewHolder> {

    /**
     * Rows currently displayed; positions in onBindViewHolder and in the click handler index into
     * this list.
     */
    private List<ContactsInfoDao> list = new ArrayList<>();
    /**
     * 所有数据源
     */
    private List<ContactsInfoDao> allList = new ArrayList<>();

    private Context mContext;

    /**
     * Optional; every use checks for null, so clicks still toggle rows when no listener is set.
     */
    private ContactsSelectListener mListener;

    public ContactsRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ContactsRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_recycle_item, parent, false);
        return new ContactsRecyclerAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactsRecyclerAdapter.MyViewHolder holder, final int position) {
        String name = list.get(position).getName();
        String phone = list.get(position).getPhone();
        holder.tv_name.setText(name);
        holder.tv_phone.setText(phone);
        holder.iv_avatar.setText4CircleImage(name);

        // The first row always shows its section letter; each later row shows one only when its
        // letter differs from the row before. For example, previous pinyin "bo" gives B and
        // current "ca" gives C, so header C appears above this row.
        if (position == 0) {
            String alpha = getAlpha(list.get(position).getPinYin());
            holder.alpha_line.setVisibility(View.VISIBLE);
            holder.alpha.setVisibility(View.VISIBLE);
            holder.alpha.setText(alpha);
        } else if (position >= 1) {
            String preAlpha = getAlpha(list.get(position - 1).getPinYin());
            String currentAlpha = getAlpha(list.get(position).getPinYin());
            if (!preAlpha.equals(currentAlpha)) {
                holder.alpha_line.setVisibility(View.VISIBLE);
                holder.alpha.setVisibility(View.VISIBLE);
                holder.alpha.setText(currentAlpha);
            } else {
                holder.alpha_line.setVisibility(View.GONE);
                holder.alpha.setVisibility(View.GONE);
            }
            // The divider under a row is hidden at the end of a letter group, when the next row's
            // letter differs, and shown inside a group. It is set only for rows from the second up
            // to the one before last.
            if (position < list.size() - 1) {
                String nextAlpha = getAlpha(list.get(position + 1).getPinYin());
                if (!nextAlpha.equals(currentAlpha)) {
                    holder.item_line.setVisibility(View.GONE);
                } else {
                    holder.item_line.setVisibility(View.VISIBLE);
                }
            }
        }
        // The checkbox look comes only from the background drawable chosen by the row's checked
        // flag.
        if (list.get(position).getChecked()) {
            holder.mCheckbox.setBackgroundResource(R.drawable.icon_contact_checkbox_press);
        } else {
            holder.mCheckbox.setBackgroundResource(R.drawable.icon_contact_checkbox_normal);
        }

        holder.mCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isAllSelect reports the cap reached, a row may change only if it matches a
                // checked entry of allList by name and phone, and the change unchecks it. An
                // unmatched row cannot be added, and the limit callback fires.
                if (isAllSelect()) {
                    ContactsInfoDao currentDao = list.get(position);
                    // 如果查询到当前已经选中
                    if (isSelected(currentDao)) {
                        list.get(position).setChecked(!list.get(position).getChecked());
                    } else {
                        // 表示没有查询到
                        if (mListener != null) {
                            mListener.onContactSelectUpperLimit();
                        }
                    }
                } else {
                    // Otherwise the number checked in allList decides. Below MAX_CONTACTS any row
                    // toggles. At or above it only an already checked row may be unchecked, and
                    // checking a new one reports the limit.
                    if (isSelectedCount() < ContactsSelectActivity.MAX_CONTACTS) {
                        list.get(position).setChecked(!list.get(position).getChecked());
                    } else {
                        if (list.get(position).getChecked()) {
                            list.get(position).setChecked(!list.get(position).getChecked());
                        } else {
                            if (mListener != null) {
                                mListener.onContactSelectUpperLimit();
                            }
                        }
                    }
                }
                // This adapter has no payload overload, so RecyclerView's default rebinds the row
                // in full and refreshes the drawable. The listener then gets the displayed list
                // after every click, including refused ones.
                notifyItemChanged(position, "ute");
                if (mListener != null) {
                    mListener.onContactSelect(list);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View myView;
        public CircleTextImage iv_avatar;
        public TextView tv_name;
        public View item_line;
        public View alpha_line;
        public TextView alpha;
        public TextView tv_phone;
        public CheckBox mCheckbox;

        public MyViewHolder(View view) {
            super(view);
            this.myView = view;
            iv_avatar = (CircleTextImage) view.findViewById(R.id.iv_avatar);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            item_line = (View) view.findViewById(R.id.item_line);
            alpha_line = (View) view.findViewById(R.id.alpha_line);
            alpha = (TextView) view.findViewById(R.id.alpha);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            mCheckbox = (CheckBox) view.findViewById(R.id.mCheckbox);
        }
    }

    /**
     * Swaps both held lists for new ArrayLists holding the given elements, so later adds or
     * removes in the caller's lists do not reach the adapter, then redraws all rows.
     */
    public void notifyData(List<ContactsInfoDao> list, List<ContactsInfoDao> allList) {
        if (this.list != null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);

        if (this.allList != null) {
            this.allList = new ArrayList<>();
        }
        this.allList.addAll(allList);
        notifyDataSetChanged();
    }

    /**
     * Returns false if any unchecked entry lies among the first MAX_CONTACTS indexes of allList;
     * unchecked entries at later indexes are ignored. So it is true when those leading entries are
     * all checked, and also for an empty allList.
     */
    private boolean isAllSelect() {
        int size = allList.size();
        boolean isSelect = true;
        for (int i = 0; i < size; i++) {
            if (!allList.get(i).getChecked()) {
                if (i < ContactsSelectActivity.MAX_CONTACTS) {
                    isSelect = false;
                }
            }
        }
        return isSelect;
    }

    /**
     * Counts checked entries across the whole of allList, not only the displayed rows.
     */
    private int isSelectedCount() {
        int size = allList.size();
        int count = 0;
        for (int j = 0; j < size; j++) {
            if (allList.get(j).getChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Matches only when both phone and name are equal. If either side has an empty or null phone
     * or name, the entry never matches, so such a contact counts as not selected.
     */
    private boolean isSelected(ContactsInfoDao currentDao) {
        String phone = currentDao.getPhone();
        String name = currentDao.getName();
        int size = allList.size();
        boolean isSelect = false;
        for (int j = 0; j < size; j++) {
            if (allList.get(j).getChecked()) {
                String phone1 = allList.get(j).getPhone();
                String name1 = allList.get(j).getName();
                if (!TextUtils.isEmpty(phone1) && !TextUtils.isEmpty(name1)
                        && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(name)) {
                    if (phone.equals(phone1) && name.equals(name1)) {
                        isSelect = true;
                        break;
                    }
                }
            }
        }
        return isSelect;
    }

    /**
     * Null or blank pinyin gives "#". Otherwise the first non-space character is used, upper-cased
     * if it is an ASCII letter: " zhang" gives "Z", while "3ab" gives "#".
     */
    private String getAlpha(String pinYin) {
        if (pinYin == null) {
            return "#";
        }
        if (pinYin.trim().length() == 0) {
            return "#";
        }
        char headChar = pinYin.trim().substring(0, 1).charAt(0);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(headChar + "").matches()) {
            return (headChar + "").toUpperCase();
        } else {
            return "#";
        }
    }

    public void setOnContactSelectListener(ContactsSelectListener listener) {
        this.mListener = listener;
    }

}
