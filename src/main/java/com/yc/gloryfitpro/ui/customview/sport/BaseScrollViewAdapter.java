/*
 * Declares the adapter contract for a scrolling list view: subclasses supply the item count, the
 * item at a position and the view for a position, while item ids default to the position itself.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public abstract class BaseScrollViewAdapter
{
	protected List<String> mListData;
	protected Context mContext;
	protected LayoutInflater mInflater;
	public BaseScrollViewAdapter(Context mContext, List<String> mListData) 
	{
		 
	}

	public abstract int getCount();

	public abstract Object getItem(int position);

	public long getItemId(int position)
	{
		return position;
	}

	public abstract View getView(int position, View convertView,
			ViewGroup parent);
	
	
	private class ViewHolder
	{
		TextView mText;
	}
	
	

}
