/*
 * Editable list of photo URIs for an editor setting. The constructor copies the list stored in
 * prefs under key, builds a grid with an Add button and an empty-state prompt, and registers
 * itself as WidgetState's static photo callback. Picks arrive in onPhotoSelected and deletions in
 * ActionClickListener, and both end in savePhotos. savePhotos writes the list to the
 * ItemEditorPanel, refreshes its preview and switches between grid and empty state.
 * setMultiplePhotoSelectListener must run before the first save, since savePhotos reads that
 * listener.
 */
package app.photo.ui;

import app.launcher.core.LauncherUtils;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.timezone.DismissClick;
import app.launcher.settings.ClickActionListener;
import app.model.list.ColorOption;
import app.launcher2.TaggedDispatcher;
import app.ui.ItemEditorPanel;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import com.example.imagepicker.util.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;


public final class PhotoPickerView extends RelativeLayout implements PhotoSelectedCallback {
    public final PhotoAdapter adapter;
    public final int itemSize;
    public final RelativeLayout photoListLayout;
    public final RelativeLayout emptyLayout;

    /**
     * Expected to be a TaggedDispatcher pairing a ColorOption with the ItemEditorPanel, since
     * savePhotos casts it that way.
     */
    public MultiPhotoSelectListener multiSelectListener;
    public ArrayList photos = new ArrayList();

    public PhotoPickerView(Launcher launcher, HashMap prefs, int width, int height, String key) {
        super(launcher);
        // The callback is one static slot, so whichever picker or thumbnail view was built last
        // receives picked photos.
        com.bumptech.glide.WidgetState.photoCallback = this;
        // prefs must hold an ArrayList under key, because a missing entry makes addAll throw.
        ArrayList values = (ArrayList) prefs.get(key);
        // Copying keeps later adds from changing the list in prefs directly.
        photos = new ArrayList<>();
        photos.addAll(values);
        itemSize = LauncherUtils.dpToPx(40);
        LauncherUtils.dpToPx(15);
        RelativeLayout pickerFrame = new RelativeLayout(launcher);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the frame fills the width at the given
        // height.
        pickerFrame.setLayoutParams(new RelativeLayout.LayoutParams(-1, height));
        pickerFrame.setBackgroundColor(Color.TRANSPARENT);
        addView(pickerFrame);

        photoListLayout = new RelativeLayout(launcher);
        photoListLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        pickerFrame.addView(photoListLayout);

        int addButtonHeight = LauncherUtils.dpToPx(35);
        RelativeLayout addButton = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams addButtonParams = new RelativeLayout.LayoutParams(
                LauncherUtils.dpToPx(90), addButtonHeight);
        addButton.setLayoutParams(addButtonParams);
        addButton.setBackgroundColor(-65536);
        addButtonParams.addRule(ALIGN_PARENT_RIGHT);
        addButtonParams.addRule(ALIGN_PARENT_BOTTOM);
        addButton.setY(-LauncherUtils.dpToPx(10));
        addButton.setX(-LauncherUtils.dpToPx(10));
        // A corner radius of half the height rounds the 35 dp button into a pill.
        LauncherUtils.setRoundedBackgroundStroked(addButton, "363636", "00000000", 0, addButtonHeight / 2);
        addButton.setOnClickListener(new ClickActionListener(6));

        TextView addText = new TextView(launcher);
        addText.setLayoutParams(new RelativeLayout.LayoutParams(-2, -1));
        addText.setText("Add");
        addText.setGravity(Gravity.CENTER_VERTICAL);
        addText.setPadding(LauncherUtils.dpToPx(14), 0, 0, 0);
        LauncherUtils.styleText(addText, 15, 0, "ffffff", null, 0);
        addButton.addView(addText);

        ImageView addIcon = new ImageView(launcher);
        RelativeLayout.LayoutParams addIconParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
        addIcon.setLayoutParams(addIconParams);
        addIconParams.addRule(ALIGN_PARENT_RIGHT);
        // Icon padding is 30 percent of itemSize, e.g. a 120 px icon gives 36 px on each side.
        int padding = (int) (itemSize * 0.30);
        addIcon.setPadding(padding, padding, padding, padding);
        addIcon.setImageResource(R.drawable.image_add);
        addButton.addView(addIcon);

        RecyclerView recycler = new RecyclerView(launcher, null);
        RelativeLayout.LayoutParams recyclerParams = new RelativeLayout.LayoutParams(-1, -2);
        recyclerParams.addRule(ALIGN_PARENT_LEFT);
        recycler.setLayoutParams(recyclerParams);
        recycler.setVerticalScrollBarEnabled(false);
        // The recycler is added first so the Add button draws over the grid at the bottom right.
        photoListLayout.addView(recycler);
        photoListLayout.addView(addButton);

        int columns = app.config.LauncherUtils.divideRoundedUp(width, LauncherUtils.dpToPx(5), 100);
        LinearLayoutManager layoutManager = new WrapContentGridLayoutManager(columns);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        // Cell width splits the width minus a 5 dp margin evenly, e.g. a 1000 px width, 15 px
        // margin and 4 columns give 246 px cells.
        int itemWidth = (width - LauncherUtils.dpToPx(5)) / columns;
        // The adapter gets the same list instance as photos, so the adapter and this view see the
        // same edits.
        adapter = new PhotoAdapter(photos, prefs, this, itemWidth);
        recycler.setAdapter(adapter);

        emptyLayout = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams emptyParams = new RelativeLayout.LayoutParams(-1, -2);
        emptyLayout.setLayoutParams(emptyParams);
        emptyParams.addRule(CENTER_IN_PARENT);
        emptyLayout.setBackgroundColor(Color.TRANSPARENT);

        TextView emptyText = new TextView(launcher);
        emptyText.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        emptyText.setText(launcher.getResources().getString(R.string.photos));
        emptyText.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(emptyText, 16, 0, "888888", null, 0);
        emptyText.setMaxLines(2);
        emptyLayout.addView(emptyText);

        RelativeLayout addCircleLayout = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams circleParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
        circleParams.addRule(CENTER_IN_PARENT);
        circleParams.setMargins(0, LauncherUtils.dpToPx(75), 0, 0);
        addCircleLayout.setLayoutParams(circleParams);
        LauncherUtils.setRoundedBackgroundStroked(addCircleLayout, "444444", "00000000", 0, 10);
        emptyLayout.addView(addCircleLayout);

        ImageView plusIcon = new ImageView(launcher);
        plusIcon.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
        // Plus-icon padding is 15 percent of itemSize, half that of the Add button's icon.
        int plusPadding = (int) (itemSize * 0.15);
        plusIcon.setPadding(plusPadding, plusPadding, plusPadding, plusPadding);
        plusIcon.setImageResource(R.drawable.image_add);
        addCircleLayout.addView(plusIcon);

        addCircleLayout.setOnClickListener(new DismissClick(1));
        pickerFrame.addView(emptyLayout);
        // Shows the empty prompt or the grid from the start, based on the copied list.
        updateVisibility();
    }

    public void setMultiplePhotoSelectListener(MultiPhotoSelectListener listener) {
        multiSelectListener = listener;
    }

    public final void savePhotos() {
        MultiPhotoSelectListener listener = multiSelectListener;
        ArrayList list = photos;
        TaggedDispatcher dispatcher = (TaggedDispatcher) listener;
        ItemEditorPanel panel = (ItemEditorPanel) dispatcher.second;
        // Stores the list object itself under the option key, so later edits to photos also reach
        // settingValues.
        panel.settingValues.put(((ColorOption) dispatcher.first).key, list);
        panel.showPreview(panel.previewContainer);
        // Reassigning keeps the adapter on the current list before it redraws.
        adapter.photos = photos;
        adapter.notifyDataSetChanged();
        updateVisibility();
    }

    @Override
    public final void onPhotoSelected(String uri) {
        photos.add(uri);
        savePhotos();
    }

    public final void updateVisibility() {
        // INVISIBLE keeps the hidden layout's space in the frame, unlike GONE.
        if (photos.isEmpty()) {
            photoListLayout.setVisibility(INVISIBLE);
            emptyLayout.setVisibility(VISIBLE);
        } else {
            photoListLayout.setVisibility(VISIBLE);
            emptyLayout.setVisibility(INVISIBLE);
        }
    }
}
