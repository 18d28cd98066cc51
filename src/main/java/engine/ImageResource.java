package engine;

/**
 * A loaded resource of the image pipeline (a bitmap, a drawable, a GIF): the object itself, its
 * size in bytes for the memory cache, and the step that gives its memory back.
 */
public interface ImageResource {

    Object get();

    Class getResourceClass();

    int getSize();

    void recycle();

    /** Hands the resource back to whoever holds it; by default the same as recycle(). */
    default void release() {
        recycle();
    }
}
