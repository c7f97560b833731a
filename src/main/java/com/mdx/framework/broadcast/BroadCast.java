package com.mdx.framework.broadcast;

/**
 * Broadcast receivers owned by activities. Nothing in this app registers one through the
 * framework, so removing an owner's receivers has nothing to undo.
 */
public class BroadCast {

	public static void remove(Object owner) {
	}
}
