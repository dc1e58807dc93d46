/*
 * Main category screen: fetches frame categories over Volley, drops those already in the bin, and
 * shows the rest in a two-column grid with a navigation drawer, a search box, and buttons to the
 * all-categories and latest-frames screens. The bin is a list persisted through CategoryStore;
 * moveToBin appends to it and removes the item from the grid, and isInBin reloads it on every
 * check. Coming back from the bin screen with RESULT_OK refetches and filters against the current
 * bin. On the first run a two-step tap-target tutorial points at the remove and restore targets.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import unnamed.ApiEndpoint;
import unnamed.AppContent;
import unnamed.AppPrefs;
import unnamed.BannerAdLoader;
import unnamed.CategoryAdapter;
import unnamed.CategoryFilter;
import unnamed.CategoryItem;
import unnamed.CategoryStore;
import unnamed.PrefKey;

/**
 * The activity passes itself to CategoryAdapter twice, as click listener and as action listener,
 * so both kinds of grid callbacks land here.
 */
public class Activity_CategoryList_CreativeFrame extends AppCompatActivity implements CategoryAdapter.CategoryClickListener, CategoryAdapter.CategoryActionListener, NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout drawerLayout;
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    /**
     * Read in onBackPressed: while true, a back press only clears it and refreshes the grid.
     */
    public boolean editMode = false;
    public RequestQueue requestQueue;
    public CategoryStore store;
    public ProgressBar progressBar;
    public SearchView searchView;
    public ImageView latestButton;
    public ImageView viewAllButton;
    public View binTarget;
    public View removeTarget;
    /**
     * Both builders are created only on a first run; otherwise they stay null.
     */
    public MaterialTapTargetPrompt.Builder removeTutorial;
    public MaterialTapTargetPrompt.Builder restoreTutorial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PrefKey firstRun = PrefKey.FIRST_RUN;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list_cvframe);

        this.store = new CategoryStore();
        this.requestQueue = Volley.newRequestQueue(this);
        this.progressBar = (ProgressBar) findViewById(R.id.pb_CategoryList);
        this.latestButton = (ImageView) findViewById(R.id.iv_LatestFrame);
        // The pulse animation is started once here, drawing attention to the latest-frames button.
        this.latestButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Category");
        // The drawer is kept in a field because onNavigationItemSelected and onBackPressed close
        // it later.
        DrawerLayout layout = this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, layout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Register the toggle as a drawer listener
        DrawerLayout listenerLayout = this.drawerLayout;
        listenerLayout.addDrawerListener(toggle);
        // Sync the toggle's indicator with the current drawer state
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.viewAllButton = (ImageView) findViewById(R.id.iv_ViewAll);
        this.binTarget = (View) findViewById(R.id.View_Bin);
        this.removeTarget = (View) findViewById(R.id.view_Long);
        // Both buttons forward the incoming imageUri extra unchanged, which is null if the caller
        // set none; view-all starts its screen directly while latest goes through
        // BannerAdLoader.openActivity.
        this.viewAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity_CategoryList_CreativeFrame.this.startActivity(new Intent(Activity_CategoryList_CreativeFrame.this, Activity_AllCategory_CreativeFrame.class).putExtra("imageUri", Activity_CategoryList_CreativeFrame.this.getIntent().getStringExtra("imageUri")));
            }
        });
        this.latestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BannerAdLoader.openActivity(Activity_CategoryList_CreativeFrame.this, new Intent(Activity_CategoryList_CreativeFrame.this, Activity_LatestFrame_CreativeFrame.class).putExtra("imageUri", Activity_CategoryList_CreativeFrame.this.getIntent()
                        .getStringExtra("imageUri")));
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The request is queued before the tutorial block, and the tutorial is shown whether or
        // not the load succeeds.
        loadCategories();
        // The tutorial shows once: a stored FIRST_RUN value of 0 triggers it and is overwritten
        // with 1 at once, so later launches skip the block. When the key is absent, FIRST_RUN's
        // default value decides.
        if (AppPrefs.prefs.getInt(firstRun.name(), firstRun.defaultValue) == 0) {
            AppPrefs.putInt(firstRun, 1);

            // Both builders exist up front; the restore step is configured and shown only after
            // the remove step reports a focal press.
            this.removeTutorial = new MaterialTapTargetPrompt.Builder(this);
            this.restoreTutorial = new MaterialTapTargetPrompt.Builder(this);
            removeTutorial.setTarget(this.removeTarget);
            removeTutorial.setPrimaryText("Remove Category");
            removeTutorial.setAutoDismiss(false);
            removeTutorial.setAutoFinish(false);
            removeTutorial.setFocalColour(getResources().getColor(R.color.colorPrimary));
            removeTutorial.setBackgroundColour(getResources().getColor(R.color.trans));
            removeTutorial.setBackButtonDismissEnabled(true);
            removeTutorial.setCaptureTouchEventOutsidePrompt(true);
            removeTutorial.setSecondaryText("If you want to remove category then long press the category image and click to remove button.");
            removeTutorial.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt tutorialView, int state) {
                    // Only a focal press opens the restore step; other states leave the first step
                    // on screen.
                    if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                        tutorialView.dismiss();
                        // The restore builder is configured at press time rather than in onCreate;
                        // each focal press on the first prompt sets it up again and shows a new
                        // prompt.
                        MaterialTapTargetPrompt.Builder tutorialBuilder = restoreTutorial;
                        tutorialBuilder.setTarget(binTarget);
                        tutorialBuilder.setPrimaryText("Restore Category");
                        tutorialBuilder.setAutoDismiss(false);
                        tutorialBuilder.setAutoFinish(false);
                        tutorialBuilder.setFocalColour(Activity_CategoryList_CreativeFrame.this.getResources().getColor(R.color.colorPrimary));
                        tutorialBuilder.setBackgroundColour(Activity_CategoryList_CreativeFrame.this.getResources().getColor(R.color.trans));
                        tutorialBuilder.setBackButtonDismissEnabled(true);
                        tutorialBuilder.setCaptureTouchEventOutsidePrompt(true);
                        tutorialBuilder.setSecondaryText("If you want to restore category ? Then click on this button and remove from list.");
                        tutorialBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                            @Override
                            public void onPromptStateChanged(MaterialTapTargetPrompt restoreView, int restoreState) {
                                if (restoreState == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                                    restoreView.dismiss();
                                }
                            }
                        });
                        tutorialBuilder.show();
                    }
                }
            });
            // Posting show to the target view's message queue runs it after the pending layout, so
            // the prompt can find where removeTarget sits on screen.
            this.removeTarget.post(removeTutorial::show);
        }
    }

    /**
     * Does nothing when offline: no spinner, no request, and the adapter stays as it was, which is
     * null before the first successful load. The URL comes from preferences under the enum name,
     * with defaultUrl as fallback. Each successful response builds a new list and a new adapter.
     */
    public final void loadCategories() {
        if (AppContent.isNetworkAvailable(this)) {
            this.progressBar.setVisibility(View.VISIBLE);
            ApiEndpoint frameCategory = ApiEndpoint.Frame_Category;
            String url = AppPrefs.prefs.getString(frameCategory.name(), frameCategory.defaultUrl);
            Response.Listener responseListener = new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    JSONObject json = (JSONObject) response;
                    // The old list is emptied before being replaced, so an adapter still bound to
                    // it shows nothing until the new adapter is set.
                    Activity_CategoryList_CreativeFrame.this.categories.clear();
                    Activity_CategoryList_CreativeFrame.this.categories = new ArrayList<>();
                    try {
                        // A missing "HD_WALLPAPER" array or field throws and is logged; the
                        // spinner is then hidden and the old adapter shows its emptied list.
                        JSONArray categoryArray = json.getJSONArray("HD_WALLPAPER");
                        for (int i = 0; i < categoryArray.length(); i++) {
                            JSONObject categoryJson = categoryArray.getJSONObject(i);
                            CategoryItem categoryItem = new CategoryItem(categoryJson.getString("cid"), categoryJson.getString("category_name"), categoryJson.getString("category_image"), categoryJson.getString("category_image_thumb"), categoryJson.getString("category_total_wall"));
                            // Each entry calls isInBin, which reloads the saved bin, so N entries
                            // mean N loads. Entries whose cid is "60" are skipped regardless of
                            // the bin; e.g. cids 12, 60 and 7 with 7 binned leave only 12.
                            if (!Activity_CategoryList_CreativeFrame.this.isInBin(categoryItem) && !categoryJson.getString("cid").equals("60")) {
                                Activity_CategoryList_CreativeFrame.this.categories.add(categoryItem);
                            }
                        }
                        // A new adapter is needed because categories now points to a new list
                        // object; the activity serves as both of its listeners.
                        Activity_CategoryList_CreativeFrame.this.adapter = new CategoryAdapter(Activity_CategoryList_CreativeFrame.this, Activity_CategoryList_CreativeFrame.this.categories, Activity_CategoryList_CreativeFrame.this, Activity_CategoryList_CreativeFrame.this);
                        Activity_CategoryList_CreativeFrame.this.recyclerView.setAdapter(Activity_CategoryList_CreativeFrame.this.adapter);
                        Activity_CategoryList_CreativeFrame.this.progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Activity_CategoryList_CreativeFrame.this.progressBar.setVisibility(View.GONE);
                        if (Activity_CategoryList_CreativeFrame.this.adapter != null) {
                            Activity_CategoryList_CreativeFrame.this.adapter.notifyDataSetChanged();
                        }
                    }
                }
            };
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or server error only the spinner is hidden; the current list
                    // and adapter are left as they are.
                    Activity_CategoryList_CreativeFrame.this.progressBar.setVisibility(View.GONE);
                }
            };
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, responseListener, errorListener);
            this.requestQueue.add(jsonObjectRequest);
        }
    }

    /**
     * Matches on the id string alone, so two items with the same id but different names count as
     * the same category. A null bin list means nothing is binned.
     */
    public boolean isInBin(CategoryItem item) {
        List bins = this.store.load(this);
        if (bins != null) {
            Iterator it = bins.iterator();
            while (it.hasNext()) {
                if (((CategoryItem) it.next()).id.equals(item.id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * position indexes the current categories list and must be in range, and adapter must already
     * exist because the grid is refreshed either way. A category already in the bin is not added
     * twice. Example: categories A, B, C with position 1 appends B to the saved bin, saves the
     * whole list, and leaves A, C on screen.
     */
    public void moveToBin(int position) {
        if (!isInBin(this.categories.get(position))) {
            CategoryStore store = this.store;
            CategoryItem item = this.categories.get(position);
            // The bin is read, appended to and written back whole; a null load starts a new list.
            ArrayList<CategoryItem> bins = store.load(this);
            if (bins == null) {
                bins = new ArrayList<>();
            }
            bins.add(item);
            store.save(this, bins);
            this.categories.remove(position);
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1001 with RESULT_OK triggers a reload, which applies the bin filter
        // again.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            loadCategories();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu_main, menu);
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            this.searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
            this.searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            // Integer.MAX_VALUE lets the expanded search field take the full toolbar width.
            this.searchView.setMaxWidth(Integer.MAX_VALUE);
            // Both callbacks filter the current adapter through a new CategoryFilter on every call
            // and return false, so the SearchView still performs its own default handling.
            this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String query) {
                    // The adapter only exists once categories have loaded
                    if (Activity_CategoryList_CreativeFrame.this.adapter == null) {
                        return false;
                    }
                    new CategoryFilter(Activity_CategoryList_CreativeFrame.this.adapter).filter(query);
                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    if (Activity_CategoryList_CreativeFrame.this.adapter == null) {
                        return false;
                    }
                    new CategoryFilter(Activity_CategoryList_CreativeFrame.this.adapter).filter(query);
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true even when inflation or setup threw, so the menu is still displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The search item is consumed here; its action view handles expanding.
        if (itemId == R.id.action_search) {
            return true;
        }
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The drawer's items: my creations, the category bin (reloaded on its result), privacy policy,
     * share app and more apps. Closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.nav_creation) {
            startActivity(new Intent(this, Activity_Creation_CreativeFrame.class));
        } else if (itemId == R.id.nav_bin) {
            // 1001 is the request code that onActivityResult checks to refetch categories when the
            // bin screen returns RESULT_OK.
            startActivityForResult(new Intent(this, Activity_Bin_CreativeFrame.class), 1001);
        } else if (itemId == R.id.nav_privacy) {
            startActivity(new Intent(this, Activit_Privacy_CreativeFrame.class));
        } else if (itemId == R.id.nav_share) {
            // The share text is shareMessage directly followed by appLink, with no separator added
            // here.
            startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, AppContent.shareMessage + AppContent.appLink));
        } else if (itemId == R.id.nav_more) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppContent.developerUrl)));
        }
        this.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Does one step per press, in this order: iconify the search view while it is not iconified,
     * leave editMode and refresh, close the drawer, otherwise go back. searchView must
     * already be set by onCreateOptionsMenu.
     */
    @Override
    public void onBackPressed() {
        SearchView searchView = this.searchView;
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            return;
        }
        if (this.editMode) {
            this.editMode = false;
            // Leaving edit mode refreshes the grid through adapter, so the adapter must already
            // exist at this point.
            this.adapter.notifyDataSetChanged();
        } else if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
