/*
 * Abstract adapter for paged content: subclasses supply the page count and create, destroy and
 * match page objects in a BaseTouchView container.
 */
package app.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

public abstract class PageAdapter
{
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract int getCount();

    public abstract Object instantiateItem(BaseTouchView container, int position);

    public abstract void destroyItem(BaseTouchView container, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public final void notifyDataSetChanged()
    {
        synchronized (this)
        {
            // The single observer is read and called while holding the adapter's lock, and the
            // observable's registered observers are notified afterward, outside that lock.
            DataSetObserver observer = this.observer;
            if (observer != null)
            {
                observer.onChanged();
            }
        }

        this.observable.notifyChanged();
    }
}
