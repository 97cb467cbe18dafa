/*
 * Renders Word objects into list rows and filters them by text prefix. Counts and items come from
 * mproducts rather than from the superclass list, and the filter replaces mproducts with its
 * result. mDisplayedValues keeps a copy of the list as it was at the first filtering, so later
 * searches, including clearing the query, start from the full set.
 */
package com.quasanor.bosetvremote.remotecontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class WordAdapter extends ArrayAdapter<Word> implements Filterable {
    private int mLayout;
    public ArrayList<Word> mproducts;
    public ArrayList<Word> mDisplayedValues;





    public WordAdapter(Context context, ArrayList<Word> products, int layout) {
        super(context, 0, products);
        this.mLayout = layout;
        mproducts = products;
    }
    /**
     * Sets neither mproducts nor mLayout, which getCount, getItem and getView read; only the
     * three-argument constructor sets them.
     */
    public WordAdapter(Context context, ArrayList<Word>  words) {
        super(context, 0, words);
    }

    @Override
    public int getCount() {
        return mproducts.size();
    }
    @Override
    public Word getItem(int position) {
        return mproducts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever filtering changes the visible
        // list.
        return position;
    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View listItemView = convertView;
        // Inflates mLayout only when no recycled row is supplied; otherwise the recycled row's
        // views are overwritten below.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    mLayout, parent, false);
        }

        Word currentWord = getItem(position);

        // Each of the four views is looked up and null-checked, so the layout may contain any
        // subset of them.
        TextView defaultTextView = listItemView.findViewById(R.id.default_text_view);
        if (defaultTextView != null) {
            defaultTextView.setText(currentWord.getmText());
        }

        ImageView iconView = listItemView.findViewById(R.id.image);
        if (iconView != null) {
            if (currentWord.hasImage()) {
                iconView.setImageResource(currentWord.getImageResourceId());

                iconView.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so a row without an image gives up that space to the
                // text.
                iconView.setVisibility(View.GONE);

            }
        }

        // Find the ImageView in the layout with the ID image1
        ImageView placeImageView = listItemView.findViewById(R.id.image1);

        if (placeImageView != null) {
            placeImageView.setImageResource(currentWord.getImageResourceId());
        }

        //set the place name
        TextView placeNameTextView = listItemView.findViewById(R.id.txt_pdt_name);

        if (placeNameTextView != null) {
            placeNameTextView.setText(currentWord.getmText());
        }


        return listItemView;


    }



    public Filter getFilter() {
        // Filter runs performFiltering on a worker thread and publishResults on the UI thread,
        // where the swap and refresh happen.
        return  new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mproducts = (ArrayList<Word>) results.values;
                notifyDataSetChanged();
            }
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<Word> filteredArrayNames = new ArrayList<Word>();
                // Captured once, so it holds the full list from before any filter ran; later
                // filters read it but never narrow it.
                if (mDisplayedValues == null)
                    mDisplayedValues = new ArrayList<Word>(mproducts);

                // An empty or null query returns the saved full list, restoring every entry.
                if (constraint == null || constraint.length() == 0) {
                    results.count = mDisplayedValues.size();
                    results.values = mDisplayedValues;
                }else{
                    // Matching is a case-insensitive prefix test in the default locale: "bo" keeps
                    // "Bose TV" but drops "My Bose".
                    constraint = constraint.toString().toLowerCase(Locale.getDefault());
                    for (int i = 0; i < mDisplayedValues.size(); i++) {
                        Word wp = mDisplayedValues.get(i);
                        String title = wp.getmText().toLowerCase(Locale.getDefault());
                        if (title.startsWith(constraint.toString())) {
                            filteredArrayNames.add(wp);
                        }
                    }
                    results.count = filteredArrayNames.size();
                    results.values = filteredArrayNames;
                }
                return results;
            }
        };
    }






}
