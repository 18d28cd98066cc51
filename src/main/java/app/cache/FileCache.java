package app.cache;

import app.drawer2.TaskHandler;

import java.io.File;

import encoding.CacheKey;

/**
 * Stores files by cache key; writes go through a task handler.
 */
public abstract interface FileCache
{
  public abstract void writeEntry(CacheKey key, TaskHandler taskHandler);
  
  public abstract File getFile(CacheKey key);
}
