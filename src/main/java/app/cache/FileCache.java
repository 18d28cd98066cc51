/*
 * Contract for a cache keyed by Glide Keys whose entries are written through a TaskHandler and
 * read back as Files.
 */
package app.cache;

import app.drawer2.TaskHandler;

import java.io.File;

import com.bumptech.glide.load.Key;

public abstract interface FileCache
{
  public abstract void writeEntry(Key key, TaskHandler taskHandler);
  
  public abstract File getFile(Key key);
}
