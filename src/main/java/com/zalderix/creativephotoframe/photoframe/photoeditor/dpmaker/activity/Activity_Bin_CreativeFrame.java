/*
 * Shows the categories moved to the bin in a two-column grid. On create it loads the saved bin
 * list through a new CategoryStore, which is also kept in a static field, hands that list to a
 * BinAdapter, and then shows either the grid or the empty-state text. The spinner is shown and
 * hidden within the same onCreate call, since load returns its list directly.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

import java.util.ArrayList;

import unnamed.BinAdapter;
import unnamed.CategoryItem;
import unnamed.CategoryStore;

public class Activity_Bin_CreativeFrame extends AppCompatActivity  {

    public static CategoryStore store;
    public ArrayList<CategoryItem> bins;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bin_creative_frame);
        this.progressBar = (ProgressBar) findViewById(R.id.pb_CategoryList);
        this.progressBar.setVisibility(View.VISIBLE);
        store = new CategoryStore();
        this.bins = store.load(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Category Bin");
        this.emptyView = (TextView) findViewById(R.id.tv_empty_wallcat);

        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(new BinAdapter(this, this.bins));
        try {

            // A null result from load and an empty list are treated alike: zero binned categories
            // hide the grid and show tv_empty_wallcat instead.
            if (this.bins == null || this.bins.size() == 0) {
                this.recyclerView.setVisibility(View.GONE);
                this.emptyView.setVisibility(View.VISIBLE);
            } else {
                this.emptyView.setVisibility(View.GONE);
                this.recyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and is treated as a back
        // press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
