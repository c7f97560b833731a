package com.mdx.framework.utility;

/**
 * Marks an object that can be loaded into the object cache.
 */
public interface CanLoad {
}
