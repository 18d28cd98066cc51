/*
 * Packs many unrelated callback roles into one class: a constructor fixes an int kind and a
 * payload, and each interface method casts the payload to what its role needs, such as a message
 * listener, an encoder list, a byte pool, a billing loader, a RecyclerView or a CoordinatorLayout.
 * WebView posts arrive in onPostMessage, become MessageData and go to the MessageListener payload;
 * other methods act directly on their payload's views or state. An instance must only get calls
 * its payload supports, since a mismatched cast throws ClassCastException.
 */
package app.webview.compat;

import viewcompat.InsetsImpl;
import viewcompat.WindowInsetsHolder;
import viewcompat.WindowInsetsListener;
import viewcompat.ViewPropertyCache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import coordinator.internal.CoordinatorLayout;
import androidx.emoji2.text.u_2;
import recycler.internal.RecyclerView;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.zzhcf;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.play_billing.zzca;
import com.alvaria.nillauncher.Launcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import listview.ItemBounds;
import recycler.ListViewHolder;
import listview.ChangeAnimator;

import app.grid.GridItemClickListener;
import app.drawer.GridClickListener;
import colorpicker.ColorSelectionListener;
import ui.callbacks.Checkable;
import app.button.ButtonListener;
import app.bitmap.BitmapListener;
import app.badge.BadgeView;
import app.badge.ShapeSettingsPanel;
import app.icon.GradientPalettes;
import app.ui.MultiActionClickListener;
import app.ui.ItemEditorPanel;
import app.model.list.ColorOption;
import app.customize.PickerClickListener;
import app.customize.IconPickerPage;
import app.customize.Dispatcher;
import app.model.ThemeConfig;
import app.folder2.FolderPopupView;
import app.launcher2.TaggedHandler;
import app.billing.BillingCallbacks;
import app.billing.ViewStateTask;
import app.image.ImageLoader;
import app.webview.message.MessageData;
import app.webview.message.MessageListener;

import encoder.DataEncoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;
import future.ResultFuture;
import layout.ChildLayoutParams;
import pool.BytePool;
import purchase.ProductEntry;
import billing.BillingOutcome;
import purchase.StoreClient;
import registry.EncoderEntry;
import tasks.TaskResultHolder;
import telemetry.TelemetryGmsClient;
import telemetry.TelemetryServiceStub;
import app.launcher.util.LauncherUtils;

/**
 * Only onBitmapLoaded and onColorSelected branch on kind; every other method relies on the payload
 * type alone.
 */
public final class WebViewCallbacks implements WebMessageListenerBoundaryInterface, WindowInsetsListener, GridItemClickListener, ColorSelectionListener, zzhcf, androidx.emoji2.text.n_2, DataEncoder, q_2, GridClickListener, Checkable, ButtonListener, BitmapListener, billing.BillingClientStateListener {
    // Selects which of the callback roles this instance plays.
    public final int kind;
    /**
     * Public so callers can set it after using the kind-only constructor, as onPostMessage does
     * for kind 3.
     */
    public Object payload;
    public WebViewCallbacks(int kind) {
        this.kind = kind;
    }
    public WebViewCallbacks(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public WebViewCallbacks(List list, List list1) {
        this.kind = 8;
        payload = (AbstractCollection) list;
    }
 /**
  * Kind 18: an empty registry list that findByClass scans as EncoderEntry objects.
  */
 public WebViewCallbacks() {
        this.kind = 18;
        payload = new ArrayList<>();
 }

 /**
  * Kind 13: a single-thread executor, so submitted tasks run one at a time in submission order.
  */
 public WebViewCallbacks(Launcher launcher) {
        this.kind = 13;
        launcher.getApplicationContext();
        payload = Executors.newSingleThreadExecutor();
 }

 /**
  * Decodes the asset, scales it to width by height without filtering and draws it over an opaque
  * black fill, so transparent source pixels come out black. Any exception gives null: a missing
  * asset fails in open, and an undecodable stream makes decodeStream return null, which then fails
  * in createScaledBitmap.
  */
 public static Bitmap loadScaledAssetBitmap(int width, int height, String assetPath) {
     try {
         InputStream is = Launcher.instance.getAssets().open(assetPath);
         Bitmap originalIcon = BitmapFactory.decodeStream(is);
         is.close();
         Bitmap scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(scaledBitmap);
         canvas.drawColor(-16777216);
         Bitmap finalBitmap = Bitmap.createScaledBitmap(originalIcon, width, height, false);
         Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
         canvas.drawBitmap(finalBitmap, 0, 0, paint);
         RectF rect = new RectF(0, 0, width, height);
         paint.setColor(Color.TRANSPARENT);
         paint.setStyle(Paint.Style.STROKE);
         paint.setStrokeWidth(0);
         canvas.drawRect(rect, paint);
         return scaledBitmap;
     } catch (final Exception e) {
         return null;
     }
 }

     /**
      * Detaches the payload view if it has a parent, which must be a RelativeLayout, then shows
      * the desktop grid, hides the bottom sheet and rebuilds the desktop layout; returns true in
      * every case.
      */
     @Override
     public boolean isActive() {
         ViewGroup parent = (RelativeLayout) ((View) this.payload).getParent();
         if (parent != null) {
             parent.removeView((View) this.payload);
         }
         Launcher.getDesktopGrid().setVisibility(View.VISIBLE);
         Launcher.instance.hideBottomSheet();
         Launcher.buildDesktopLayout();
         return true;
     }

    /**
     * Marshals the TelemetryData payload into a parcel from the service, passes it to zad with
     * code 1, then completes the task holder with null. Any failure leaves through rethrow
     * unchanged and the holder is not completed.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            com.google.android.gms.common.internal.f client = (TelemetryGmsClient) obj;
            TaskResultHolder taskSource = (TaskResultHolder) obj2;
            zaa service = (TelemetryServiceStub) client.getService();
            Parcel parcel = service.zaa();
            zac.zac(parcel, (TelemetryData) this.payload);
            service.zad(1, parcel);
            taskSource.complete(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Palette i's first two colors go to the source view, then the host is flagged for refresh,
     * its pending edit cleared and the config saved before the preview hides. An index outside
     * GradientPalettes.gradients throws before any field changes.
     */
    @Override
    public void onItemClick(int i) {
        app.badge.GridItemClickListener listener = (app.badge.GridItemClickListener) this.payload;
        listener.host.shapeConfig.choices = GradientPalettes.gradients.get(i);
        listener.source.setGradientColors(listener.host.shapeConfig.choices[0], listener.host.shapeConfig.choices[1]);
        listener.host.needsRefresh = true;
        listener.host.hasPendingEdit = false;
        listener.host.persistShapeConfig();
        ShapeSettingsPanel.hidePreview(listener.host);
    }

    @Override
    public boolean isEnabledState() {
        return false;
    }

    @Override
    public Object d() {
        return this;
    }

    /**
     * For the span whose text equals the payload string it keeps the two low bits of metadata.c,
     * sets the 4 bit and returns false; any other span returns true with metadata untouched.
     * Example: c of 9 becomes (9 & 3) | 4 = 5.
     */
    @Override
    public boolean e(final CharSequence sequence, final int start, final int end, final u_2 metadata) {
        if (TextUtils.equals(sequence.subSequence(start, end), (String)this.payload)) {
            metadata.c = (metadata.c & 0x3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public String[] getSupportedFeatures() {
        String[] features = new String[2];
        features[0] = "WEB_MESSAGE_LISTENER";
        features[1] = "WEB_MESSAGE_ARRAY_BUFFER";
        return features;
    }

    /**
     * Only logs; nothing here reconnects.
     */
    public void onServiceDisconnected() {
        Log.d("BillingClientWrapper", "onBillingServiceDisconnected");
    }

    /**
     * Linear scan in insertion order: the first entry whose dataClass is clazz or a supertype of
     * it wins, so a broad entry added early hides narrower ones added later. Returns null when
     * nothing matches.
     */
    public synchronized Encoder<Object> findByClass(final Class<?> clazz) {
        int size=((ArrayList)payload).size();
        for (int i=0;i<size;i++) {
            final EncoderEntry entry=(EncoderEntry)((ArrayList)payload).get(i);
            if(entry.dataClass.isAssignableFrom(clazz)) {
                return entry.encoder;
            }
        }
        return null;
    }
    /**
     * Copies the stream into file through a 64 KiB buffer borrowed from the BytePool payload,
     * writing only the bytes each read returned. True only if the copy and first close succeed; an
     * IOException is logged at DEBUG when loggable and yields false. The finally block closes
     * again, a no-op on a closed FileOutputStream, and always returns the buffer to the pool, even
     * when another exception propagates.
     */
    @Override
    public boolean writeStreamToFile(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        Class<byte[]> cls = byte[].class;
        OutputStream outputStream = null;
        BytePool pool=(BytePool)this.payload;
        byte[] buffer = (byte[]) pool.acquire(65536, cls);
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            pool.release(buffer);
        }
        return success;
    }

    /**
     * A null bitmap leaves the FolderPopupView icon as it was.
     */
    @Override
    public void showBitmap(Bitmap bitmap){
        if(bitmap!=null) {
            ((FolderPopupView) this.payload).iconView.setImageBitmap(bitmap);
        }
    }

    /**
     * The bitmap loaders deliver here. Kind 10 (a theme preview, payload its ImageView) shows the
     * bitmap in that view; every other kind goes through showBitmap. A null bitmap changes nothing.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (this.kind == 10) {
            if (bitmap != null) {
                ((android.widget.ImageView) this.payload).setImageBitmap(bitmap);
            }
            return;
        }
        showBitmap(bitmap);
    }

    /**
     * Acts only when the insets differ from those stored in coordinator.s, so identical repeats
     * cause no relayout. It stores them, sets t when the top inset is positive, and lets the view
     * skip drawing only with no top inset and no background: top 0 and null background give
     * setWillNotDraw(true), top 24 gives false. The same insets object is returned.
     */
    @Override
    public WindowInsetsHolder onApplyWindowInsets(View view, final WindowInsetsHolder insets) {
        CoordinatorLayout coordinator=(CoordinatorLayout)this.payload;
        if (!Objects.equals(coordinator.s, insets)) {
            coordinator.s = insets;
            boolean hasInset = true;
            if (insets.topInset() <= 0) {
                hasInset = false;
            }
            coordinator.t = hasInset;
            coordinator.setWillNotDraw(!hasInset && coordinator.getBackground() == null);
            InsetsImpl impl=insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinator.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinator.getChildAt(i);
                    WeakHashMap cache = ViewPropertyCache.cache;
                    if (childAt.getFitsSystemWindows() && ((ChildLayoutParams)childAt.getLayoutParams()).behavior!=null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinator.requestLayout();
        }
        return insets;
    }
    /**
     * Code 0 builds a query for one ProductEntry, tagged "inapp" so the same-type check passes,
     * wraps it in a Dispatcher and queries the store client with BillingCallbacks bound to the
     * loader. Code 3 and every other code each post a ViewStateTask to the main thread after 500
     * ms, with argument 0 for 3 and 1 otherwise; only the latter logs the code.
     */
    public void onBillingSetupFinished(final BillingOutcome billingResult) {
        final int responseCode = billingResult.code;
        final ImageLoader loader=(ImageLoader)payload;
        if (responseCode == 0) {
            Log.d("BillingClientWrapper", "onBillingSetupFinished");
            final TaggedHandler query = new TaggedHandler(8,false);
            final Object[] products = {new ProductEntry()};
            List unmodifiableList = Collections.unmodifiableList(new ArrayList(Arrays.asList(products)));
            if (unmodifiableList == null || unmodifiableList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet hashSet = new HashSet();
            for (Object product : unmodifiableList) {
                hashSet.add("inapp");
            }
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            query.payload=zzca.zzj(unmodifiableList);
            if (query.payload == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            final Dispatcher dispatcher = new Dispatcher(query);
            final BillingCallbacks billingCallbacks = new BillingCallbacks(loader);
            ((StoreClient) loader.billingClient).queryProducts(dispatcher, billingCallbacks);
        } else if (responseCode != 3) {
            final Object pendingListener = loader.listener;
            new Handler(Looper.getMainLooper()).postDelayed(new ViewStateTask(this, 1), 500L);
            Log.d("BillingClientWrapper", "onBillingSetupFinished billingResult.getResponseCode():" + billingResult.code);
        } else {
            final Object pendingListener = loader.listener;
            new Handler(Looper.getMainLooper()).postDelayed(new ViewStateTask(this, 0), 500L);
        }
    }

    /**
     * With previous bounds and a changed position it animates a move, calling S() only if
     * animateMove returns true. Without previous bounds, or at the same position, the holder is
     * reset, made fully transparent and queued as a pending addition before S(). Example: pre
     * (0,0), post (0,120) moves; pre and post both (0,0) adds.
     */
    public void animateChange(ListViewHolder holder, final ItemBounds preInfo, final ItemBounds postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.payload;
        recyclerView.getClass();
        holder.setIsRecyclable(false);
        ChangeAnimator animator = recyclerView.P;
        if (preInfo != null) {
            animator.getClass();
            int left = preInfo.left;
            int top = preInfo.top;
            int newLeft = postInfo.left;
            int newTop = postInfo.top;
            if (left != newLeft || top != newTop) {
                if (animator.animateMove(holder, left, top, newLeft, newTop)) {
                    recyclerView.S();
                }
                return;
            }
        }
        animator.resetAnimation(holder);
        holder.itemView.setAlpha(0.0f);
        animator.pendingAdditions.add(holder);
        recyclerView.S();
    }

    /**
     * Kind 4: the ColorOption id picks which of four background colors receives hex; an unknown id
     * writes none but still refreshes the preview, updates the badge and hides the overlay, and a
     * null id throws at getClass. Any other kind stores hex as version 1 of the icon pack config,
     * notifies the callback, dismisses the picker dialog state and refreshes the grid.
     */
    @Override
    public void onColorSelected(String hex){
        int i;
        switch(this.kind) {
            case 4:
                final MultiActionClickListener listener = (MultiActionClickListener) this.payload;
                String str = ((ColorOption) listener.source).id;
                str.getClass();
                switch (str) {
                    case "ID_MUTED_COLOR":
                        i = 0;
                        break;
                    case "ID_PRIMARY_COLOR":
                        i = 1;
                        break;
                    case "ID_SECONDARY_COLOR":
                        i = 2;
                        break;
                    case "ID_HIGHLIGHT_COLOR":
                        i = 3;
                        break;
                    default:
                        i = -1;
                        break;
                }
                switch (i) {
                    case 0:
                        ((ItemEditorPanel) listener.context).backgroundConfig.mutedColor = hex;
                        break;
                    case 1:
                        ((ItemEditorPanel) listener.context).backgroundConfig.primaryColor = hex;
                        break;
                    case 2:
                        ((ItemEditorPanel) listener.context).backgroundConfig.secondaryColor = hex;
                        break;
                    case 3:
                        ((ItemEditorPanel) listener.context).backgroundConfig.highlightColor = hex;
                        break;
                }
                ((ItemEditorPanel) listener.context).updatePreview();
                ((BadgeView) listener.method).setColorHex(hex);
                ((ItemEditorPanel) listener.context).hideOverlay();
                return;
            default:
                final PickerClickListener listener2 = (PickerClickListener) this.payload;
                final IconPickerPage page = listener2.page;
                final ThemeConfig config = page.iconPack;
                config.version = 1;
                config.value = hex;
                listener2.callback.onColorChosen(hex);
                page.dismissDialog("IS_COLOR_PICKER_DIALOG_OPEN");
                page.refreshGrid();
                return;
        }
    }

    /**
     * With the message-payload feature on, payload type 0 becomes a string and type 1 an array
     * buffer; any other type gives null and the listener is not called. With it off, the plain
     * getData string is used.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler webMessageObject, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        int i;
        final WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) LauncherUtils.createProxy(WebMessageBoundaryInterface.class, webMessageObject);
        final InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        final WebViewCallbacks[] portImpls = new WebViewCallbacks[ports.length];
        for (i = 0; i<ports.length; i++) {
            final InvocationHandler handler = ports[i];
            final WebViewCallbacks portImpl = new WebViewCallbacks(3);
            portImpl.payload = (WebMessagePortBoundaryInterface) LauncherUtils.createProxy(WebMessagePortBoundaryInterface.class, handler);
            portImpls[i] = portImpl;
        }
        final MessageData message;
        if (ColorClickListener.messagePayload.isEnabled()) {
            final WebMessagePayloadBoundaryInterface wmpbi = (WebMessagePayloadBoundaryInterface) LauncherUtils.createProxy(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            switch (wmpbi.getType()) {
                default:
                    message = null;
                    break;
                case 0:
                    message = new MessageData(wmpbi.getAsString());
                    break;
                case 1:
                    message = new MessageData(wmpbi.getAsArrayBuffer());
                    break;
            }
        } else {
            message = new MessageData(webMessageBoundaryInterface.getData());
        }
        if (message != null) {
            // getOrCreatePeer builds the ReplyProxy through the factory only when the boundary
            // object has no peer yet, so posts on one reply channel share it.
            final JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) LauncherUtils.createProxy(JsReplyProxyBoundaryInterface.class, replyProxy);
            final ReplyProxy peer = (ReplyProxy) jsReplyProxyBoundaryInterface.getOrCreatePeer(new ReplyProxyFactory(jsReplyProxyBoundaryInterface));
            ((MessageListener) this.payload).onPostMessage(webView, message, sourceOrigin, isMainFrame, peer);
        }
    }

    /**
     * A null postInfo falls back to the view's current left and top. A removed holder, or one that
     * did not move, is reset and queued as a pending removal; otherwise the view is laid out at
     * the target with its size kept and a move is animated. S() runs unless animateMove returned
     * false. Example: pre (10,20), null post, view at (10,20) gives a pending removal.
     */
    public void animateMove(ListViewHolder holder, final ItemBounds preInfo, final ItemBounds postInfo) {
        int toLeft;
        RecyclerView recyclerView = (RecyclerView) this.payload;
        boolean animated = true;
        recyclerView.g.k(holder);
        recyclerView.e(holder);
        holder.setIsRecyclable(false);
        ChangeAnimator animator = recyclerView.P;
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        View view = holder.itemView;
        if (postInfo == null) {
            toLeft = view.getLeft();
        } else {
            toLeft = postInfo.left;
        }
        int toTop = postInfo == null ? view.getTop() : postInfo.top;
        if (holder.isRemoved() || (fromLeft == toLeft && fromTop == toTop)) {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
        } else {
            view.layout(toLeft, toTop, view.getWidth() + toLeft, view.getHeight() + toTop);
            animated = animator.animateMove(holder, fromLeft, fromTop, toLeft, toTop);
        }
        if (animated) {
            recyclerView.S();
        }
    }

    /**
     * Requests a banner-format result from the zzap payload with an empty Bundle; a
     * NullPointerException is returned through zzhcy.zzc(e) instead of propagating.
     */
    @Override
    public ResultFuture zza() {
        zzap adapter = (zzap) this.payload;
        adapter.getClass();
        try {
            return adapter.f(adapter.g, null, AdFormat.BANNER.name(), null, null, new Bundle()).zza();
        } catch (NullPointerException e) {
            return zzhcy.zzc(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
