/*
 * Lists eight fixed quote categories in a single-column list. When a screen started with request
 * code 33 returns a quote, this activity passes it to its own caller under the "quotes" extra and
 * closes. CategoryAdapter shows each label and attaches a CategoryClickListener that carries the
 * row position. The views are bound through ButterKnife in onCreate.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

import java.util.ArrayList;

import unnamed.CategoryClickListener;

public class Activity_MSG_Category_CreativeFrame extends AppCompatActivity {

    @BindView(R.id.RvCatlist)
    public RecyclerView RvCatlist;
    /**
     * Positions 0 to 7 follow the same order as the values 0 to 7 that Activity_MSG_CreativeFrame
     * maps to its quote arrays, from motivational quotes to thank-you quotes.
     */
    public ArrayList<String> categories = new ArrayList<>();

    /**
     * Adapter over the category labels; it stores the list reference it is given, so its row count
     * is the size of the activity's list.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

        public LayoutInflater inflater;

        public ArrayList<String> items;

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView background;

            public LinearLayout container;

            public TextView title;

            public ViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.tvlbl);
                background = view.findViewById(R.id.background);
                container = view.findViewById(R.id.llview);
            }
        }

        public CategoryAdapter(Context context, ArrayList<String> list) {
            inflater = LayoutInflater.from(context);
            items = list;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            viewHolder.title.setText(items.get(i));
            // A new listener is created on each bind, so it always carries the position of the row
            // the holder is showing now.
            viewHolder.container.setOnClickListener(new CategoryClickListener(this, i));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The parent is passed so layout parameters resolve, but attaching the view is left to
            // the RecyclerView.
            return new ViewHolder(inflater.inflate(R.layout.item_category_quotoes_cvframe, viewGroup, false));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // a quote was picked: hand it back to the caller
        if (requestCode == 33 && resultCode == RESULT_OK) {
            // Request code 33 with RESULT_OK means a quote came back. Any other
            // result leaves this screen open.
            Intent result = new Intent();
            // Only the quote string is copied into a fresh intent, so no other extra from the
            // returned intent reaches the caller.
            result.putExtra("quotes", intent.getStringExtra("quotes"));
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_subcategory_cvframe);
        // ButterKnife.bind must run before RvCatlist is used, because it is what assigns that
        // field.
        ButterKnife.bind(this);
        categories.add("Motivational thoughts");
        categories.add("Hindi thoughts");
        categories.add("Good Morning thoughts");
        categories.add("Good Night thoughts");
        categories.add("Love thoughts");
        categories.add("Friendship thoughts");
        categories.add("Birthday Message");
        categories.add("Thank you Quotes");
        if (categories.size() > 0) {
            // A grid with one span lays the categories out as a single column.
            RvCatlist.setLayoutManager(new GridLayoutManager(this, 1));
            RvCatlist.setHasFixedSize(true);
            RvCatlist.setAdapter(new CategoryAdapter(this, categories));
        }
    }
}
