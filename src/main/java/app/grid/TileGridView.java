/*
 * Custom view that draws a rounded rectangle filled with a diagonal two-color gradient and places
 * thumbnails into a fixed 4 by 3 grid of square cells. The constructor computes every cell
 * rectangle once from the given width and height, then calls reloadThumbnails. That method resets
 * the gradient shader and hands the items to ImageLoader, together with a MultiCallback built from
 * this view and the value 2. onDraw paints the background, then draws each non-null bitmap found
 * at an index of thumbnails into the cell with the same index.
 */
package app.grid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import app.dispatch.MultiCallback;
import app.image.ImageLoader;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

/// ------------------ View ------------------
public final class TileGridView extends View
{
	/**
	 * Kept as the caller's list, not copied.
	 */
	public final ArrayList  items;
	public final Paint      fillPaint;
	public final RectF      bounds;
	public final RectF      cellRect;
	public final ArrayList	 cellRects;
	public final float      cornerRadius;
	/**
	 * Entry i belongs to cell i, and null entries are allowed.
	 */
	public final ArrayList  thumbnails;
	public final String[]	 gradientColors;

	public TileGridView(int viewGridW,int viewGridH,Launcher context,ArrayList itemsList)
	{
		super(context);
		this.items    = itemsList;

		// Makes sure onDraw runs for this view.
		this.setWillNotDraw(false);
		this.fillPaint = new Paint (Paint.ANTI_ALIAS_FLAG);
		this.fillPaint.setStyle (Paint.Style.FILL);
		this.fillPaint.setColor(0xFFFFFFFF);

		// Grid of 4 columns × 3 rows of square cells, separated by a uniform gap.

		this.bounds = new RectF();
		this.cellRect = new RectF();
		this.cellRects = new ArrayList();

		// Start and end colors of the background gradient.
		this.gradientColors = new String[]{"3C3B3F","605C3C"};

		this.bounds.left   = 0+0;
		this.bounds.top    = 0+0;
		this.bounds.right  = viewGridW + 0;
		this.bounds.bottom = viewGridH + 0;
		// The corner radius scales with the view width, so a width of 1000 gives 70.
		this.cornerRadius  = 0.07f * this.bounds.width();

		// Container is 85% of the host, centered horizontally.
		int containerW = (viewGridW * 85) / 100;
		int containerH = viewGridH;
		int containerX = (viewGridW - containerW) / 2;
		float gap      = 0.05f * containerW;           // uniform inset around each cell
		int   gridCols = 4;
		int   gridRows = 3;

		// Each row has five gaps, one on either side and three between cells. For a width of 1000:
		// containerW is 850, containerX is 75, gap is 42.5, and cellSize is (850 - 212.5) / 4 =
		// 159.375.
		float cellSize = (containerW - (gridCols + 1) * gap) / gridCols;

		// Vertically center the rows block within the container.
		float gridHeight = (gridRows + 1) * gap + gridRows * cellSize;
		// This uses integer division on the truncated height, so the offset can be negative. For a
		// height of 600: gridHeight is 648.125, (600 - 648) / 2 is -24, plus a gap gives 18.5, and
		// the grid spills slightly past the top and bottom.
		float startY = (containerH - (int) gridHeight) / 2 + gap;

		float cellY = startY;
		for (int row = 0; row < gridRows; row++)
		{
			float cellX = containerX + gap;

			for (int col = 0; col < gridCols; col++)
			{
				RectF r = new RectF();
				r.left   = cellX;
				r.top    = cellY;
				r.right  = cellX + cellSize;
				r.bottom = cellY + cellSize;
				this.cellRects.add(r);
				// The next cell starts one gap after this cell's right edge.
				cellX = r.right + gap;
			}
			cellY = cellY + cellSize + gap;
		}
 
		this.thumbnails = new ArrayList();
		this.reloadThumbnails();
	}

	/** Clears the thumbnails, rebuilds the background gradient and requests the item thumbnails. */
	public final void reloadThumbnails()
	{
		// Until new thumbnails arrive, onDraw skips every cell.
		this.thumbnails.clear();

		// Diagonal gradient background across the whole view.
		LinearGradient bgGradient = new LinearGradient(
			this.bounds.left,
			this.bounds.top,
			this.bounds.right,
			this.bounds.bottom,
			new int[]{ c_2.parseColor(new StringBuilder("#"),this.gradientColors[0]),
			           c_2.parseColor(new StringBuilder("#"),this.gradientColors[1]) },
			new float[]{ 0f, 1f },
			Shader.TileMode.CLAMP
		);
		this.fillPaint.setShader(bgGradient);

		// Thumbnails are filled in asynchronously.
		ImageLoader.getInstance().load(this.items,new MultiCallback(this,2));
	}

	@Override
	public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		// Gradient background.
		canvas.drawRoundRect(this.bounds,this.cornerRadius,this.cornerRadius,this.fillPaint);

		// Draw each loaded thumbnail into its cell.
		for (int i = 0; i < this.cellRects.size(); i ++)
		{
			// Only the first twelve thumbnails can be shown, and missing or null entries leave
			// their cell empty.
			if (i >= this.thumbnails.size() || this.thumbnails.get(i) == null)
				continue;

			// The shared cellRect is refilled with the cell's bounds, so no rectangle is allocated
			// while drawing.
			this.cellRect.left   = ((RectF)this.cellRects.get(i)).left   - 0f;
			this.cellRect.top    = ((RectF)this.cellRects.get(i)).top    - 0f;
			this.cellRect.right  = ((RectF)this.cellRects.get(i)).width() + this.cellRect.left;
			this.cellRect.bottom = ((RectF)this.cellRects.get(i)).height() + this.cellRect.top;

			canvas.drawBitmap((Bitmap)this.thumbnails.get(i),null,this.cellRect,this.fillPaint);
		}
	}
}
