/*
 * Shows one category of quotes as a single-column list under the title "Quotes of the day".
 * onCreate reads the int "quotes" extra to choose which AppContent array backs the QuoteAdapter.
 * Each row binds the quote text to a QuoteClickListener and its copy area to a QuoteCopyListener.
 * Both listeners are given the adapter and the row position.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

import unnamed.AppContent;
import unnamed.QuoteClickListener;
import unnamed.QuoteCopyListener;

public class Activity_MSG_CreativeFrame extends AppCompatActivity {

    @BindView(R.id.RvCatlist)
    public RecyclerView RvCatlist;

    @BindView(R.id.tvtitle)
    public TextView tvtitle;

    public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.ViewHolder> {

        public LayoutInflater inflater;

        /**
         * The chosen array is used directly, and its length is the row count.
         */
        public String[] items;

        public class ViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout copyLayout;

            public TextView title;

            public ViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.tvlbl);
                copyLayout = view.findViewById(R.id.rl_copy);
            }
        }

        public QuoteAdapter(Context context, String[] strArr) {
            inflater = LayoutInflater.from(context);
            items = strArr;
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            viewHolder.title.setText(items[i]);
            // Tapping the text and tapping the copy area go to different listeners for the same
            // position.
            viewHolder.title.setOnClickListener(new QuoteClickListener(this, i));
            viewHolder.copyLayout.setOnClickListener(new QuoteCopyListener(this, i));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(inflater.inflate(R.layout.item_quotes_list_cvframe, viewGroup, false));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_category_cvframe);
        // Binding must come before tvtitle and RvCatlist are touched, since ButterKnife assigns
        // both fields.
        ButterKnife.bind(this);
        tvtitle.setText("Quotes of the day");
        RvCatlist.setLayoutManager(new GridLayoutManager(this, 1));
        RvCatlist.setHasFixedSize(true);
        // pick the quote list of the category passed by the caller; unknown categories get no adapter
        QuoteAdapter adapter = null;
        // A missing extra reads as 0 and shows the motivational quotes; a value of 3, for example,
        // selects nightQuotes. The values follow the label order in
        // Activity_MSG_Category_CreativeFrame.
        if (getIntent().getIntExtra("quotes", 0) == 0) {
            adapter = new QuoteAdapter(this, AppContent.motivationalQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 1) {
            adapter = new QuoteAdapter(this, AppContent.hindiQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 2) {
            adapter = new QuoteAdapter(this, AppContent.morningQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 3) {
            adapter = new QuoteAdapter(this, AppContent.nightQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 4) {
            adapter = new QuoteAdapter(this, AppContent.loveQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 5) {
            adapter = new QuoteAdapter(this, AppContent.friendshipQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 6) {
            adapter = new QuoteAdapter(this, AppContent.birthdayQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 7) {
            adapter = new QuoteAdapter(this, AppContent.thankYouQuotes);
        }
        // With a null adapter the list shows no rows.
        RvCatlist.setAdapter(adapter);
    }
}
