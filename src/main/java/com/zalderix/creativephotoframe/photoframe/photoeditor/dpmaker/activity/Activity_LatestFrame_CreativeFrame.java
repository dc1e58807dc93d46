/*
 * Shows a two-column staggered grid of the latest frames. The frames are fetched page by page from
 * a server when a network is available, and otherwise read in one go from a local 'latest' table.
 * loadFrames drives both paths: online, its FrameLoadTask listener caches each received frame,
 * advances page and appends to frameList; offline, it rebuilds frameList from the table.
 * showFrames builds the adapter on its first call and only refreshes it once the scroll listener
 * sets reloading. allLoaded stops further page requests, and tapping a frame opens the editor with
 * that frame.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

import java.util.ArrayList;

import unnamed.ApiEndpoint;
import unnamed.AppContent;
import unnamed.AppPrefs;
import unnamed.BannerAdLoader;
import unnamed.DatabaseHelper;
import unnamed.EndlessScrollListener;
import unnamed.FrameAdapter;
import unnamed.FrameClickListener;
import unnamed.FrameItem;
import unnamed.FrameLoadListener;
import unnamed.FrameLoadTask;

public class Activity_LatestFrame_CreativeFrame extends AppCompatActivity {
    /**
     * Set to true by the first load-more request and never reset, so every later showFrames call
     * refreshes the adapter built the first time instead of replacing it.
     */
    public Boolean reloading = false;
    /**
     * Becomes true once the server returns an empty page or the offline cache is shown; after
     * that, reaching the end of the list only refreshes the grid.
     */
    public Boolean allLoaded = false;
    /**
     * Shared by the adapter and both load paths: the online path appends to this list, while the
     * offline path swaps in a new one.
     */
    public ArrayList<FrameItem> frameList;
    public FrameAdapter adapter;
    public FrameLoadTask loadTask;
    public TextView errorMessage;
    public RecyclerView recyclerView;
    /**
     * Next page to request; it starts at 1 and grows by one for each non-empty page, so after two
     * pages the next URL ends in page=3.
     */
    public int page = 1;
    public StaggeredGridLayoutManager layoutManager;
    public ProgressBar progressBar;
    public DatabaseHelper database;

    /**
     * Needs database, frameList, progressBar and the views set by onCreate first; online results
     * arrive later through the listener callbacks rather than as a return value.
     */
    public final void loadFrames() {
        if (AppContent.isNetworkAvailable(this)) {
            FrameLoadTask task = new FrameLoadTask(new FrameLoadListener() {
                @Override
                public void onComplete(String result, ArrayList<FrameItem> frames) {
                    // An empty page marks the end of the list. If the very first page is empty,
                    // adapter is still null because showFrames has not run, so this call throws
                    // and the catch hides the spinner and shows the error message instead.
                    if (frames.size() == 0) {
                        allLoaded = true;
                        try {
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            progressBar.setVisibility(View.INVISIBLE);
                            updateEmptyState();
                            e.printStackTrace();
                        }
                    } else {
                        // Each frame is written to the 'latest' table before the in-memory list
                        // grows, so the offline path can show these frames later.
                        for (int i = 0; i < frames.size(); i++) {
                            database.insertFrame(frames.get(i), "latest");
                        }
                        page++;
                        frameList.addAll(frames);
                        progressBar.setVisibility(View.INVISIBLE);
                        showFrames();
                    }
                }

                @Override
                public void onStart() {
                    // first page: drop the cached frames before they are fetched again
                    if (frameList.size() == 0) {
                        DatabaseHelper db = database;
                        db.executeSql("delete from 'latest'");
                        // Only the first page shows the spinner; later pages load without it.
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            });
            loadTask = task;
            try {
                // The base URL comes from the stored Frame_Package preference, falling back to its
                // default, with the current page appended; if the task fails to start, the failure
                // is only logged.
                task.execute(AppPrefs.prefs.getString(ApiEndpoint.Frame_Package.name(), ApiEndpoint.Frame_Package.defaultUrl) + "api.php?latest&page=&page=" + page);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // offline: show the frames cached in the database
            DatabaseHelper db = this.database;
            ArrayList<FrameItem> cachedFrames = new ArrayList<>();
            Cursor cursor = db.query("select * from 'latest'");
            // A null or empty cursor leaves cachedFrames empty, which showFrames then reports
            // through the error message.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    // Columns are looked up by name, so their order in the table does not matter;
                    // every value is read as a string.
                    cachedFrames.add(new FrameItem(cursor.getString(cursor.getColumnIndex("pid")), cursor.getString(cursor.getColumnIndex("cid")), cursor.getString(cursor.getColumnIndex("cname")), cursor.getString(cursor.getColumnIndex("img")), cursor.getString(cursor.getColumnIndex("img_thumb")), cursor.getString(cursor.getColumnIndex("views")), cursor.getString(cursor.getColumnIndex("total_rate")), cursor.getString(cursor.getColumnIndex("avg_rate")), cursor.getString(cursor.getColumnIndex("total_download")), cursor.getString(cursor.getColumnIndex("tags"))));
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            this.frameList = cachedFrames;
            showFrames();
            // Marking everything loaded keeps the scroll listener from asking for more pages while
            // offline.
            this.allLoaded = true;
            this.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the adapter over frameList and sets the empty state; while reloading, it only
     * notifies the existing adapter.
     */
    public void showFrames() {
        if (!reloading) {
            adapter = new FrameAdapter(this, frameList, new FrameClickListener() {
                @Override
                public void onFrameClick(int position, String frame) {
                    Intent intent = new Intent(Activity_LatestFrame_CreativeFrame.this, Activity_Editor_CreativeFrame.class);
                    // The imageUri extra that started this activity is forwarded unchanged, so the
                    // editor receives both the photo and the chosen frame.
                    intent.putExtra("imageUri", getIntent().getStringExtra("imageUri"))
                            .putExtra("Frame", frame);
                    BannerAdLoader.openActivity(Activity_LatestFrame_CreativeFrame.this, intent);
                }
            });
            recyclerView.setAdapter(adapter);
            updateEmptyState();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the error text in place of the grid when frameList is empty, and the grid otherwise.
     */
    public final void updateEmptyState() {
        if (frameList.size() == 0) {
            errorMessage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            errorMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_latest_frame_cvframe);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Latest Frame");
        database = new DatabaseHelper(this);
        frameList = new ArrayList<>();
        errorMessage = (TextView) findViewById(R.id.txtErrorMessage);
        recyclerView = (RecyclerView) findViewById(R.id.rvExplore);
        progressBar = (ProgressBar) findViewById(R.id.PB_List);
        // Two columns, laid out vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager = staggeredGridLayoutManager;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Reaching the end of the list asks for the next page unless everything is already loaded.
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int i, int i2) {
                if (!allLoaded) {
                    // Posting with zero delay runs the load after the current scroll callback
                    // returns, on the looper of the current thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reloading = true;
                            loadFrames();
                        }
                    }, 0);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // The first load runs with reloading false, so it is the call that builds the adapter.
        loadFrames();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow acts like the back button; the menu item is still passed on to
        // the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
