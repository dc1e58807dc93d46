/*
 * Lists frame categories as swipeable tabs and forwards search queries to a search screen. On
 * create, when the network is available, it shows a spinner and queues a Volley GET for the
 * category endpoint; the response and error go to separate listener classes that receive this
 * activity. setupViewPager turns the activity's categories list into one CategoryFragment per
 * entry inside the inner pager adapter. The incoming imageUri extra is passed on to the search
 * screen unchanged.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiEndpoint;
import unnamed.AppContent;
import unnamed.AppPrefs;
import unnamed.CategoriesErrorListener;
import unnamed.CategoriesListener;
import unnamed.CategoryFragment;
import unnamed.CategoryItem;
import unnamed.CategoryStore;
import unnamed.SearchState;

public class Activity_AllCategory_CreativeFrame extends AppCompatActivity {
    public RequestQueue requestQueue;

    public CategoryStore categoryStore;
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public ProgressBar progressBar;
    public ViewPager pager;
    public TabLayout tabLayout;
    public Toolbar toolbar;
    /**
     * On submit, the query travels only through the static SearchState.query field, not through
     * the intent, and returning true marks the submit as handled. Typing alone returns false and
     * changes nothing.
     */
    public SearchView.OnQueryTextListener searchListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            SearchState.query = query;
            startActivity(new Intent(Activity_AllCategory_CreativeFrame.this, Activity_SearchWall_CreativeFrame.class).putExtra("imageUri", Activity_AllCategory_CreativeFrame.this.getIntent()
                    .getStringExtra("imageUri")));
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_category_cvframe);

        this.categoryStore = new CategoryStore();
        this.toolbar = (Toolbar) findViewById(R.id.toolbar_wallpaper);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.requestQueue = Volley.newRequestQueue(this);
        this.progressBar = (ProgressBar) findViewById(R.id.pb_CategoryVP);
        this.pager = (ViewPager) findViewById(R.id.viewpager);
        this.tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Offline, no request is queued, so neither listener ever runs for this screen.
        if (AppContent.isNetworkAvailable(this)) {
            this.progressBar.setVisibility(View.VISIBLE);
            ApiEndpoint frameCategory = ApiEndpoint.Frame_Category;
            // Preferences may override the endpoint URL under the enum constant's name,
            // "Frame_Category"; defaultUrl is used when that key is absent.
            String url = AppPrefs.prefs.getString(frameCategory.name(), frameCategory.defaultUrl);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new CategoriesListener(this), new CategoriesErrorListener(this));
            this.requestQueue.add(jsonObjectRequest);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // IF_ROOM puts the search icon in the toolbar when space allows, and COLLAPSE_ACTION_VIEW
        // keeps the SearchView collapsed to that icon until it is tapped.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        ((SearchView) menu.findItem(R.id.menu_search).getActionView()).setOnQueryTextListener(this.searchListener);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Static and given the activity explicitly; it reads activity.categories as it is at call
     * time, so it must run after that list is filled. Each category becomes a CategoryFragment
     * whose arguments carry its id under cat_id, with its name as the tab title at the same index;
     * e.g. two categories give two pages, titled in list order. An empty list yields an adapter
     * with zero pages.
     */
    public static void setupViewPager(Activity_AllCategory_CreativeFrame activity, ViewPager viewPager) {
        // activity.new is required because CategoryPagerAdapter is an inner, non-static class
        // bound to an activity instance.
        CategoryPagerAdapter categoryPagerAdapter = activity.new CategoryPagerAdapter(activity.getSupportFragmentManager());
        for (int i = 0; i < activity.categories.size(); i++) {
            String id = activity.categories.get(i).id;
            Fragment fragment = new CategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("cat_id", id);
            fragment.setArguments(bundle);
            String title = activity.categories.get(i).name;
            categoryPagerAdapter.fragments.add(fragment);
            categoryPagerAdapter.titles.add(title);
        }
        viewPager.setAdapter(categoryPagerAdapter);
    }

    /**
     * Keeps fragments and titles as parallel lists: index i in one matches index i in the other,
     * so both must be appended together, as setupViewPager does.
     */
    public class CategoryPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }
}
