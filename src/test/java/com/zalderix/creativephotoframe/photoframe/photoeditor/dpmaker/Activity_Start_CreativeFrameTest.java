/*
 * A Robolectric test of the start screen, which starts an ACTION_PICK for a photo as soon as it
 * launches. A photo from TestSupport.photo is sent back with RESULT_OK. The screen must then open
 * the category screen with that URI as imageUri and finish. A second instance that gets
 * RESULT_CANCELED with no data must start nothing and still finish.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_CategoryList_CreativeFrame;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_Start_CreativeFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Activity_Start_CreativeFrameTest {

    @Test
    public void pickedPhotoOpensCategoryScreenAndNothingPickedOnlyFinishes() throws Exception {
        Activity_Start_CreativeFrame start = Robolectric.buildActivity(Activity_Start_CreativeFrame.class).setup().get();
        // The pick request is taken from the queue so the result can be answered against it.
        Intent pick = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = TestSupport.photo(start);
        shadowOf(start).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(Activity_CategoryList_CreativeFrame.class.getName(), next.getComponent().getClassName());
        assertEquals(photo.toString(), next.getStringExtra("imageUri"));
        assertTrue(start.isFinishing());

        Activity_Start_CreativeFrame cancelled = Robolectric.buildActivity(Activity_Start_CreativeFrame.class).setup().get();
        // receiveResult needs the intent the activity started, so the pending pick is taken and
        // answered in one step.
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(cancelled).getNextStartedActivity());
        assertTrue(cancelled.isFinishing());
    }
}
