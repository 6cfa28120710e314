/*
 * Maps a byte array and an int size to bytes, possibly throwing GeneralSecurityException.
 */
package h.c.b.a.h.a;

import java.security.GeneralSecurityException;

public interface az2 {
	byte[] a(byte[] input, int size) throws GeneralSecurityException;
}
