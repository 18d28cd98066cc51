/*
 * Computes indicator bounds for section views and moves a drawable's horizontal edges between two
 * such bounds according to progress, keeping its vertical edges. The same class also serves as
 * several single-method adapters: converting binders to service interfaces, choosing between
 * remote and local module versions, and supplying fresh RecyclableResource objects.
 * DEFAULT_INSTANCE is one shared instance for these roles.
 */
package app.transition;

import sections.SectionView;

import tabs.SectionRepository;

import hpoa.HpoaService;

import hpoa.HpoaServiceProxy;

import hpoa.HpoaServiceStub;

import binder.BinderConverter;

import engine.RecyclableResource;

import app.factory.ValueSupplier;

import common.DisplayUtils;

import common.SelectionResult;

import modules.ModuleVersions;

import modules.VersionPolicy;

import ui.motion.MotionMath;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.internal.ads.zzbzo;

public class BoundsHelper implements zzq , BinderConverter ,ValueSupplier, VersionPolicy {
    public static final BoundsHelper DEFAULT_INSTANCE = new BoundsHelper();

    public static BoundsHelper sInstance;

    public static Path createLinePath(float x0, float y0, float x1, float y1) {
        Path path = new Path();
        path.moveTo(x0, y0);
        path.lineTo(x1, y1);
        return path;
    }

    // Bounds of the view's content (at least 24dp wide) centred in the view, or the whole view when full width is set.
    public static RectF computeViewBounds(SectionRepository x, View y)
    {
        // A null view yields an all-zero rect.
        if (y == null) {
            return new RectF();
        }
        if (!x.fullWidthIndicator && (y instanceof SectionView)) {
            SectionView view = (SectionView) y;
            int contentWidth = view.getContentWidth();
            int contentHeight = view.getContentHeight();
            // Content narrower than 24dp is widened to it; e.g. at density 2 a 30px content
            // becomes 48px, so a view spanning 100..300 gives 176..224 horizontally.
            int minWidth = (int) DisplayUtils.dpToPx(view.getContext(), 24);
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            int centerX = (view.getLeft() + view.getRight()) / 2;
            int centerY = (view.getTop() + view.getBottom()) / 2;
            // Halves use integer division, so an odd content size loses one pixel; coordinates are
            // in the parent's frame, from getLeft() and friends.
            return new RectF(centerX - (contentWidth / 2), centerY - (contentHeight / 2), centerX + (contentWidth / 2), centerY + (contentHeight / 2));
        }
        return new RectF(y.getLeft(), y.getTop(), y.getRight(), y.getBottom());
    }

    public void applyBoundsToDrawable(SectionRepository fromSection, View autumnView, View winterView, float endProgress, Drawable drawable)
    {
        RectF startBounds = computeViewBounds(fromSection, autumnView);
        RectF endBounds = computeViewBounds(fromSection, winterView);
        // Both rects come from the same repository settings; left and right edges are each passed
        // with endProgress to MotionMath.lerpInt, and the fractional parts are truncated first.
        int lerpedLeft = MotionMath.lerpInt(endProgress, (int) startBounds.left, (int) endBounds.left);
        int lerpedRight = MotionMath.lerpInt(endProgress, (int) startBounds.right, (int) endBounds.right);
        drawable.setBounds(lerpedLeft, drawable.getBounds().top, lerpedRight, drawable.getBounds().bottom);
    }

    @Override
    public Object zza(Object paramObject)
    {
        // The argument must be an IBinder, or the cast throws ClassCastException.
        return zzbzo.zza((IBinder)paramObject);
    }

    @Override
    public Object asInterface(IBinder binder) {
        int stubCode = HpoaServiceStub.code;
        if (binder == null) {
            return null;
        }
        // A binder owned by this process returns its local object directly; any other binder is
        // wrapped in a proxy with the same descriptor.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHpoaService");
        if (queryLocalInterface instanceof HpoaService) {
            return (HpoaService) queryLocalInterface;
        }
        return new HpoaServiceProxy(binder, "com.google.android.play.core.hsdp.protocol.IHpoaService");
    }
    @Override
    public SelectionResult selectModule(Context context, String moduleId, ModuleVersions versions) {
        SelectionResult result = new SelectionResult();
        // A non-zero remote version selects 1 without querying the local version; otherwise a
        // non-zero local version selects -1, and if both are zero the selection is left as
        // constructed.
        int remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        result.remoteVersion = remoteVersion;
        if (remoteVersion != 0) {
            result.selection = 1;
        } else {
            int localVersion = versions.getLocalVersion(context, moduleId);
            result.localVersion = localVersion;
            if (localVersion != 0) {
                result.selection = -1;
            }
        }
        return result;
    }
    @Override
    public Object get() {
        // Returns a new instance on each call.
        return new RecyclableResource();
    }

}
