/*
 * Adapter that turns a list of string maps into rows of three text views, filled from the values
 * under nameKey, priceKey and stockKey. getView inflates a fresh row on every call and ignores the
 * view passed in for reuse.
 */
package com.gartabex.besocial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends the platform widget BaseAdapter imported above, not the app's activity of the same name.
 */
public class CustomListView extends BaseAdapter {

    private ArrayList<HashMap<String, String>> list;
    private Context mContext;
    private LayoutInflater mLayoutInflater;


    public CustomListView(ArrayList<HashMap<String, String>> al, Context context) {
        // The caller's list is kept by reference, not copied.
        list = al;
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public int getCount() {
        return list.size();
    }


    /**
     * Returns the position itself rather than the map, so callers must index the list to get a
     * row's data.
     */
    public Object getItem(int position) {
        return position;
    }


    public long getItemId(int position) {
        return position;
    }


    public View getView(int position, View v, ViewGroup parent) {
        v = mLayoutInflater.inflate(R.layout.custom_list_view, parent, false);
        final Holder holder = new Holder();

        holder.name = v.findViewById(R.id.name);
        holder.price = v.findViewById(R.id.price);
        holder.stock = v.findViewById(R.id.stock);

        // A missing key makes get return null; setText(null) then leaves that view empty.
        HashMap<String, String> temp = list.get(position);

        holder.name.setText(temp.get("nameKey"));
        holder.price.setText(temp.get("priceKey"));
        holder.stock.setText(temp.get("stockKey"));


        return v;
    }


    /**
     * Groups one row's three text views while getView fills them.
     */
    private class Holder {
        TextView name, price, stock;
    }
}
