/*
 * Builds an image-picker screen in code: a header with a title and a Done button counting the
 * images passed in the intent's "image" extra, then a single-column list of image folders read
 * from MediaStore once media permission is held or granted. onCreate must run first, since it sets
 * the sizes and rootLayout that loadImages uses. loadImages fills two parallel lists, one folder
 * and one image path per entry, and hands them to FolderAdapter. A static instance and a stack of
 * page names drive back navigation, clearing the page layer that loadImages places over the list.
 */
package com.example.imagepicker;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.imagepicker.util.WrapContentGridLayoutManager;

import adapter.ClickListener;
import adapter.FolderAdapter;

import app.ui2.Dismissable;
import androidx.appcompat.app.AppCompatActivity;

import decoration.DividerDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

import loader.FolderLoader;

import ui.ViewStyler;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import androidx.core.content.ContextCompat;

public class BaseActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Set in onCreate; onBackPressed clears its page layer and stack through this reference.
     */
    public static BaseActivity instance;
    public BaseActivity activity;
    public BaseActivity context;
    public RelativeLayout contentLayout, rootLayout;
    public Dismissable dialog;
    public TextView btnDone;
    public ArrayList<String> folders = new ArrayList<>();
    /**
     * Parallel to folders: entry i is the image path chosen for folder i, so both lists must grow
     * together.
     */
    public final ArrayList<String> imagePaths = new ArrayList<>();
    public int margin;
    public int screenWidth;

    public int headerHeight;
    public ArrayList<Parcelable> images = new ArrayList<>();
    /**
     * Names of open pages with the current one on top; an empty stack means only the folder list
     * is showing.
     */
    public final Stack<String> fragmentStack = new Stack<>();
    public final int MAX_IMAGE_SIZE = 20;

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Cursor cursor = data;
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public final FolderLoader onCreateLoader(int id, Bundle args) {
        // The loader id and args are ignored; a fixed path under primary external storage is
        // always passed.
        return new FolderLoader(0, context.getApplicationContext(), "/storage/emulated/0/DCIM");
    }

    @Override
    public final void onBackPressed() {
        Stack<String> stack = fragmentStack;
        if (!stack.isEmpty()) {
            // When the current dialog's canDismiss reports true, the press is consumed and no page
            // is popped.
            Dismissable current = dialog;
            if (current != null && current.canDismiss()) {
                return;
            }
            if (fragmentStack.size() > 0) {
                // Pops the current page, drops its dialog and empties the page layer, which exists
                // only after loadImages has run.
                fragmentStack.pop();
                dialog = null;
                contentLayout.removeAllViews();

                // Returning to the folder list clears every open page
                if (!stack.isEmpty() && stack.lastElement().equals("IMAGE_FOLDER") && instance.fragmentStack != null) {
                    instance.contentLayout.removeAllViews();
                    instance.fragmentStack.clear();
                    return;
                }
                return;
            }
        }
        // Reached only with no open pages, so the activity's default back handling applies.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // For a 1080 px wide screen, margin is 18 and headerHeight is 129 (12960 / 100,
        // truncated).
        margin = screenWidth / 60;
        headerHeight = (screenWidth * 12) / 100;
        context = this;
        activity = this;
        // The intent must carry this extra, because its size is read for the Done label below.
        images = getIntent().getParcelableArrayListExtra("image");
        rootLayout = new RelativeLayout(this);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        RelativeLayout headerView = new RelativeLayout(context);
        headerView.setLayoutParams(new RelativeLayout.LayoutParams(-1, headerHeight));
        TextView txtHeader = new TextView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        // 15 is CENTER_VERTICAL and 11 is ALIGN_PARENT_RIGHT.
        layoutParams.addRule(15);
        txtHeader.setLayoutParams(layoutParams);
        txtHeader.setGravity(Gravity.CENTER);
        txtHeader.setText("Add Photos");
        ViewStyler.styleText(txtHeader, 16, "000000", null);
        txtHeader.setX(margin);
        headerView.addView(txtHeader);
        btnDone = new TextView(context);
        // 1.5 header heights wide, so 193 px when headerHeight is 129.
        RelativeLayout.LayoutParams btnDoneParams = new RelativeLayout.LayoutParams((headerHeight * 3) / 2, headerHeight);
        btnDone.setLayoutParams(btnDoneParams);
        btnDone.setGravity(Gravity.CENTER_VERTICAL);
        // The rule is added after setLayoutParams but still applies, since the same params object
        // is used at layout time.
        btnDoneParams.addRule(11);
        btnDone.setText("Done (" + images.size() + ")");
        ViewStyler.styleText(btnDone, 14, "0000FF", null);
        headerView.addView(btnDone);
        btnDone.setOnClickListener(new ClickListener(this, 0));
        rootLayout.addView(headerView);
        BaseActivity baseActivity = context;
        boolean hasPermission = false;
        // From API 33 the media-images permission is needed; older releases need both storage
        // permissions, and 0 means granted.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(baseActivity, "android.permission.READ_MEDIA_IMAGES") == 0) {
                hasPermission = true;
            }
        } else if (ContextCompat.checkSelfPermission(baseActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(baseActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            hasPermission = true;
        }
        // With access already held, the folder list is built before the root view is shown.
        if (hasPermission) {
            loadImages();
            setContentView(rootLayout);
            return;
        }
        // Without access, only the header shows until onRequestPermissionsResult calls loadImages.
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                this.activity.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 23);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 23);
        }
        setContentView(rootLayout);
    }


    public final void loadImages() {
        RecyclerView recyclerView = new RecyclerView(context, null);
        RelativeLayout.LayoutParams recyclerParams = new RelativeLayout.LayoutParams(screenWidth, -1);
        recyclerView.setLayoutParams(recyclerParams);
        recyclerView.setBackgroundColor(Color.TRANSPARENT);
        // Shifted below the header; the bottom margin of the same height shortens the list so its
        // bottom edge stays on screen.
        recyclerView.setY(headerHeight);
        recyclerParams.setMargins(0, 0, 0, headerHeight);
        recyclerView.setPadding(margin, 0, margin, 0);
        rootLayout.addView(recyclerView);
        // One span in vertical orientation gives a single column of folders.
        LinearLayoutManager folderLayoutManager = new WrapContentGridLayoutManager(1);
        folderLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(folderLayoutManager);
        recyclerView.addItemDecoration(new DividerDecoration(context));
        // The first argument is 15% of the screen width, 162 for a 1080 px screen.
        FolderAdapter folderAdapter = new FolderAdapter(screenWidth * 15 / 100, folders, imagePaths, 0);
        recyclerView.setAdapter(folderAdapter);

        BaseActivity baseActivity = context;
        // This local list replaces the folders field only after the query, at the assignment
        // below.
        ArrayList<String> folders = new ArrayList<>();
        // Cleared so a second call does not append duplicates to the shared path list.
        imagePaths.clear();
        // One entry per folder: the newest image found in it
        Cursor cursor = baseActivity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, "mime_type LIKE 'image/%'  AND mime_type != 'image/gif'  AND mime_type != 'image/giff' ", null, "date_modified DESC");
        // An empty result fails moveToFirst, leaving both lists empty.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String item = cursor.getString(cursor.getColumnIndex("_data"));
                // Example: Camera/a.jpg, Camera/b.jpg and Pictures/c.png give folders [Camera,
                // Pictures] and paths [a.jpg, c.png].
                if (!folders.contains(new File(item).getParent())) {
                    folders.add(new File(item).getParent());
                    imagePaths.add(new File(item).getPath());
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        this.folders = folders;
        // Every adapter type gets the freshly built lists, then notifyDataSetChanged redraws the
        // rows.
        switch (folderAdapter.type) {
            case 0:
                folderAdapter.folders = folders;
                folderAdapter.imagePaths = imagePaths;
                folderAdapter.notifyDataSetChanged();
                break;
            default:
                folderAdapter.folders = folders;
                folderAdapter.imagePaths = imagePaths;
                folderAdapter.notifyDataSetChanged();
                break;
        }

        // Added after the list, so pages placed here draw over it; onBackPressed empties this
        // layout.
        contentLayout = new RelativeLayout(context);
        contentLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        rootLayout.addView(contentLayout);
    }

    /**
     * Rewrites the Done label with the given count, such as "Done (3)".
     */
    public final void updateDoneCount(int len) {
        this.btnDone.setText("Done (" + len + ")");
        this.btnDone.invalidate();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 23 must match the request code used in onCreate; only the first result is checked, which
        // on older releases is the read permission.
        if (requestCode == 23 && grantResults.length > 0 && grantResults[0] == 0) {
            loadImages();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
