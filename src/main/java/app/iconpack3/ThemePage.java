/*
 * Builds the icon pack settings page: it gathers the installed icon packs, a row of preview app
 * keys, default entries and 44 icon style names, then lays out a two-tab pager whose tab bar sits
 * in an app bar. buildContent must run first, because it fills themeItems and iconGap, which
 * buildThemeGrid reads to lay out the pack grid with a check mark on the applied pack. Each grid
 * cell passes its pack's package name, or "SYSTEM", to an ActionClickListener. After a pack is
 * applied, refreshViews walks the launcher's whole view tree so that icon views and the drawer
 * reload their bitmaps.
 */
package app.iconpack3;

import app.ui.workspace.AbstractIconView;
import app.constants.AppConstants;
import app.defaults.DefaultEntries;
import app.drawer.ComponentKey;
import app.grid.TileGridView;
import app.adapter.BaseTouchView;
import app.grid3.PagesAdapter;
import app.iconpack.BaseIconStyle;
import app.iconstyle.IconStyleFactory;
import iconcache.BitmapCache;
import app.image.ImageLoader;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.menu.ActionClickListener;
import app.launcher2.LauncherDelegate;
import tabs.Section;
import tabs.SectionRepository;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import ui.view.BitmapHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ThemePage extends BaseDialogHelper
{
	/**
	 * Entries for the pack grid. Index 0 is the built-in "SYSTEM" entry, followed by one
	 * BitmapHolder per matched icon pack, with url holding that pack's package name.
	 */
	public ArrayList themeItems;
	public LinearLayout contentLayout;
	public RelativeLayout themeGridLayout;
	/**
	 * Holds exactly 12 component strings after buildContent, padded with the first app's key when
	 * the launcher has fewer apps.
	 */
	public ArrayList previewPackages;

	public int selectedTab;
	/**
	 * One style name per IconStyleFactory index, appended by addIcon in call order, 0 to 43.
	 */
	public ArrayList iconNames;

	public LinearLayout tabBarLayout;
	/**
	 * Pixel gap between a grid icon and its label. buildContent sets it to 5dp and buildThemeGrid
	 * reads it, so it is still zero if the grid is built first.
	 */
	public int iconGap;
	public TileGridView themeStore;
	public final ArrayList cachedItems=new ArrayList();
	/**
	 * Filled by DefaultEntries during buildContent.
	 */
	public ArrayList recentItems;


	/**
	 * Paints each tab's state onto the first child of its custom view, which is the icon and label
	 * box from createTabView. A selected tab gets an opaque "181818" rounded fill with 25dp
	 * corners and every other tab a fully transparent one. Tabs without a LinearLayout custom view
	 * are skipped, so this only has an effect once the custom views are set.
	 */
	public static void styleTabs(SectionRepository tabLayout) {
		for (int position = 0; position < tabLayout.getTabCount(); position++) {
			Section tab = tabLayout.getTabAt(position);
			if (tab != null) {
				View view = tab.customView;
				if (view instanceof LinearLayout) {
					LinearLayout ll_child_node = (LinearLayout) (((LinearLayout) view).getChildAt(0));
					if (tab.isSelected()) {
						LauncherUtils.setRoundedBackgroundStroked(ll_child_node, "181818", "00000000",0, LauncherUtils.dpToPx(25));
					} else {
						LauncherUtils.setRoundedBackgroundStroked(ll_child_node, "00000000", "00000000",0, LauncherUtils.dpToPx(25));
					}
				}
			}
		}
	}
	/**
	 * Appends the style at index 0 of the config built for iconNo.
	 */
	public final void addIcon(int iconNo)
	{
		BaseIconStyle iconStyleConfig=IconStyleFactory.create(iconNo);
		iconNames.add(iconStyleConfig.getStyle(0));
	}
	/**
	 * Builds one tab cell: an outer box columnWidth wide and 85% of height tall, holding a centred
	 * icon box and a 9sp white label. Sizes derive from px, which is 30% of height; for a height
	 * of 200 px, px is 60, the outer box is 170 tall, the icon box is 180 by 90 and the icon is 60
	 * by 60.
	 */
	public final LinearLayout createTabView(int height, int res, String text) {
		LinearLayout root = new LinearLayout(launcher);
		root.setLayoutParams(new LinearLayout.LayoutParams(columnWidth, (height * 85) / 100, 1.0F));
		root.setGravity(Gravity.CENTER);
		root.setOrientation(LinearLayout.VERTICAL);
		int px = (height * 30) / 100;
        LinearLayout ll = new LinearLayout(launcher);
        ll.setLayoutParams(new LinearLayout.LayoutParams(px * 3, (px * 150) / 100));
        root.addView(ll);
        ll.setGravity(Gravity.CENTER);
			ImageView ivIcon = new ImageView(launcher);
			ivIcon.setLayoutParams(new LinearLayout.LayoutParams(px, px));
			ivIcon.setImageResource(res);
			ll.addView(ivIcon);
			TextView tv_name = new TextView(launcher);
			tv_name.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
			tv_name.setText(text);

			Typeface typeface = Typeface.DEFAULT;
			LauncherUtils.styleText(tv_name,9,0,"ffffff",typeface,Typeface.NORMAL);

			tv_name.setGravity(Gravity.CENTER);

			tv_name.setTypeface(typeface);
			root.addView(tv_name);
			return root;
	}
	/**
	 * Sets up the base dialog and fills every data list before the pager and tab bar are created.
	 * It returns the base rootLayout, not contentLayout.
	 */
	public final View buildContent(SettingsScreen settingsDialog, Map props) {

		init(settingsDialog, props);
		setupLayout(createLabelRow(this.launcher.getString(R.string.label_icon_pack)));




		String themeName;
		ArrayList arrayList = new ArrayList();
		// default system entry
		themeName = launcher.getResources().getString(R.string.text_system);

		// The SYSTEM entry always comes first and uses a bundled image. Its url "SYSTEM" is the
		// value the grid compares with the saved theme name.
		Bitmap bitmap = BitmapFactory.decodeResource(launcher.getResources(), R.drawable.icon_240_default);
		 
		BitmapHolder app = new BitmapHolder();
		app.label = themeName;
		app.url = "SYSTEM";
		app.bitmap = (bitmap);
		arrayList.add(app);

		/*--- this code extract icon pack applist  -----*/
		Context context =Launcher.instance;
		ArrayList arrayList2 = new ArrayList();
		PackageManager packageManager = context.getPackageManager();
		// Flag 128 is GET_META_DATA. Results for the three actions are merged, so an activity that
		// answers several actions appears several times until the HashSet below.
		List queryIntentActivities = packageManager.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 128);
		List queryIntentActivities2 = packageManager.queryIntentActivities(new Intent("com.gau.go.launcherex.themeObject"), 128);
		List queryIntentActivities3 = packageManager.queryIntentActivities(new Intent("com.teslacoilsw.launcher.THEME"), 128);
		ArrayList arrayList4 = new ArrayList();
		arrayList4.addAll(queryIntentActivities);
		arrayList4.addAll(queryIntentActivities2);
		arrayList4.addAll(queryIntentActivities3);
		Iterator it = arrayList4.iterator();
		while (it.hasNext()) {
			ResolveInfo resolveInfo = (ResolveInfo) it.next();
			try {
				// Each key has the form package + "/" + activity name, the same string that
				// ComponentKey.toComponentString() is compared with below.
				arrayList2.add(resolveInfo.activityInfo.packageName + "/" + resolveInfo.activityInfo.name);
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		// The set drops duplicate components. Its iteration order is unspecified, so the order of
		// packs after the SYSTEM entry can differ between runs.
		Iterator it2 = new HashSet(arrayList2).iterator();
		while (it2.hasNext()) {
			String str2 = (String) it2.next();
			// A pack is listed only if its activity also appears in the launcher's app list; its
			// bitmap is taken from the image cache under the same component key.
			for (Object item :  LauncherDelegate.getInstance().getAppList())
			{
				ComponentKey componentKey = (ComponentKey) item;
				if (componentKey.toComponentString().equals(str2)) {
					String str3 = componentKey.label;
					String str4 = componentKey.packageName;
					Bitmap bitmap3 = (Bitmap) ImageLoader.getInstance().cache.get(str2);
					BitmapHolder app2 = new BitmapHolder();
					app2.label = str3;
					app2.url = str4;
					app2.bitmap = bitmap3;
					arrayList.add(app2);
				}
			}
		}
		this.themeItems = arrayList;

		/*--- this code extract icon pack applist  -----*/


		// Top apps grid (12 apps)
		ArrayList previewList = new ArrayList();
	        // Stops after index 11 has been added, so at most 12 keys are taken.
	        for (int i = 0; i < LauncherDelegate.getInstance().getAppList().size(); i++) {
		        previewList.add(((ComponentKey)LauncherDelegate.getInstance().getAppList().get(i)).toComponentString());
		        if(i==11)
			        break;
	    }
		//If fewer than 12 apps, fill slots by repeating the first app
	    if (previewList.size() < 12) {
		        // For example, 5 apps give 7 extra copies of the first app's key, for 12 in total.
		        // This needs at least one app, because it reads index 0.
		        int remaining = 12 - previewList.size();
		        for (int i = 0; i < remaining; i++) {
			            previewList.add(((ComponentKey)LauncherDelegate.getInstance().getAppList().get(0)).toComponentString());
		        }
	    }
		this.previewPackages = previewList;

		recentItems = new ArrayList();
		DefaultEntries.addTo(recentItems);


		// Indices 0 to 43 are added in order, giving 44 names.
		iconNames=new ArrayList();
		addIcon(0);
		addIcon(1);
		addIcon(2);
		addIcon(3);
		addIcon(4);
		addIcon(5);
		addIcon(6);
		addIcon(7);
		addIcon(8);
		addIcon(9);
		addIcon(10);
		addIcon(11);
		addIcon(12);
		addIcon(13);
		addIcon(14);
		addIcon(15);
		addIcon(16);
		addIcon(17);
		addIcon(18);
		addIcon(19);
		addIcon(20);
		addIcon(21);
		addIcon(22);
		addIcon(23);
		addIcon(24);
		addIcon(25);
		addIcon(26);
		addIcon(27);
		addIcon(28);
		addIcon(29);
		addIcon(30);
		addIcon(31);
		addIcon(32);
		addIcon(33);
		addIcon(34);
		addIcon(35);
		addIcon(36);
		addIcon(37);
		addIcon(38);
		addIcon(39);
		addIcon(40);
		addIcon(41);
		addIcon(42);
		addIcon(43);

		iconGap= LauncherUtils.dpToPx(5);

		contentColumn.setBackgroundColor(Color.TRANSPARENT);
		contentLayout = new LinearLayout(launcher);
		LinearLayout.LayoutParams contentlp = new LinearLayout.LayoutParams(-1, -1);
		contentLayout.setLayoutParams(contentlp);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setPadding(LauncherUtils.dpToPx(1),0,0,LauncherUtils.dpToPx(1));
		contentColumn.addView(contentLayout);


		//tab
		int L5 = columnWidth;
		// The same 80dp is used as the app bar height, the tab bar height and the height passed to
		// createTabView.
		int L6 = LauncherUtils.dpToPx(80);

		AppBarLayout appBarLayoutTemp = new AppBarLayout(this.launcher);
		appBarLayoutTemp.setLayoutParams(new AppBarLayout.LayoutParams(L5,L6));
		appBarLayoutTemp.setBackgroundColor(Color.parseColor("#262626"));
		contentLayout.addView(appBarLayoutTemp);


		BaseTouchView pager = new BaseTouchView(this.launcher);
		ViewGroup.MarginLayoutParams mlp = new RelativeLayout.LayoutParams(-1, -1);
		mlp.setMargins(0, 0, 0, 0);
		pager.setLayoutParams(mlp);
		pager.setBackgroundColor(Color.parseColor("#" + AppConstants.backgroundColor));


		pager.setOffscreenPageLimit(2);
		contentLayout.addView(pager);
		// The adapter receives this page only after themeItems, previewPackages, recentItems and
		// iconNames have all been set.
		pager.setAdapter(new PagesAdapter(this));
		pager.setCurrentItem(0);



		SectionRepository tabLayoutTemp = new SectionRepository(this.launcher);
		LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(-1, L6);
		tabLayoutTemp.setLayoutParams(params6);

		// No tab indicator and no ripple colour
		tabLayoutTemp.setSelectedTabIndicatorHeight(0);
		tabLayoutTemp.setSelectedTabIndicatorColor(0x00000000);
		tabLayoutTemp.setTabRippleColor(ColorStateList.valueOf(0x00000000));


		// Tabs exist only after this link to the pager, so getTabAt is called afterwards. Index 1
		// must exist, or setting its custom view fails.
		tabLayoutTemp.setupWithViewPager(pager);
		appBarLayoutTemp.addView(tabLayoutTemp);


		// Tab views
		Section tab1 = tabLayoutTemp.getTabAt(0);
		Section tab2 = tabLayoutTemp.getTabAt(1);

		tab1.setCustomView(createTabView(L6, R.drawable.icon_73_paint, this.launcher.getString(R.string.icon_packs)));
		tab2.setCustomView(createTabView(L6, R.drawable.icon_603_store_white, this.launcher.getString(R.string.theme_store)));

		// Runs after the custom views are set, because styleTabs only styles tabs whose custom
		// view is a LinearLayout.
		styleTabs(tabLayoutTemp);
		tabLayoutTemp.addOnTabSelectedListener(new ActionCallback(this,tabLayoutTemp,0));


		return rootLayout;

	}

		/**
		 * Lays out themeItems in rows of five inside a vertical scroll view. buildContent must
		 * have run first so that themeItems and iconGap are set.
		 */
		public final RelativeLayout buildThemeGrid() {

        themeGridLayout = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams paramsFirst2 = new RelativeLayout.LayoutParams(-1, -2);
        themeGridLayout.setLayoutParams(paramsFirst2);

		ScrollView mScrollView = new ScrollView(launcher);
		LinearLayout.LayoutParams scrollLP = new LinearLayout.LayoutParams(-1, -1);
		mScrollView.setLayoutParams(scrollLP);
		themeGridLayout.addView(mScrollView);

		LinearLayout mLinearLayout = new LinearLayout(launcher);
		mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
		mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setPadding(0, LauncherUtils.dpToPx(15), 0, 0);
		mScrollView.addView(mLinearLayout);

		int widthplus20 = LauncherUtils.dpToPx(40);
		// The row count rounds up: 7 items give ceil(1.4) = 2 rows, the second holding 2 cells.
		// Slots past the end add no cell, but index still advances.
		int loop = (int) Math.ceil(themeItems.size() / 5.0D);
		int index = 0;
		for (int j = 0; j < loop; j++) {
			LinearLayout mSubLayout = new LinearLayout(launcher);
			mSubLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

			mSubLayout.setOrientation(LinearLayout.HORIZONTAL);
			mLinearLayout.addView(mSubLayout);
			// Cells are 1.99 times the 40dp icon size wide and 1.1 times that width tall; if 40dp
			// is 100 px, a cell is 199 by 218 px.
			int width = (int) (widthplus20 * 1.99F);
			int height = (int) (width * 1.1F);
			for (int k = 0; k < 5; k++) {
				if (index < themeItems.size()) {
					String packageName = ((BitmapHolder) themeItems.get(index)).url;
					RelativeLayout itemLayout = new RelativeLayout(launcher);
					RelativeLayout.LayoutParams itemLayoutLP = new RelativeLayout.LayoutParams(width, height);
					itemLayout.setLayoutParams(itemLayoutLP);
					mSubLayout.addView(itemLayout);
					ImageView ivIcon = new ImageView(launcher);
					RelativeLayout.LayoutParams lpimageView = new RelativeLayout.LayoutParams(widthplus20, widthplus20);
					ivIcon.setLayoutParams(lpimageView);
					lpimageView.addRule(RelativeLayout.CENTER_HORIZONTAL);
					lpimageView.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					ivIcon.setImageBitmap(((BitmapHolder) themeItems.get(index)).bitmap);
					itemLayout.addView(ivIcon);
					TextView tvText = new TextView(launcher);
					RelativeLayout.LayoutParams lpText = new RelativeLayout.LayoutParams(width, (widthplus20 * 70) / 100);
					lpText.addRule(RelativeLayout.CENTER_HORIZONTAL);
					// The label starts just under the icon, with a top margin of 40dp plus half
					// the gap and a height of 70% of 40dp.
					lpText.setMargins(0, widthplus20 + iconGap / 2, 0, 0);
					tvText.setLayoutParams(lpText);
					tvText.setText(((BitmapHolder) themeItems.get(index)).label);
					tvText.setGravity(Gravity.CENTER);
					itemLayout.addView(tvText);
					int curAlignment = AppSettings.getInstance().getAlignment();
					String curTextColor = AppSettings.getInstance().getTextColor();

					LauncherUtils.styleText(tvText,11,curAlignment,curTextColor,Typeface.DEFAULT,Typeface.NORMAL);

					// Check mark for the selected theme
					ImageView transpanceImage = new ImageView(launcher);
					// The marker is half the icon size. Its top sits half an icon below the
					// label's top, so it overlaps the label area.
					RelativeLayout.LayoutParams lpmarker = new RelativeLayout.LayoutParams(widthplus20 / 2, widthplus20 / 2);
					transpanceImage.setLayoutParams(lpmarker);
					lpmarker.addRule(RelativeLayout.CENTER_HORIZONTAL);
					lpmarker.setMargins(0, widthplus20 + iconGap / 2 + widthplus20 / 2, 0, 0);
					transpanceImage.setImageResource(R.drawable.icon_718_checkmark);
					transpanceImage.setColorFilter(Color.parseColor("#" + AppSettings.getInstance().getTextColor()));
					AppSettings.getInstance();
					// A cell is marked when its url equals the saved theme name; for example,
					// "SYSTEM" marks the first cell. When the saved name is "THIRD_PARTY", the
					// name in settings.title is compared instead, and that field is loaded from
					// preferences on first use with "" as the default.
					if (packageName.equals(AppSettings.getThemeName())) {
						transpanceImage.setVisibility(View.VISIBLE);
					} else {
						AppSettings.getInstance();
						if (AppSettings.getThemeName().equals("THIRD_PARTY")) {

							AppSettings settings = AppSettings.getInstance();
							if(settings.title == null)
								settings.title = settings.readString(R.string.theme_name, "");
							if (packageName.equals(settings.title)) {
								transpanceImage.setVisibility(View.VISIBLE);
							} else {
								transpanceImage.setVisibility(View.INVISIBLE);
							}
						} else {
							transpanceImage.setVisibility(View.INVISIBLE);
						}
					}
					itemLayout.addView(transpanceImage);
					// The listener receives action code 11 and the cell's package name, or
					// "SYSTEM".
					itemLayout.setOnClickListener(new ActionClickListener(11, this,packageName));
				}
				index++;
			}
		}
		return themeGridLayout;
	}

	/**
	 * After an icon pack was applied: the home screen's icons take the new bitmaps and the page's
	 * loading indicator goes away.
	 */
	public final void refreshViews() {
		redrawHomeIcons();
		dismissLoading();
	}

	/**
	 * Every app icon on the home screen (pages, dock, open folders) fetches its bitmap again from
	 * the icon cache and redraws, so a newly applied icon pack shows at once.
	 */
	public static void redrawHomeIcons() {
		Launcher launcher = Launcher.instance;
		// Does nothing while there is no launcher instance or window.
		if (launcher == null || launcher.getWindow() == null) {
			return;
		}
		redrawIcons(launcher.getWindow().getDecorView());
	}

	/**
	 * Depth-first walk. Each view is handled first and then, if it is a ViewGroup, each child in
	 * order, so icons at any depth are reached.
	 */
	private static void redrawIcons(View view) {
		if (view instanceof AbstractIconView) {
			((AbstractIconView) view).applyIconStyle();
		}
		// The drawer's grid and list sections take the new icons from the icon cache as well.
		if (view instanceof app.drawer.AppDrawerLayout) {
			((app.drawer.AppDrawerLayout) view).loadIcons();
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				redrawIcons(group.getChildAt(i));
			}
		}
	}
}
