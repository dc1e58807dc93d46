/*
 * Sets up a toolbar with an up arrow and the search text as its title. It then hands the content
 * root to CategoryFragment.loadFrames, which looks up the grid, progress bar and empty message
 * inside it and runs the server search.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

import unnamed.CategoryFragment;
import unnamed.SearchState;

/**
 * The frames that match SearchState.query, in the grid of a category tab and titled with the
 * query. A tap opens the editor.
 */
public class Activity_SearchWall_CreativeFrame extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_wall_cvframe);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(SearchState.query);
        // Uri.encode escapes spaces, '&' and '=' so the whole query stays one search_text value.
        // The layout must contain rvExplore, PB_List and txtErrorMessage, because loadFrames finds
        // them by id under the content root.
        CategoryFragment.loadFrames(this, findViewById(android.R.id.content), "api.php?search_text=" + Uri.encode(SearchState.query));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the back key. Other items fall through to
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
